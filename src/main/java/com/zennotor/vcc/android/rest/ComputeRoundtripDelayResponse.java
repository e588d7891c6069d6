/*
 * Returns two tick counts: when the request arrived and when the response was sent. Their
 * difference is the time between them; for example, 700 and 720 give 20 ticks. Both are primitive
 * longs and read 0 when unset.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class ComputeRoundtripDelayResponse {

    public long RequestArrivalTimeTicks;
    public long ResponseSendTimeTicks;

    public long getRequestArrivalTimeTicks() { return RequestArrivalTimeTicks; }

    public long getResponseSendTimeTicks() { return ResponseSendTimeTicks; }

    public void setRequestArrivalTimeTicks(long value) { this.RequestArrivalTimeTicks = value; }

    public void setResponseSendTimeTicks(long value) { this.ResponseSendTimeTicks = value; }

    @Override
    public String toString() {
        // RequestArrivalTimeTicks is appended first, and ResponseSendTimeTicks ends the text
        // through finishWithLong.
        return StringBuilderFactory.finishWithLong(StringBuilderFactory.create(StringDecoder.decode(43150))
                .append(RequestArrivalTimeTicks).append(StringDecoder.decode(43151)), ResponseSendTimeTicks,
                StringDecoder.decode(43152));
    }
}
