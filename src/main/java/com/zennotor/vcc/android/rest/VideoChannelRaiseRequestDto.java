/*
 * Data holder for a single requested bit rate, with accessors and a toString that wraps the value
 * in two decoded text pieces.
 */
package com.zennotor.vcc.android.rest;

import strings.StringDecoder;

public class VideoChannelRaiseRequestDto {
    /**
     * Any int is accepted, including zero or negative values.
     */
    public int RequestedBitRateKbps;

    public int getRequestedBitRateKbps() {
        return RequestedBitRateKbps;
    }

    public void setRequestedBitRateKbps(final int requestedBitRateKbps) {
        RequestedBitRateKbps = requestedBitRateKbps;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(17668)).append(RequestedBitRateKbps);
        sb.append(StringDecoder.decode(17669));
        return sb.toString();
    }
}
