package com.zennotor.vcc.shared.statistics;

/**
 * Aggregates one statistic; its toString() is the summary that is logged.
 */
public interface IOutputAggregator {
}
