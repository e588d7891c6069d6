/*
 * Holds one long tick count, PartyZeroHourTicks, with a getter, a setter and a toString.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class SendSynchronizationInfoResponse {

    /**
     * Stays 0, the default for a long, whenever the value is never set.
     */
    public long PartyZeroHourTicks;

    public long getPartyZeroHourTicks() {
        return PartyZeroHourTicks;
    }

    /**
     * Sets the PartyZeroHourTicks
     *
     * @param value Value to set
     */
    public void setPartyZeroHourTicks(long value) {
        PartyZeroHourTicks = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(47561));
        return StringBuilderFactory.finishWithLong(sb, this.PartyZeroHourTicks, StringDecoder.decode(47562));
    }
}
