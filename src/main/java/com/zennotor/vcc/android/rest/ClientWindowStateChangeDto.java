/*
 * Pairs a window size state with an app foreground or background state in one message. Both fields
 * start null, and each enum reserves 0 for no change.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class ClientWindowStateChangeDto {

    public ClientWindowAppState AppState;
    public ClientWindowState State;

    public ClientWindowAppState getAppState() { return AppState; }

    public ClientWindowState getState() { return State; }

    public void setAppState(ClientWindowAppState value) { this.AppState = value; }

    public void setState(ClientWindowState value) { this.State = value; }

    @Override
    public String toString() {
        // Prints State before AppState, the reverse of declaration order.
        return StringBuilderFactory.create(StringDecoder.decode(63969)).append(State)
                .append(StringDecoder.decode(63970)).append(AppState).append(StringDecoder.decode(63971)).toString();
    }
}
