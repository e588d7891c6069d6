package com.googlecode.android.widgets.DateSlider;

import android.content.Context;

import java.util.Calendar;

/** Stand-in for the DateSlider library (not served by any registry): month and year only. */
public class MonthYearDateSlider extends DateSlider {
    public MonthYearDateSlider(Context context, OnDateSetListener listener, Calendar initialTime, Calendar minTime, Calendar maxTime) {
        super(context, listener, initialTime, minTime, maxTime);
    }
}
