/*
 * An event carrying the new and previous interaction states. Each construction also records itself
 * in a static field as the most recent event. The deprecated helpers apply the same finishing and
 * hold state tests that InteractionObject applies to its provider's state.
 */
package com.zennotor.vcc.shared.interaction;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class InteractionStateChangedEvent {

    public InteractionObjectState currentState;

    public InteractionObjectState oldState;

    /**
     * Static and shared across all instances; it is overwritten by every new event and is never
     * cleared here.
     */
    public static InteractionStateChangedEvent LastEvent;

    public InteractionStateChangedEvent(InteractionObjectState currentState, InteractionObjectState oldState) {
        this.currentState = currentState;
        this.oldState = oldState;
        // Assigned inside the constructor, so LastEvent points at the newest event as soon as
        // construction finishes.
        LastEvent = this;
    }

    public InteractionObjectState getCurrentState() {
        return currentState;
    }

    public InteractionObjectState getOldState() {
        return oldState;
    }

    @Deprecated
    public boolean isAboutFinish() {
        // Calls equals on the current state, so a null currentState throws a NullPointerException.
        return getCurrentState().equals(InteractionObjectState.Finished)
           || getCurrentState().equals(InteractionObjectState.Finishing);
    }

    @Deprecated
    public boolean isHeld() {
        return getCurrentState().equals(InteractionObjectState.BeginHold)
                || getCurrentState().equals(InteractionObjectState.OnHold);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.newBuilder(StringDecoder.decode(24737)).append(currentState).append(StringDecoder.decode(24738)).append(oldState).append(StringDecoder.decode(24739));

        return sb.toString();
    }
}
