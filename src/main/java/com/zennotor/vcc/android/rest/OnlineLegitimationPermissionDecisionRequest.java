/*
 * Holds a single Allow decision, which defaults to false. Its toString passes the flag through
 * finishWithBoolean with pieces from keys 13056 and 13057.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class OnlineLegitimationPermissionDecisionRequest {

    public boolean Allow;

    public boolean getAllow() {
        return Allow;
    }

    public void setAllow(boolean allow) {
        Allow = allow;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.finishWithBoolean(StringBuilderFactory.newBuilder(StringDecoder.decode(13056)),
                Allow, StringDecoder.decode(13057));
    }
}
