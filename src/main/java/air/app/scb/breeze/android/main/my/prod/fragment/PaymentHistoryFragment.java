/*
 * Shows the transactions passed in the fragment arguments either as one full list or as a calendar
 * with a list for the chosen day, switched by two tabs. onCreateView reads the list, wires the
 * calendar listeners, fills the full list and then applies the mode held in isCalendarMode.
 * Picking a day runs showHistoryByDate, which filters the shared transactions into dayListView. A
 * month change runs refreshCurrentMonthTransactionsType, which marks days on the visible month.
 * Both list views share itemClickListener, which either opens PaymentHistoryDetailsFragment
 * directly or, for some transaction types, first calls the web service through
 * requestTransactionDetail.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.PaymentByDayListAdapter;
import air.app.scb.breeze.android.main.my.prod.adapter.PaymentListAdapter;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.view.CalendarDateView;
import air.app.scb.breeze.android.main.my.prod.view.CalendarView;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.module.Transaction;
import com.welnozo.breeze.service.module.TransactionBaseVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

import unnamed.StringBuilderFactory;
import unnamed.PaymentHistoryResponseListener;

import ObfuscatedStrings.StringDecoder;

public class PaymentHistoryFragment extends BaseFragment implements View.OnClickListener{

    public static final String TRANSACTION_LIST = null;
    public RelativeLayout listTab, calendarTab;
    public TextView listText, calendarText;
    public ImageView listIcon, calendarIcon;
    public RelativeLayout calendarLayout;
    public ListView listView, dayListView;
    public CalendarView calendarView;

    /**
     * Created in onCreateView on the thread that builds the view, so the filtering and marking
     * work posted to it runs on that thread, after the current message ends.
     */
    public Handler handler6;
    /**
     * Shared by the full list adapter, the per-day filter and the month marking. All three read
     * it, and none of them changes it.
     */
    public ArrayList<Transaction> transactions;
    /**
     * Written only by showCalendarMode and showListMode, and read in onCreateView to choose which
     * mode the new view starts in.
     */
    public boolean isCalendarMode = false;
    /**
     * Set when a day is picked and in onSaveInstanceState. If it is non-null when the view is
     * rebuilt, the calendar opens on that date's month instead of today.
     */
    public Date selectedDate;
    /**
     * Set only by the month-change listener. Until it is set, refreshCurrentMonthTransactionsType
     * does nothing.
     */
    public CalendarDateView monthView;
    public TextView emptyListText, emptyDayText;

    static {
        // Runs once when the class loads, before any decode call made by this class.
        StringDecoder.initStrings(PaymentHistoryFragment.class, 2316);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        handler6 = new Handler();

        View view = inflater.inflate(2131493055, container, false);

        // Requires arguments holding a serializable ArrayList of Transaction. Missing arguments
        // throw here, and the cast is unchecked.
        transactions = (ArrayList<Transaction>)getArguments().getSerializable(StringDecoder.decode(26277));

        calendarView = view.findViewById(R.id.calendarView);
        // A null selection clears the day list. Otherwise the day is filtered and the calendar's
        // last selected date is kept for saving state.
        calendarView.setOnDateSelectedListener(new CalendarDateView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(CalendarDateView.DayViewInfo selectedDate) {
                if(selectedDate==null) {
                    showHistoryByDate(null);
                }else{
                    showHistoryByDate(selectedDate.date);
                    PaymentHistoryFragment.this.selectedDate = calendarView.getLastSelectedDate();
                }
            }
        });

        calendarView.setOnMonthChangingListener(new CalendarView.OnMonthChangingListner() {
            @Override
            public void onMonthChanged(Calendar firstDayOfMonth, CalendarDateView monthView) {
                PaymentHistoryFragment.this.monthView = monthView;
                refreshCurrentMonthTransactionsType();
            }
        });
        // If a date pick here fires the listener, the filter still works, because
        // showHistoryByDate posts to handler6 and runs only after this method has assigned
        // dayListView and emptyDayText.
        if(selectedDate!=null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(selectedDate);
            calendarView.init(calendar);
            calendarView.setDateSelected(selectedDate);
        }
        else {
            calendarView.setDateSelected(Calendar.getInstance().getTime());
        }
        listTab = view.findViewById(R.id.listTab);
        listTab.setOnClickListener(this);
        calendarTab = view.findViewById(R.id.calendarTab);
        calendarTab.setOnClickListener(this);
        listIcon = view.findViewById(R.id.listIcon);
        calendarIcon = view.findViewById(R.id.calendarIcon);
        calendarText = view.findViewById(R.id.calendarText);
        listText = view.findViewById(R.id.listText);
        listView = view.findViewById(R.id.list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
        calendarLayout = view.findViewById(R.id.calendarLayout);

        listView.setVisibility(View.VISIBLE);
        for(int i=0;i<transactions.size();i++){
            if(transactions.get(i) instanceof PaymentVO) {
                BreezeLog.e(StringDecoder.decode(26278), StringDecoder.decode(26279));
            }
        }
        // The full list always shows every transaction, whatever the mode.
        listView.setAdapter(new PaymentListAdapter(getActivity(), transactions, null));
        // Replaces the empty listener set above. The same listener serves both lists, so it must
        // handle plain Transaction rows and wrapped TransactionViewData rows.
        listView.setOnItemClickListener(itemClickListener);
        dayListView = view.findViewById(R.id.listDay);
        dayListView.setOnItemClickListener(itemClickListener);

        emptyListText = view.findViewById(R.id.emptyListText);
        emptyDayText = view.findViewById(R.id.emptyDayText);

        // Sets tab visuals and visibility from the saved mode. The views used by both methods must
        // already be found at this point.
        if(isCalendarMode) showCalendarMode();
        else showListMode();

        if(listView.getAdapter()!=null && listView.getAdapter().getCount() > 0)
            emptyListText.setVisibility(View.GONE);
        else
            emptyListText.setVisibility(View.VISIBLE);

        // No adapter has been set on dayListView yet, because the day filter is posted, so the
        // empty-day text starts visible until the filter runs.
        if(dayListView.getAdapter()!=null && dayListView.getAdapter().getCount() > 0)
            emptyDayText.setVisibility(View.GONE);
        else
            emptyDayText.setVisibility(View.VISIBLE);

        return view;
    }

    /**
     * Opens the detail screen for a tapped row. Rows whose type string is in a fixed set first
     * fetch details from the service, and all other rows navigate directly with the transaction in
     * the bundle.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            Object obj= adapterView.getAdapter().getItem(i);
            // String rows are ignored, so tapping them does nothing.
            if(obj instanceof String)
                return;
            if(obj instanceof Transaction) {
                Fragment paymentDetails = new PaymentHistoryDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable(StringDecoder.decode(22835), (Transaction) obj);

                paymentDetails.setArguments(bundle);

                String text=null;
                // If the item is not a TransactionBaseVO the cast throws, text stays null, and the
                // row falls through to direct navigation.
                try {
                    text = ((TransactionBaseVO)obj).transactionType;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BreezeLog.e(StringDecoder.decode(22834), StringDecoder.decode(22833)+text);
                if (text != null) {
                    // Eight type strings take the service path. The branch for wrapped rows below
                    // checks ten, adding two more keys.
                    if(text.equals(StringDecoder.decode(22832)) || text.equals(StringDecoder.decode(22831))
                            || text.equals(StringDecoder.decode(22829)) || text.equals(StringDecoder.decode(22827))
                            || text.equals(StringDecoder.decode(22825)) || text.equals(StringDecoder.decode(22830))
                            || text.equals(StringDecoder.decode(22828)) || text.equals(StringDecoder.decode(22826))) {
                        requestTransactionDetail(PaymentHistoryFragment.this, (TransactionBaseVO) obj);
                    } else {
                        ((BaseActivity) getActivity()).navigateToFragment(paymentDetails);
                    }
                } else {
                    ((BaseActivity) getActivity()).navigateToFragment(paymentDetails);
                }
            }
            else if(obj instanceof PaymentListAdapter.TransactionViewData) {
                Fragment paymentDetails = new PaymentHistoryDetailsFragment();
                Bundle bundle = new Bundle();
                // The wrapper holds the real transaction in transactionObj. That object, not the
                // wrapper, is what goes into the bundle and the request.
                PaymentListAdapter.TransactionViewData betaObj = (PaymentListAdapter.TransactionViewData) obj;
                bundle.putSerializable(StringDecoder.decode(22835), betaObj.transactionObj);

                paymentDetails.setArguments(bundle);

                String text=null;
                try {
                    text = ((TransactionBaseVO)((PaymentListAdapter.TransactionViewData)obj).transactionObj).transactionType;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BreezeLog.e(StringDecoder.decode(22834), StringDecoder.decode(22833)+text);
                if (text != null) {
                    if(text.equals(StringDecoder.decode(22832)) || text.equals(StringDecoder.decode(22831))
                            || text.equals(StringDecoder.decode(22829)) || text.equals(StringDecoder.decode(22836))
                            || text.equals(StringDecoder.decode(22827)) || text.equals(StringDecoder.decode(22825)) || text.equals(StringDecoder.decode(22837))
                            || text.equals(StringDecoder.decode(22830)) || text.equals(StringDecoder.decode(22828)) || text.equals(StringDecoder.decode(22826))) {
                        requestTransactionDetail(PaymentHistoryFragment.this, (TransactionBaseVO) betaObj.transactionObj);
                    } else {
                        ((BaseActivity) getActivity()).navigateToFragment(paymentDetails);
                    }
                } else {
                    ((BaseActivity) getActivity()).navigateToFragment(paymentDetails);
                }
            }
        }
    };

    /**
     * Shows a progress dialog, then sends the PaymentVO's index and transactionId to the web
     * service. PaymentHistoryResponseListener receives the reply for this fragment. The obj
     * argument must be a PaymentVO, or the casts below throw a ClassCastException that is not
     * caught. LinkedHashMap keeps the parameters in insertion order.
     */
    public static void requestTransactionDetail(final PaymentHistoryFragment fragment, TransactionBaseVO obj) {
        fragment.showProgressDialog(fragment.getResources().getString(2131690580));
        LinkedHashMap<String, Object> parameters = new LinkedHashMap<>();
        StringBuilder message = StringBuilderFactory.newBuilder(StringDecoder.decode(26272));
        String index = ((PaymentVO)obj).index;
        BreezeLog.e(StringDecoder.decode(26273), message.append(index).toString());
        String transactionId = ((PaymentVO)obj).transactionId;
        parameters.put(StringDecoder.decode(26274), index);
        parameters.put(StringDecoder.decode(26275), transactionId);

        WSServiceFactory.getInstance().callMethod(StringDecoder.decode(26276), fragment.getActivity(), new PaymentHistoryResponseListener(fragment), parameters);
    }

    /**
     * The list is made INVISIBLE rather than GONE, so it keeps its layout space. The tab
     * backgrounds, icons and text colours are swapped to match the active tab.
     */
    public final void showCalendarMode() {
        calendarLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.INVISIBLE);
        calendarTab.setBackgroundResource(2131231452);
        listTab.setBackgroundResource(2131231447);
        calendarIcon.setImageResource(2131230954);
        listIcon.setImageResource(2131231373);
        listText.setTextColor(Color.BLACK);
        calendarText.setTextColor(Color.WHITE);
        isCalendarMode = true;
    }

    /**
     * Mirror of showCalendarMode: it hides the calendar, shows the full list, restores the other
     * tab look and clears isCalendarMode.
     */
    public final void showListMode() {
        calendarLayout.setVisibility(View.INVISIBLE);
        listView.setVisibility(View.VISIBLE);
        calendarTab.setBackgroundResource(2131231451);
        listTab.setBackgroundResource(2131231448);
        calendarIcon.setImageResource(2131230953);
        listIcon.setImageResource(2131231374);
        listText.setTextColor(Color.WHITE);
        calendarText.setTextColor(Color.BLACK);
        isCalendarMode = false;
    }

    @Override
    public void onClick(View v) {
        // Only the two tab ids change the mode. Any other view id falls through with no effect.
        switch(v.getId())
        {
            case R.id.listTab:
                showListMode();
                break;

            case R.id.calendarTab:
                showCalendarMode();
                break;
        }
    }

    @Override
    public void onResume() {
        // The title is set again on every resume, so it is restored after returning from the
        // detail screen.
        super.onResume();

        ((BaseActivity)getActivity()).showTitle(getResources().getString(2131690344));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keeps the last picked date in the field as well as in the bundle, so a view rebuilt on
        // this same instance opens on that date. The mode is saved as whether the calendar layout
        // is currently shown.
        selectedDate = calendarView.getLastSelectedDate();
        boolean showCalendar = calendarLayout.isShown();
        outState.putBoolean(StringDecoder.decode(26280), showCalendar);
        outState.putSerializable(StringDecoder.decode(26281), selectedDate);
        super.onSaveInstanceState(outState);
    }

    /**
     * Posts a pass that marks each transaction's date on the current month view. Types 0 and 2 are
     * both marked as 0, type 1 as 1, and any other type is left unmarked. For example, types
     * [0,1,2,5] mark three dates as 0, 1 and 0. postInvalidate then redraws the month.
     */
    public void refreshCurrentMonthTransactionsType() {
        if(transactions!=null && monthView!=null) {
            handler6.post(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < transactions.size(); i++) {
                        int dateType = transactions.get(i).getTransactionType();
                        if(dateType==0)
                            monthView.setDateType(transactions.get(i).getDate(), 0, true);
                        else if(dateType==1)
                            monthView.setDateType(transactions.get(i).getDate(), 1, true);
                        else if(dateType==2)
                            monthView.setDateType(transactions.get(i).getDate(), 0, true);
                    }
                    monthView.postInvalidate();
                }
            });
        }
    }

    /**
     * Filters the transactions whose date matches the given day according to Utils.isDatesEquals.
     * For example, with three transactions of which two fall on the picked day, the day list gets
     * a two-row adapter and the empty text is hidden. No matches, or a null date, set a null
     * adapter, so the empty text shows.
     */
    public void showHistoryByDate(final Date date) {

        handler6.post(new Runnable() {
            @Override
            public void run() {

                if(date!=null) {
                    ArrayList<Transaction> filterTransactions = new ArrayList<>();
                    for (int i = 0; i < transactions.size(); i++) {
                        Transaction transaction = transactions.get(i);
                        if (Utils.isDatesEquals(transaction.getDate(), date))
                            filterTransactions.add(transaction);
                    }
                    if (filterTransactions.size() > 0)
                        dayListView.setAdapter(new PaymentByDayListAdapter(getActivity(), filterTransactions, null));
                    else dayListView.setAdapter(null);
                }else
                    dayListView.setAdapter(null);

                if(dayListView.getAdapter()!=null && dayListView.getAdapter().getCount() > 0)
                    emptyDayText.setVisibility(View.GONE);
                else
                    emptyDayText.setVisibility(View.VISIBLE);
            }
        });
    }
}
