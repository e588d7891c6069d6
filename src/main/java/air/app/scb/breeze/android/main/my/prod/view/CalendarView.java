/*
 * A month calendar widget that inflates its own layout and shows one month grid with a title and
 * previous and next buttons. The first month comes from a stored date string, or from today, and
 * is passed to init. A month step moves currentMonth and fills the hidden grid. It then animates
 * the two grids past each other, and when the incoming animation ends it swaps the two grid
 * references and tells the month listener. Every day pick from a grid goes through
 * internalDateSelectedListener. That listener records the date and forwards the pick to the
 * outside listener.
 */
package air.app.scb.breeze.android.main.my.prod.view;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnozo.breeze.service.utils.BreezeLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

@SuppressLint("SimpleDateFormat")
public class CalendarView extends LinearLayout {
    public static final String TAG = null;
    /**
     * Outside listener; it gets each pick after selectedDate is updated, and it also gets a null
     * pick after every month switch.
     */
    public CalendarDateView.OnDateSelectedListener dateSelectedListener;
    public OnMonthChangingListner monthChangingListener;
    public Context context;
    public ImageButton nextButton;
    public ImageButton prevButton;
    public TextView monthTitle;
    /**
     * The visible grid. After each month animation it trades places with nextDateView, so the same
     * two instances are reused for every month.
     */
    public CalendarDateView currentDateView;
    /**
     * The hidden grid. It is filled with the target month before it slides in.
     */
    public CalendarDateView nextDateView;
    /**
     * A clone of the calendar passed to init. Only month steps change it, so it never shares state
     * with baseCalendar.
     */
    public Calendar currentMonth;
    /**
     * The calendar passed to init, kept as given. Every grid receives it unchanged on each init
     * call.
     */
    public Calendar baseCalendar;
    /**
     * Last picked date. It is passed into each newly filled grid, so a selection carries across
     * month switches.
     */
    public Date selectedDate;
    public SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(63724));
    /**
     * Each grid reports through this listener, because init and setOnDateSelectedListener hand it
     * out instead of the outside listener.
     */
    public CalendarDateView.OnDateSelectedListener internalDateSelectedListener = new CalendarDateView.OnDateSelectedListener() {

        @Override
        public void onDateSelected(CalendarDateView.DayViewInfo dayInfo) {
            // A null pick, which is sent after each month switch, leaves selectedDate as it was.
            // Only real picks overwrite it.
            if (null != dayInfo) {
                selectedDate = dayInfo.date;
            }
            if (null != dateSelectedListener) {
                dateSelectedListener.onDateSelected(dayInfo);
            }
            // String concatenation turns a null dayInfo into the text "null", so logging the
            // month-switch pick does not throw.
            String message = StringDecoder.decode(20045) + dayInfo;
            BreezeLog.i(StringDecoder.decode(20046), message);
        }
    };
    public TextView weekdayLabel1;
    public TextView weekdayLabel2;
    public TextView weekdayLabel3;
    public TextView weekdayLabel4;
    public TextView weekdayLabel5;
    public TextView weekdayLabel6;
    public TextView weekdayLabel7;

    static {
        StringDecoder.register(CalendarView.class, 2613);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(63725));
        // Inflated without a parent, so the root's layout attributes are not applied. The result
        // is attached with addView only after init has filled it.
        View view = inflater.inflate(2131493108, null);

        nextButton = view.findViewById(R.id.calendar_next_month_button);
        prevButton = view.findViewById(R.id.calendar_prev_month_button);
        monthTitle = view.findViewById(R.id.calendar_month_title_label);
        currentDateView = view.findViewById(R.id.calendar_current_month_date_view);
        nextDateView = view.findViewById(R.id.calendar_next_month_date_view);
        weekdayLabel1 = view.findViewById(R.id.calendar_view_weekday_label_1);
        weekdayLabel2 = view.findViewById(R.id.calendar_view_weekday_label_2);
        weekdayLabel3 = view.findViewById(R.id.calendar_view_weekday_label_3);
        weekdayLabel4 = view.findViewById(R.id.calendar_view_weekday_label_4);
        weekdayLabel5 = view.findViewById(R.id.calendar_view_weekday_label_5);
        weekdayLabel6 = view.findViewById(R.id.calendar_view_weekday_label_6);
        weekdayLabel7 = view.findViewById(R.id.calendar_view_weekday_label_7);

        // Each of the seven weekday headers gets the same bold face; Utils.getRobotoBold is called
        // once per label.
        weekdayLabel1.setTypeface(Utils.getRobotoBold(this.context));
        weekdayLabel2.setTypeface(Utils.getRobotoBold(this.context));
        weekdayLabel3.setTypeface(Utils.getRobotoBold(this.context));
        weekdayLabel4.setTypeface(Utils.getRobotoBold(this.context));
        weekdayLabel5.setTypeface(Utils.getRobotoBold(this.context));
        weekdayLabel6.setTypeface(Utils.getRobotoBold(this.context));
        weekdayLabel7.setTypeface(Utils.getRobotoBold(this.context));

        // The stored date string, or today when it is missing or unreadable, becomes both the
        // base day and the first month shown.
        String serverDateStr = Utils.getPreferences(this.context, StringDecoder.decode(63726));
        Calendar calendarDateCurrent = null;

        try {
            if (null != serverDateStr) {
                calendarDateCurrent = Utils.toCalendar(serverDateStr);
            }
        } catch (ParseException e) {
            // A string that cannot be parsed is only logged; calendarDateCurrent stays null and
            // the next check falls back to today.
            e.printStackTrace();
        }

        if (null == calendarDateCurrent) {
            calendarDateCurrent = Calendar.getInstance();
        }

        // init reads the fields found above, so it has to stay after the findViewById calls.
        init(calendarDateCurrent);

        addView(view);

        // Runs once after the first layout, because the listener removes itself before doing
        // anything. A month listener set after construction still gets the starting month this
        // way.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                CalendarView.this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (null != monthChangingListener) {
                    monthChangingListener.onMonthChanged(currentMonth, currentDateView);
                }
            }
        });
    }

    /**
     * Clears the visible grid's selection, passing true where setDateSelected passes false. The
     * field is reset only when that grid exists.
     */
    public void clearSelectedDate() {
        if (null != currentDateView) {
            currentDateView.selectByDate(null, true);
            selectedDate = null;
        }
    }

    public Date getLastSelectedDate() {
        return selectedDate;
    }

    /**
     * Starts the widget on the month of the given calendar. In the layout editor it skips the grid
     * setup and the button wiring but still sets the title.
     */
    public void init(Calendar calendar) {
        baseCalendar = calendar;
        currentMonth = (Calendar) calendar.clone();

        if (!currentDateView.isInEditMode()) {
            currentDateView.init(currentMonth, baseCalendar, selectedDate, internalDateSelectedListener);
            nextButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNextMonth();
                }
            });
            prevButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPrevMonth();
                }
            });
        }
        // The title is a fixed prefix followed by the month formatted with dateFormat.
        monthTitle.setText(StringBuilderFactory.create(StringDecoder.decode(63727)).append(dateFormat.format(currentMonth.getTime())).toString());

        // postInvalidate queues a redraw and can be called from any thread.
        postInvalidate();
    }

    /**
     * Steps forward one month before anything else, so the title and the incoming grid both show
     * the new month. Calendar.add carries over the year, so December becomes January of the next
     * year.
     */
    public void onNextMonth() {
        currentMonth.add(Calendar.MONTH, 1);
        monthTitle.setText(StringBuilderFactory.create(StringDecoder.decode(63728)).append(dateFormat.format(currentMonth.getTime())).toString());
        // The hidden grid is filled while still invisible, using the current selectedDate and
        // baseCalendar.
        nextDateView.init(currentMonth, baseCalendar, selectedDate, internalDateSelectedListener);
        Animation animOut = AnimationUtils.loadAnimation(context, 2130771982);
        Animation animIn = AnimationUtils.loadAnimation(context, 2130771983);

        animIn.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            // Only the incoming animation has a listener, so the swap waits for the new grid to
            // finish sliding in.
            @Override
            public void onAnimationEnd(Animation animation) {
                currentDateView.setVisibility(View.INVISIBLE);

                // After the swap, currentDateView is the grid now on screen. Later calls such as
                // setDateSelected and the next month step act on that grid.
                CalendarDateView tempView = currentDateView;
                currentDateView = nextDateView;
                nextDateView = tempView;

                if (null != monthChangingListener) {
                    monthChangingListener.onMonthChanged(currentMonth, currentDateView);
                }

                // Sends a null pick through the internal listener; the outside listener is told of
                // the change of month, and selectedDate is kept.
                internalDateSelectedListener.onDateSelected(null);
            }
        });
        // The outgoing grid animates out while the incoming grid is made visible and animates in
        // at the same time.
        currentDateView.startAnimation(animOut);
        nextDateView.setVisibility(View.VISIBLE);
        nextDateView.startAnimation(animIn);
    }

    /**
     * The mirror of onNextMonth, with a step of minus one month and its own animation pair.
     * Calendar.add turns January into December of the previous year.
     */
    public void onPrevMonth() {
        currentMonth.add(Calendar.MONTH, -1);
        monthTitle.setText(StringBuilderFactory.create(StringDecoder.decode(63729)).append(dateFormat.format(currentMonth.getTime())).toString());
        nextDateView.init(currentMonth, baseCalendar, selectedDate, internalDateSelectedListener);
        Animation animOut = AnimationUtils.loadAnimation(context, 2130771986);
        Animation animIn = AnimationUtils.loadAnimation(context, 2130771987);

        animIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                currentDateView.setVisibility(View.INVISIBLE);

                CalendarDateView tempView = currentDateView;
                currentDateView = nextDateView;
                nextDateView = tempView;

                if (null != monthChangingListener) {
                    monthChangingListener.onMonthChanged(currentMonth, currentDateView);
                }

                internalDateSelectedListener.onDateSelected(null);
            }
        });
        currentDateView.startAnimation(animOut);
        nextDateView.setVisibility(View.VISIBLE);
        nextDateView.startAnimation(animIn);
    }

    /**
     * Selects the date on the visible grid only. The hidden grid picks it up through selectedDate
     * the next time it is filled.
     */
    public void setDateSelected(Date date) {
        if (null != currentDateView) {
            currentDateView.selectByDate(date, false);
            selectedDate = date;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Both grids are set, so the grid swapped in later matches the enabled state.
        currentDateView.setEnabled(enabled);
        nextDateView.setEnabled(enabled);

        super.setEnabled(enabled);
    }

    /**
     * Stores the outside listener and gives the visible grid the internal listener, so picks keep
     * updating selectedDate before they are forwarded.
     */
    public void setOnDateSelectedListener(CalendarDateView.OnDateSelectedListener l) {
        dateSelectedListener = l;

        currentDateView.setOnDateSelectedListener(internalDateSelectedListener);
    }

    public void setOnMonthChangingListener(OnMonthChangingListner l) {
        monthChangingListener = l;
    }

    /**
     * Called once after the first layout and after every month animation ends, with the month now
     * shown and the grid that shows it.
     */
    public interface OnMonthChangingListner {
        void onMonthChanged(Calendar currentMonth, CalendarDateView currentView);
    }

}
