package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;

/**
 * The time source of the statistics.
 */
public interface IClock {
    long getCurrentTime();

    void register(Action1<Long> action);
}
