/*
 * Measures time against a tick baseline, zeroHourTicks, taken from TickHelper at construction and
 * rebased by setZeroHour. Elapsed ticks are converted to milliseconds at 10000 per millisecond for
 * getCurrentDate, while getTimeInMillis reads the device calendar instead. isInitialized becomes
 * true only after setZeroHour succeeds.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.android.helpers.TickHelper;

import java.util.Calendar;
import java.util.Date;

import vfhrx.u;

@Singleton
public class TimeProvider implements ITimeProvider {

	public boolean isInitialized;

    public long zeroHourTicks;

    @Inject
	public TimeProvider() {
        zeroHourTicks = TickHelper.getCurrentTick();
	}

	@Override
	public Date getCurrentDate() {
		return new Date(getMsSinceZeroHour());
	}

	@Override
	public long getTicksSinceZeroHour() {
		return GetCurrentTicks() - zeroHourTicks;
	}

	@Override
	public long getTimeInMillis() {
		// Uses the device clock through Calendar, not the tick baseline.
		return getCalendar().getTimeInMillis();
	}

    // 10000 ticks per millisecond
    @Override
    public long getMsSinceZeroHour() {
		return getTicksSinceZeroHour() / 10000L;
	}

	// 365 days
	@Override
	public long getYearInMillis() {
		return 31536000000L;
	}

	@Override
	public boolean isInitialized() {
		return isInitialized;
	}

	private long GetCurrentTicks() {
        return GetTickCountInternal();
	}
	private Calendar getCalendar() {
		return Calendar.getInstance();
	}

	@Override
	public void setZeroHour(long serverZeroHour) {
		
	    // Example: local tick 50000 and server value 20000 give tickDiff 30000, and the baseline
	    // ends near 20000. If the server value is ahead, an exception is thrown and the baseline
	    // is left unchanged.
	    long tickDiff = GetTickCountInternal() - serverZeroHour;
	
	    if (tickDiff < 0) {
	        Timber.e(u.a(58046), GetTickCountInternal(), serverZeroHour);
	        throw new IllegalArgumentException(u.a(58047));
	    }
	
	    zeroHourTicks = GetCurrentTicks() - tickDiff; 
		isInitialized = true;

		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(serverZeroHour);
	}

	public long GetTickCountInternal() {
		return TickHelper.getCurrentTick();
	}
}
