/*
 * Reports the client's new activity state as a single ClientActivityChangedState value.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class NotifyClientActivityChangedRequest {

    /**
     * Starts as null, and the setter accepts null as well.
     */
    public ClientActivityChangedState ClientActivityState;

    public ClientActivityChangedState getClientActivityState() {
        return ClientActivityState;
    }

    public void setClientActivityState(ClientActivityChangedState ClientActivityState) {
        this.ClientActivityState = ClientActivityState;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(61105));
        // Appends the state's own text, or the text null when no state was set.
        sb.append(ClientActivityState);
        sb.append(StringDecoder.decode(61106));
        return sb.toString();
    }

}
