/*
 * Carries whether the client player is ready, together with the MediaType of its stream.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class ClientPlayerReadinessDto {

    public boolean IsReady;
    public MediaType StreamType;

    public boolean getIsReady() { return IsReady; }

    public MediaType getStreamType() { return StreamType; }

    public void setIsReady(boolean value) { this.IsReady = value; }

    public void setStreamType(MediaType value) { this.StreamType = value; }

    @Override
    public String toString() {
        // Appends StreamType first, then passes IsReady with the closing text to
        // finishWithBoolean, so both fields reach the string.
        return StringBuilderFactory.finishWithBoolean(StringBuilderFactory.create(StringDecoder.decode(44835))
                .append(StreamType).append(StringDecoder.decode(44836)), IsReady, StringDecoder.decode(44837));
    }
}
