package com.zennotor.vcc.shared.statistics;

/**
 * Counts values into buckets.
 */
public interface IBucketAggregator {
    int[] getRawBuckets();
}
