package com.zennotor.vcc.shared.statistics;

/**
 * A value taken at a time (in ticks).
 */
public class TimedValue implements ITimeValueOccurrence {
    public final long time;
    public final float value;

    public TimedValue(long time, float value) {
        this.time = time;
        this.value = value;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public float getValue() {
        return value;
    }
}
