/*
 * Carries the InteractionClosingReason for closing an interaction. Reason is null until setReason
 * or a direct assignment fills it.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class CloseInteractionRequest {

    public InteractionClosingReason Reason;

    public InteractionClosingReason getReason() { return Reason; }

    public void setReason(InteractionClosingReason value) { this.Reason = value; }

    @Override
    public String toString() {
        // Reason is the only field shown.
        return StringBuilderFactory.create(StringDecoder.decode(61081)).append(Reason)
                .append(StringDecoder.decode(61082)).toString();
    }
}
