/*
 * Abstract view for choosing when a transfer runs: a calendar picks the start date, a repeat
 * switch turns on a monthly end date, and an optional form collects extra payee fields. Dates flow
 * from the calendar listener into dateStart, then through automateEndDate into dateEnd, and
 * validateDateStart checks them against server time, or device time when offline debugging is on.
 * Confirm hides the keyboard and writes the dates into the fragment's transfer data. It then waits
 * on a background thread for TMXUtils.waitProfileDone and calls the subclass's getServiceConfirm
 * on the UI thread.
 */
package air.app.scb.breeze.android.main.my.prod.view.transfers;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.FontUtils;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.view.CalendarDateView;
import air.app.scb.breeze.android.main.my.prod.view.CalendarView;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.format.DateFormat;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.alnorel.widget.SwitchButton;
import com.googlecode.android.widgets.DateSlider.DateSlider;
import com.googlecode.android.widgets.DateSlider.MonthYearDateSlider;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ObfuscatedStrings.StringDecoder;

public abstract class TransferWhenBaseView extends TransferBaseView {

    public Button btnConfirm;
    public CalendarView cvCalendar;
    public SwitchButton sbRepeat;
    public TextView tvEndDate;
    /**
     * Start date of the transfer; null until automateStartDate or a calendar selection sets it,
     * and several methods change it in place with setDate.
     */
    public Date dateStart;
    public Date dateEnd;
    public TableRow trRowRepeatDate;
    public FrameLayout flRowRepeatDate;
    public TableLayout jompayForm;
    public SwitchButton addJompaySwitch;
    public TableRow trAddPayeeRow;
    public EditText billerCode;
    public EditText ref1;
    public EditText ref2;
    public EditText payeeName;
    public TextView note;
    public TextView ctNote;

    public WebView webView;
    public TransferWhenBaseView(Context context) {
        super(context);
    }

    public TransferWhenBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransferWhenBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void enableSwitchBtn() {
        this.sbRepeat.setEnabled(true);
    }

    public void disableSwitchBtn() {
        this.sbRepeat.setEnabled(false);
    }

    public void enableCalanderView() {
        this.cvCalendar.setEnabled(true);
    }

    public void disableCalanderView() {
        this.cvCalendar.setEnabled(false);
    }

    @Override
    public void initializeView(Context context) {
        super.initializeView(context);
        this.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

        // //////////construction
        this.inflater.inflate(R.layout.widget_account_transfer_when_base, this);
        // get view elements
        this.cvCalendar = (CalendarView) this.findViewById(R.id.cvTransferWhen);
        this.sbRepeat = (SwitchButton) this.findViewById(R.id.sbTransferWhenEnable);
        this.btnConfirm = (Button) this.findViewById(R.id.btnTransferButton);
        this.tvEndDate = (TextView) this.findViewById(R.id.tevEnd);
        this.trRowRepeatDate = (TableRow) this.findViewById(R.id.trRowRepeatDate);
        this.flRowRepeatDate = (FrameLayout) this.findViewById(R.id.flRowRepeatDate);
        this.jompayForm = (TableLayout) this.findViewById(R.id.tlGroupJompayForm);
        this.addJompaySwitch = (SwitchButton) this.findViewById(R.id.sbAddJompayPayee);
        this.trAddPayeeRow = (TableRow) this.findViewById(R.id.trAddPayeeRow);
        this.billerCode = (EditText) this.findViewById(R.id.etBillerCode);
        this.ref1 = (EditText) this.findViewById(R.id.etRef1);
        this.ref2 = (EditText) this.findViewById(R.id.etRef2);
        this.payeeName = (EditText) this.findViewById(R.id.etPayeeName);
        this.note = (TextView) this.findViewById(R.id.ctNote);

        this.ctNote = (TextView) this.findViewById(R.id.ct_note);


        // set listeners
        this.btnConfirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Click handlers run on the UI thread, where runOnUiThread executes the runnable
                // at once, so the keyboard is hidden before onConfirmWhen starts.
                mBaseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Utils.hideSoftKeyboard(getTransferFragment().getActivity(), mBaseActivity.getWindow().peekDecorView());
                    }
                });
                onConfirmWhen();
            }
        });
        this.tvEndDate.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showDateSliderDialog();
            }
        });
        // Captured once as the concrete subclass's simple name, so the check below depends on
        // which subclass is running.
        final String className = getClass().getSimpleName();
        this.sbRepeat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning repeat on computes a fresh end date, which can also move dateStart to
                // tomorrow if it is still today.
                if (isChecked) {
                    automateEndDate();
                    showEndDate();

                } else {
                    hideEndDate();
                }
                // Only for the subclass whose simple name matches the decoded value, the extra
                // form is hidden and shown again, with Thread.sleep holding this UI-thread
                // callback for 100 ms between the two calls.
                if (StringDecoder.decode(62407).equals(className)) {
                    try {
                        hideJompayForm();
                        Thread.sleep(100);
                        showJompayForm();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        this.addJompaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showAddPayeeField();
                } else {
                    hideAddPayeeField();
                }
            }
        });
        this.cvCalendar.setOnDateSelectedListener(new CalendarDateView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(CalendarDateView.DayViewInfo day) {
                if (day != null) {
                    // Cloned so later in-place setDate calls on dateStart do not alter the
                    // calendar's own Date.
                    dateStart = (Date) day.date.clone();
                    if (sbRepeat.isChecked()) {
                        automateEndDate();
                    }

                    validateValues();

                }
            }
        });
        if (this.dateStart == null)
            this.automateStartDate();

    }

    /**
     * Non-positive amounts are replaced by 10000 before formatting, so "0" or "-5" both format
     * 10000 with the decoded pattern. A non-numeric string makes parseDouble throw
     * NumberFormatException, and showNote calls this only after isNumber succeeds.
     */
    public static String addComma(String amt) {
        String amount = new DecimalFormat(StringDecoder.decode(11278)).format(Double.parseDouble(amt) > 0 ? Double.parseDouble(amt) : 10000);

        return amount;
    }

    public boolean isNumber(String number) {
        Pattern p = Pattern.compile(StringDecoder.decode(11281));
        Matcher m = p.matcher(number);
        if (m.matches())
            return true;
        else
            return false;
    }

    /**
     * Builds the note from note1 plus a limit suffix: the formatted limit when maxTxnLimit is
     * numeric, the raw value when it contains the decoded marker, and a fixed decoded text when it
     * is null, empty or neither. Each call resets the text to note1 first, so calling it again
     * rebuilds the note rather than appending twice.
     */
    public void showNote() {

        this.note.setText(R.string.note1);
        if (WSService.maxTxnLimit != null && WSService.maxTxnLimit.length() != 0) {
            if (isNumber(WSService.maxTxnLimit))
                note.setText(note.getText().toString() + addComma(WSService.maxTxnLimit) + StringDecoder.decode(11287));
            else if (WSService.maxTxnLimit.contains(StringDecoder.decode(11288)))
                note.setText(note.getText().toString() + WSService.maxTxnLimit + StringDecoder.decode(11287));
            else
                note.setText(note.getText().toString() + StringDecoder.decode(11286));
        } else
            this.note.setText(note.getText().toString() + StringDecoder.decode(11286));

        this.note.setVisibility(View.VISIBLE);
        // The transfer-data value must be a String or null; any other type makes this cast throw
        // ClassCastException.
        String ac = (String) getTransferFragment().getTransferData().get(StringDecoder.decode(11289));


        if (ac!=null && ac.equals(getResources().getString(R.string.cashdeposit))) {
            ctNote.setText(R.string.cashdeposit_note);
            ctNote.setVisibility(View.VISIBLE);

            // Tapping the linked text starts an Intent with the decoded action and URI through the
            // view's context, and updateDrawState keeps the link underlined.
            ClickableSpan cs = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Uri uri = Uri.parse(StringDecoder.decode(62251));
                    Intent intent = new Intent(StringDecoder.decode(62252), uri);
                    context.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                }
            };

            FontUtils.setColor(ctNote, getResources().getString(R.string.cashdeposit_note), StringDecoder.decode(11290), Color.BLUE, cs);
        }
    }

    public void showJompayForm() {
        this.jompayForm.setVisibility(View.VISIBLE);
    }

    public void hideJompayForm() {
        this.jompayForm.setVisibility(View.GONE);
    }

    public void hideAddPayeeField() {
        this.trAddPayeeRow.setVisibility(View.GONE);
    }

    public void showAddPayeeField() {
        this.trAddPayeeRow.setVisibility(View.VISIBLE);
        this.payeeName.setText(StringDecoder.decode(11285));

    }

    /**
     * If the switch was checked, unchecking it fires its listener, which hides the row again; the
     * switch is then disabled so the user cannot turn it back on.
     */
    public void disableAddPayeeField() {
        this.payeeName.setText(StringDecoder.decode(11280));
        this.trAddPayeeRow.setVisibility(View.GONE);
        this.addJompaySwitch.setChecked(false);
        this.addJompaySwitch.setEnabled(false);

    }

    public void hideEndDate() {
        this.trRowRepeatDate.setVisibility(View.GONE);
        this.flRowRepeatDate.setVisibility(View.GONE);
    }

    public void hideNote() {
        this.note.setVisibility(View.GONE);
    }

    public void showEndDate() {
        this.trRowRepeatDate.setVisibility(View.VISIBLE);
        this.flRowRepeatDate.setVisibility(View.VISIBLE);
    }

    /**
     * Unchecking repeat first matters because automateStartDate adds a day while repeat is on; if
     * it was on, the uncheck also fires the listener that hides the end-date rows.
     */
    public void resetStatus() {
        this.sbRepeat.setChecked(false);
        this.automateStartDate();
    }

    public void automateStartDate() {
        if (Boolean.valueOf(Config.getInstance().DEBUG_OFFLINE))
            this.dateStart = Calendar.getInstance().getTime();
        else
            this.dateStart = WSServiceFactory.getInstance().getCurrentTime().getTime();
        // With repeat on, the start moves to tomorrow; Date.setDate rolls over, so the 31st of a
        // 31-day month plus one becomes the 1st of the next month.
        if (this.sbRepeat.isChecked())
            this.dateStart.setDate(this.dateStart.getDate() + 1);
        this.cvCalendar.setDateSelected(this.dateStart);
    }

    /**
     * Derives dateEnd as one month after dateStart, clamped to the last day of the target month.
     * With repeat on and dateStart still today, dateStart is first pushed to tomorrow and
     * reselected on the calendar. Does nothing while dateStart is null.
     */
    public void automateEndDate() {
        if (this.dateStart != null) {
            if (this.sbRepeat.isChecked()) {
                Date realTime;
                if (Boolean.valueOf(Config.getInstance().DEBUG_OFFLINE))
                    realTime = Calendar.getInstance().getTime();
                else
                    realTime = WSServiceFactory.getInstance().getCurrentTime().getTime();

                if (isSameDay(this.dateStart, realTime)) {
                    this.dateStart.setDate(this.dateStart.getDate() + 1);
                    this.cvCalendar.setDateSelected(this.dateStart);
                }
            }
            // Cloned so the month arithmetic below leaves dateStart untouched.
            this.dateEnd = (Date) this.dateStart.clone();
            int nextMonth = this.dateEnd.getMonth() + 1;
            // getMonth is zero-based, so December (11) wraps to January (0) of the next year.
            if (nextMonth > 11) {
                nextMonth = 0;
                this.dateEnd.setYear(this.dateEnd.getYear() + 1);
            }
            this.dateEnd.setMonth(nextMonth);
            // setMonth overflows on short months: 31 January set to month 1 becomes 3 March in a
            // non-leap year. The loop then steps back one day at a time (2 March, 1 March, day 0 =
            // 28 February) until the month equals the target.
            while (this.dateEnd.getMonth() != nextMonth) {
                this.dateEnd.setDate(this.dateEnd.getDate() - 1);
            }

            this.tvEndDate.setText(DateFormat.format(StringDecoder.decode(11279), this.dateEnd));
        }
    }


    /**
     * Compares day, month and year in the default time zone, ignoring the time of day.
     */
    public boolean isSameDay(Date dateA, Date dateB) {
        return (dateA.getDate() == dateB.getDate()
                && dateA.getMonth() == dateB.getMonth() && dateA.getYear() == dateB
                .getYear());
    }

    /**
     * Seeds the slider with dateEnd (or now) and with dateStart moved one month ahead (or now);
     * Calendar rolls December plus one month into January of the next year.
     */
    public void showDateSliderDialog() {

        Calendar endDate = Calendar.getInstance();
        if (dateEnd != null) {
            endDate.setTime(this.dateEnd);
        }

        Calendar startDate = Calendar.getInstance();
        if (dateStart != null) {
            startDate.setTime(this.dateStart);
            startDate.set(Calendar.MONTH, startDate.get(Calendar.MONTH) + 1);
        }
        Dialog slider = new MonthYearDateSlider(this.getTransferFragment().getActivity(), dateSetListener, endDate, startDate, null);
        slider.show();

    }

    /**
     * Keeps the month and year the user picked but forces the day to dateStart's day, stepping
     * back when that day does not exist. For example, start day 31 with April chosen gives 31
     * April, which is 1 May, and the loop steps back to 30 April. dateStart must be non-null here.
     */
    public DateSlider.OnDateSetListener dateSetListener = new DateSlider.OnDateSetListener() {
        @Override
        public void onDateSet(DateSlider view, Calendar selectedDate) {
            // update textView here
            dateEnd = selectedDate.getTime();
            int selectMonth = dateEnd.getMonth();
            dateEnd.setDate(dateStart.getDate());
            while (dateEnd.getMonth() != selectMonth) {
                dateEnd.setDate(dateEnd.getDate() - 1);
            }


            tvEndDate.setText(DateFormat.format(StringDecoder.decode(62262), dateEnd));
        }
    };

    /**
     * Writes the start date and repeat flag into the fragment's transfer data under decoded keys
     * before any service call, adding the end date only when repeat is on.
     */
    public void onConfirmWhen() {
        this.getTransferFragment().getTransferData().put(StringDecoder.decode(11282), this.dateStart);
        this.getTransferFragment().getTransferData().put(StringDecoder.decode(11283), this.sbRepeat.isChecked());
        if (this.sbRepeat.isChecked()) {
            this.getTransferFragment().getTransferData().put(StringDecoder.decode(11284), this.dateEnd);
        }
        getTransferFragment().showProgressDialog(
                getResources().getString(R.string.warning_waiting));
        // TMXUtils.waitProfileDone blocks, so it runs on a worker thread; the progress dialog is
        // hidden from that thread and getServiceConfirm is posted back to the UI thread.
        Thread th = new Thread() {
            @Override
            public void run() {
                TMXUtils.waitProfileDone();
                getTransferFragment().hideProgressDialog();

                getTransferFragment().getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getServiceConfirm();
                    }
                });
            }
        };
        th.start();
    }

    public abstract void getServiceConfirm();

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any visibility change, including to hidden, re-enables confirm only when the start date
        // is valid.
        this.btnConfirm.setEnabled(validateDateStart());
        // validateDateStart treats a null start as valid, so the button is enabled before the
        // default start date is filled in here.
        if (this.dateStart == null)
            this.automateStartDate();
    }

    /**
     * method validation start date after date server
     */

    public boolean validateDateStart() {
        // The reference date is server time, or device time when offline debugging is on, moved
        // one day ahead with repeat on. A start date passes when it is null, on the reference day,
        // or later. For example, with repeat on, tomorrow becomes the threshold, so a start date
        // of today fails.
        BreezeLog.d(StringDecoder.decode(11291), StringDecoder.decode(11292));
        boolean result = false;
        Date serverDate;
        if (Boolean.valueOf(Config.getInstance().DEBUG_OFFLINE))
            serverDate = Calendar.getInstance().getTime();
        else
            serverDate = WSServiceFactory.getInstance().getCurrentTime().getTime();

        if (this.sbRepeat.isChecked())
            serverDate.setDate(serverDate.getDate() + 1);

        if (!(dateStart == null || (dateStart.before(serverDate) && !isSameDay(serverDate, dateStart)))) {
            result = true;
        }


        return result;
    }

    /**
     * On an invalid start date, clears the calendar selection, shows a toast with the decoded
     * message and disables confirm; dateStart itself keeps the rejected value.
     */
    public void validateValues() {
        BreezeLog.d(StringDecoder.decode(11293), StringDecoder.decode(11294));
        boolean valid;
        String message;
        if (!validateDateStart()) {
            valid = false;
            message = StringDecoder.decode(11295);
        } else {
            valid = true;
            message = StringDecoder.decode(11296);
        }
        if (valid) {
            btnConfirm.setEnabled(true);
        } else {
            this.cvCalendar.clearSelectedDate();
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            btnConfirm.setEnabled(false);
        }
    }

}
