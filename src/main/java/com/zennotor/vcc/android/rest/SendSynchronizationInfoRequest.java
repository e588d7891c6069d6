/*
 * Sends a single long tick offset and prints it in toString.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class SendSynchronizationInfoRequest {

    public long TicksOffset;

    public long getTicksOffset() {
        return TicksOffset;
    }

    /**
     * Sets the TicksOffset
     *
     * @param value Value to set
     */
    public void setTicksOffset(long value) {
        TicksOffset = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(49660));
        // An unset TicksOffset is 0, the Java default for a long field, and that 0 is what gets
        // passed to finishWithLong.
        return StringBuilderFactory.finishWithLong(sb, this.TicksOffset, StringDecoder.decode(49661));
    }
}
