/*
 * Data holder for a video channel probe request: a timestamp, a requested bit rate and a probe
 * length. Values go through public fields and plain accessors with no range checks, so zero or
 * negative numbers are kept as given.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringDecoder;

public class VideoChannelProbeRequestDto {
    /**
     * The Date reference is stored as passed, so changing that Date afterwards also changes this
     * request.
     */
    public Date RequestTimeStamp;
    public int RequestedBitRateKbps;
    public int ProbeLengthMilliseconds;

    public int getProbeLengthMilliseconds() {

        return ProbeLengthMilliseconds;
    }

    public Date getRequestTimeStamp() {

        return RequestTimeStamp;
    }

    public int getRequestedBitRateKbps() {
        return RequestedBitRateKbps;
    }

    public void setProbeLengthMilliseconds(final int probeLengthMilliseconds) {
        ProbeLengthMilliseconds = probeLengthMilliseconds;
    }

    public void setRequestTimeStamp(final Date requestTimeStamp) {
        RequestTimeStamp = requestTimeStamp;
    }

    public void setRequestedBitRateKbps(final int requestedBitRateKbps) {
        RequestedBitRateKbps = requestedBitRateKbps;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Order is RequestTimeStamp, RequestedBitRateKbps, ProbeLengthMilliseconds, each after its
        // own decoded text piece.
        sb.append(StringDecoder.decode(15765)).append(RequestTimeStamp);
        sb.append(StringDecoder.decode(15766)).append(RequestedBitRateKbps);
        sb.append(StringDecoder.decode(15767)).append(ProbeLengthMilliseconds);
        sb.append(StringDecoder.decode(15768));
        return sb.toString();
    }
}
