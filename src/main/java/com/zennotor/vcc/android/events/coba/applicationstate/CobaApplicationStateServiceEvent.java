/*
 * Event holding a single ACTION value for the application-state service, where STOP is the only
 * constant; toString renders that action between two strings obtained from StringDecoder.
 */
package com.zennotor.vcc.android.events.coba.applicationstate;

import java.io.Serializable;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class CobaApplicationStateServiceEvent implements Serializable {

    public ACTION currentAction;

    public CobaApplicationStateServiceEvent(ACTION currentAction) {
        this.currentAction = currentAction;
    }

    public ACTION getCurrentAction() {
        return currentAction;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create(StringDecoder.decode(12411)).append(currentAction)
                .append(StringDecoder.decode(12412)).toString();
    }

    public enum ACTION {
        STOP
    }
}
