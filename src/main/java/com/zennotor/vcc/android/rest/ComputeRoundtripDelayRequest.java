/*
 * Carries the client's send time for a delay probe as a tick count in a long.
 * ComputeRoundtripDelayResponse holds the matching arrival and send ticks.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class ComputeRoundtripDelayRequest {

    public long RequestSendTimeTicks;

    public long getRequestSendTimeTicks() { return RequestSendTimeTicks; }

    public void setRequestSendTimeTicks(long value) { this.RequestSendTimeTicks = value; }

    @Override
    public String toString() {
        // The single long field goes straight to finishWithLong.
        return StringBuilderFactory.finishWithLong(StringBuilderFactory.create(StringDecoder.decode(43725)),
                RequestSendTimeTicks, StringDecoder.decode(43726));
    }
}
