/*
 * Wraps one boolean, IsPermissionGranted, which stays false until it is set. toString hands the
 * flag to finishWithBoolean between two pieces from StringDecoder.decode.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class OnlineLegitimationPermissionDTO {

    public boolean IsPermissionGranted;

    public boolean getIsPermissionGranted() {
        return IsPermissionGranted;
    }

    public void setIsPermissionGranted(boolean isPermissionGranted) {
        IsPermissionGranted = isPermissionGranted;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.finishWithBoolean(StringBuilderFactory.newBuilder(StringDecoder.decode(63714)),
                IsPermissionGranted, StringDecoder.decode(63715));
    }
}
