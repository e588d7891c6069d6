/*
 * Holds one StartOlp flag, false until set, with a plain getter and setter. toString passes the
 * flag to finishWithBoolean between two pieces from StringDecoder.decode.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class OnlineLegitimationSwitchCameraDTO {

    public boolean StartOlp;

    public boolean getStartOlp() {
        return StartOlp;
    }

    public void setStartOlp(boolean startOlp) {
        StartOlp = startOlp;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.finishWithBoolean(StringBuilderFactory.newBuilder(StringDecoder.decode(63524)),
                StartOlp, StringDecoder.decode(63525));
    }
}
