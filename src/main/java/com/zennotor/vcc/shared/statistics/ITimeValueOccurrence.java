package com.zennotor.vcc.shared.statistics;

/**
 * A value observed at a time.
 */
public interface ITimeValueOccurrence extends ITimedOccurrence, IValueOccurrence {
}
