/*
 * Carries one confirmation flag, reachable through the public field or through the getter and
 * setter pair.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class CrossButtonCloseDto {

    public boolean IsConfirmed;

    
    /**
     * @return the isConfirmed
     */
    public boolean getIsConfirmed() {
        return IsConfirmed;
    }

    
    /**
     * @param isConfirmed the isConfirmed to set
     */
    public void setIsConfirmed(boolean isConfirmed) {
        IsConfirmed = isConfirmed;
    }

    @Override
    public String toString() {
        // Passes a builder started with a decoded opening piece, the flag itself and a decoded
        // closing piece to finishWithBoolean to produce the text.
        return StringBuilderFactory.finishWithBoolean(StringBuilderFactory.newBuilder(StringDecoder.decode(13411)),
                IsConfirmed, StringDecoder.decode(13412));
    }

}
