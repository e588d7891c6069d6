/*
 * Control-frame message that extends BaseDTOControlFrame with the bandwidth and period length of a
 * probing run, held as plain ints with no range checks.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ProbeStartDTO extends BaseDTOControlFrame {
    public int ProbingBandwidthKbps;
    public int ProbingPeriodLengthMilliseconds;

    public int getProbingBandwidthKbps() {
        return this.ProbingBandwidthKbps;
    }

    public int getProbingPeriodLengthMilliseconds() {
        return this.ProbingPeriodLengthMilliseconds;
    }

    public void setProbingBandwidthKbps(int i) {
        this.ProbingBandwidthKbps = i;
    }

    public void setProbingPeriodLengthMilliseconds(int i) {
        this.ProbingPeriodLengthMilliseconds = i;
    }

    /**
     * Appends bandwidth, then period, then passes the builder, super.toString() and a closing
     * decoded piece to StringBuilderFactory.buildWithString for the final string.
     */
    @Override
    public String toString() {
        return StringBuilderFactory.buildWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(54625)).append(this.ProbingBandwidthKbps).append(StringDecoder.decode(54626)).append(this.ProbingPeriodLengthMilliseconds).append(StringDecoder.decode(54627)), super.toString(), StringDecoder.decode(54628));
    }
}
