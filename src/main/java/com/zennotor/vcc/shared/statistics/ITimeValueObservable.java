package com.zennotor.vcc.shared.statistics;

/**
 * A source of values observed at a time.
 */
public interface ITimeValueObservable<T extends ITimeValueOccurrence> extends IValueObservable<T> {
}
