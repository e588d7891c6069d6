/*
 * Carries whether the app moved to the background or the foreground; the state field stays
 * publicly writable.
 */
package com.zennotor.vcc.android.events.coba;

public class AppBackgroundStateChangedEvent {

    public enum State {
        BACKGROUND,
        FOREGROUND
    }

    public State state;

    public AppBackgroundStateChangedEvent(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }
}
