/*
 * Reports a measured bandwidth over a time window given by start and end longs; nothing here
 * checks that TimeEnd is not before TimeStart.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ProbingRequest {
    /**
     * This is a boxed Double, so unlike the two long times it can be null when no value was set,
     * and unboxing it while null throws NullPointerException.
     */
    public Double BandwidthKbps;
    public long TimeEnd;
    public long TimeStart;

    public Double getBandwidthKbps() {
        return this.BandwidthKbps;
    }

    public long getTimeEnd() {
        return this.TimeEnd;
    }

    public long getTimeStart() {
        return this.TimeStart;
    }

    public void setBandwidthKbps(Double d) {
        this.BandwidthKbps = d;
    }

    public void setTimeEnd(long timeEnd) {
        this.TimeEnd = timeEnd;
    }

    public void setTimeStart(long timeStart) {
        this.TimeStart = timeStart;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder(StringDecoder.decode(8977)).append(this.TimeStart).append(StringDecoder.decode(8978)).append(this.TimeEnd).append(StringDecoder.decode(8979)).append(this.BandwidthKbps).append(StringDecoder.decode(8980)).toString();
    }
}
