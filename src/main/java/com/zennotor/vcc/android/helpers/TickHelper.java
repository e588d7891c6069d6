package com.zennotor.vcc.android.helpers;

/**
 * Time in the server's tick unit: 100-nanosecond intervals since 0001-01-01 UTC (10000 ticks a millisecond).
 */
public final class TickHelper {

    /** Milliseconds from 0001-01-01 to 1970-01-01 (UTC). */
    private static final long EPOCH_OFFSET_MS = 62135596800000L;
    private static final long TICKS_PER_MS = 10000L;

    private TickHelper() {
    }

    public static long getCurrentTick() {
        return (System.currentTimeMillis() + EPOCH_OFFSET_MS) * TICKS_PER_MS;
    }
}
