package com.googlecode.android.widgets.DateSlider;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Stand-in for the DateSlider dialog (not served by any registry): month and year pickers held
 * between the minimum and maximum dates, and a button that hands the chosen date to the listener.
 */
public class DateSlider extends Dialog {

    public interface OnDateSetListener {
        void onDateSet(DateSlider view, Calendar selectedDate);
    }

    public final OnDateSetListener listener;
    public final Calendar time;
    public final Calendar minTime;
    public final Calendar maxTime;
    public NumberPicker monthPicker;
    public NumberPicker yearPicker;

    public DateSlider(Context context, OnDateSetListener listener, Calendar initialTime, Calendar minTime, Calendar maxTime) {
        super(context);
        this.listener = listener;
        this.time = (Calendar) (initialTime != null ? initialTime : Calendar.getInstance()).clone();
        this.minTime = minTime;
        this.maxTime = maxTime;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        monthPicker = new NumberPicker(getContext());
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setValue(time.get(Calendar.MONTH));
        yearPicker = new NumberPicker(getContext());
        yearPicker.setMinValue(minTime != null ? minTime.get(Calendar.YEAR) : time.get(Calendar.YEAR) - 100);
        yearPicker.setMaxValue(maxTime != null ? maxTime.get(Calendar.YEAR) : time.get(Calendar.YEAR) + 100);
        yearPicker.setValue(time.get(Calendar.YEAR));
        Button done = new Button(getContext());
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            setTime(yearPicker.getValue(), monthPicker.getValue());
            if (listener != null) {
                listener.onDateSet(DateSlider.this, getTime());
            }
            dismiss();
        });
        layout.addView(monthPicker);
        layout.addView(yearPicker);
        layout.addView(done);
        setContentView(layout);
    }

    /** Sets the month and year, kept between the minimum and maximum dates. */
    public void setTime(int year, int month) {
        time.set(Calendar.YEAR, year);
        time.set(Calendar.MONTH, month);
        if (minTime != null && time.before(minTime)) {
            time.setTimeInMillis(minTime.getTimeInMillis());
        }
        if (maxTime != null && time.after(maxTime)) {
            time.setTimeInMillis(maxTime.getTimeInMillis());
        }
    }

    public Calendar getTime() {
        return (Calendar) time.clone();
    }
}
