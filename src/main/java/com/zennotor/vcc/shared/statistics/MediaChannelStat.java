package com.zennotor.vcc.shared.statistics;

/**
 * The bucket counts of one measurement of one channel, as logged in JSON.
 */
public class MediaChannelStat {
    public final String channel;
    public final String measurement;
    public final int[] buckets;

    public MediaChannelStat(String channel, String measurement, int[] buckets) {
        this.channel = channel;
        this.measurement = measurement;
        this.buckets = buckets;
    }
}
