/*
 * Pairs an int Value with a long TimeStamp, with getters, setters and a toString.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class TimedValue {

    /**
     * No unit is fixed by this class; the stamp is stored exactly as given and defaults to 0.
     */
    public long TimeStamp;

    public long getTimeStamp() {
        return TimeStamp;
    }

    public int Value;

    public int getValue() {
        return Value;
    }

    /**
     * Sets the TimeStamp
     *
     * @param value Value to set
     */
    public void setTimeStamp(long value) {
        TimeStamp = value;
    }

    /**
     * Sets the Value
     *
     * @param value Value to set
     */
    public void setValue(int value) {
        Value = value;
    }

    @Override
    public String toString() {
        // TimeStamp prints first, then Value goes to finishWithInt along with the closing decoded
        // piece.
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(26675));
        sb.append(this.TimeStamp);
        sb.append(StringDecoder.decode(26676));
        return StringBuilderFactory.finishWithInt(sb, this.Value, StringDecoder.decode(26677));
    }
}
