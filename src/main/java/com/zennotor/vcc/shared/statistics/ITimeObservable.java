package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;

/**
 * A source of timed occurrences; each registered action gets every occurrence.
 */
public interface ITimeObservable<T extends ITimedOccurrence> {
    void register(Action1<T> action);
}
