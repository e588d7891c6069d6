/*
 * A control frame extending BaseDTOControlFrame that carries one StreamState value.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class StreamStateChangedDTO extends BaseDTOControlFrame {

    public StreamState State;

    public StreamState getState() {
        return State;
    }

    /**
     * Sets the State
     *
     * @param value Value to set
     */
    public void setState(StreamState value) {
        State = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(21135));
        sb.append(this.State);
        sb.append(StringDecoder.decode(21136));
        // State prints before the inherited frame text from super.toString(), which is handed to
        // finishWithString last.
        return StringBuilderFactory.finishWithString(sb, super.toString(), StringDecoder.decode(21137));
    }
}
