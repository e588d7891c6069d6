package com.zennotor.vcc.shared.interaction;

import java.util.Date;

/**
 * The interaction clock.
 */
public interface ITimeProvider {
    Date getCurrentDate();

    long getTicksSinceZeroHour();

    long getTimeInMillis();

    long getMsSinceZeroHour();

    long getYearInMillis();

    boolean isInitialized();

    void setZeroHour(long serverZeroHour);
}
