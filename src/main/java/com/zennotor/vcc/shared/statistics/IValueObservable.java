package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;

/**
 * A source of values; each registered action gets every value.
 */
public interface IValueObservable<T extends IValueOccurrence> {
    void register(Action1<T> action);
}
