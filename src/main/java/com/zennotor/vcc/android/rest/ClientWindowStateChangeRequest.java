/*
 * Wraps one ClientWindowState; unlike ClientWindowStateChangeDto, it carries no app state.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class ClientWindowStateChangeRequest {

    public ClientWindowState State;

    public ClientWindowState getState() { return State; }

    public void setState(ClientWindowState value) { this.State = value; }

    @Override
    public String toString() {
        // The single field sits between two fixed pieces of text.
        return StringBuilderFactory.create(StringDecoder.decode(48861)).append(State)
                .append(StringDecoder.decode(48862)).toString();
    }
}
