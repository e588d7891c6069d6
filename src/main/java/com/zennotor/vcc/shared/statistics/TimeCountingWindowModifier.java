package com.zennotor.vcc.shared.statistics;

import java.util.List;

/**
 * Counts the occurrences that fall into each time window.
 */
public class TimeCountingWindowModifier<T> extends TimeWindowModifierBase<ITimedOccurrence> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public TimeCountingWindowModifier(long windowTimeSpan, IClock clock, ITimeObservable valueObservable) {
        super(windowTimeSpan, clock, valueObservable);
    }

    @Override
    public float getValue(List<ITimedOccurrence> occurrences) {
        return occurrences.size();
    }
}
