/*
 * Wraps the single Participant returned for a participant lookup.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetParticipantResponse {

    public Participant Participant;

    public Participant getParticipant() {
        return Participant;
    }

    /**
     * Parameter and field share a name, so this. is what makes the assignment reach the field.
     */
    public void setParticipant(Participant Participant) {
        this.Participant = Participant;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create(StringDecoder.decode(47751))
                .append(Participant)
                .append(StringDecoder.decode(47752)).toString();
    }


}
