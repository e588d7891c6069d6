/*
 * Shows a session summary at logout and reports page load and unload events to an analytics
 * endpoint. onCreateView reads a serialized list of event log entries from the arguments. Entries
 * of two particular transaction types supply the start and end timestamps, and every other entry
 * becomes a block of table rows built by addTransactionDetails. Creating the view sends a load
 * event and stores its time in the static pageLoadTime. logout, called from the back key and from
 * the title button set in onResume, flags the activity, calls afterLogout and sends an unload
 * event carrying the stay time. The unload event is skipped when no load time is recorded.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.PreloginBannerHelper;
import air.app.scb.breeze.android.main.my.prod.utils.RetrofitUtils;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.view.BreezeTextView;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.mobile2.LilyAPI;
import com.welnozo.breeze.mobile2.model.MobileUserReportClickEvent;
import com.welnozo.breeze.service.module.EventLogVO;
import com.welnozo.breeze.service.utils.ServiceUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import strings.StringDecoder;

import unnamed.StringBuilderFactory;

public class LogoutFragment extends BaseFragment
{

	/**
	 * Filled in onCreateView from the inflated layout. The summary code writes to them directly,
	 * so the views must exist before any entry is processed.
	 */
	public BreezeTextView startDateView;
	public BreezeTextView endDateView;
	public BreezeTextView durationView;

	public TableLayout detailsTable;

	/**
	 * Set from matching entries. Both stay null when no entry matches, and that leaves the
	 * duration text unset. When several entries match, the loop keeps the last one.
	 */
	public Date startDate;
	public Date endDate;

	private static Map<String , String> ltLogoutEventCategoryMap =
			    new HashMap<>();

	/**
	 * Static, so every instance shares it. The load event sets it, and the unload event reads it
	 * and then resets it to 0. A value of 0 means no load event has been sent since the last
	 * unload.
	 */
	public static long pageLoadTime = 0;

	public LogoutFragment() {
		super();
	}

	/**
	 * Back always runs the full logout, including the unload event, before false is returned.
	 */
	@Override
	public boolean onBackPressed() {
		logout();
		return false;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState)
	{

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_logout,
				container, false);

		startDateView = (BreezeTextView) view.findViewById(R.id.logoutStartDate);
		endDateView = (BreezeTextView)view.findViewById(R.id.logoutEndDate);
		durationView = (BreezeTextView)view.findViewById(R.id.logoutDuration);

		detailsTable = (TableLayout)view.findViewById(R.id.tableLayoutLogout);

		// getArguments() must be non-null here. A missing value, or a value that is not an
		// ArrayList, skips the whole summary, so no dates and no rows are shown.
		Serializable availableTransactionsList = getArguments().getSerializable(StringDecoder.decode(26467));
		if (null != availableTransactionsList &&
				availableTransactionsList instanceof ArrayList) {

			// The cast is unchecked. An element of another type fails only when it is read inside
			// the try below, and that element alone is then skipped.
			ArrayList<EventLogVO> eventVOList = (ArrayList<EventLogVO>) availableTransactionsList;
			String format = StringDecoder.decode(26468);
			for (int i =0 ; i<eventVOList.size() ; i++)
			{
				// Each entry has its own try block, so a bad timestamp or a failing row build
				// skips that entry and the others still show. Rows already added by a failed
				// addTransactionDetails call stay in the table.
				try {

				EventLogVO eventVO = eventVOList.get(i);
				if (null != eventVO)
				{
					// The type is compared without regard to case. An entry with a null
					// transactionType fails both tests and goes to the details branch.
					if ((null != eventVO.transactionType) && (eventVO.transactionType.equalsIgnoreCase(StringDecoder.decode(26469))))
					{
						startDate = ServiceUtils.getDateFromServerFormat(eventVO.logTimestamp);
						startDateView.setText(ServiceUtils.getStringFromDateAsFormat(startDate, format));
					}
					else if ((null != eventVO.transactionType) && (eventVO.transactionType.equalsIgnoreCase(StringDecoder.decode(26470))))
					{
						endDate = ServiceUtils.getDateFromServerFormat(eventVO.logTimestamp);
						endDateView.setText(ServiceUtils.getStringFromDateAsFormat(endDate, format));
					}
					else {
						addTransactionDetails(inflater, detailsTable, eventVO);
					}
				}
				}
				catch(Exception e)
				{
				  e.printStackTrace();
				}
			}

			// The duration is computed only when both bounds were found.
			if (null != startDate && null != endDate) {
				durationView.setText(Utils.getOffsetStringBetweenDates(startDate, endDate));
			}
		}

        // Hides the c2cMenu on this screen when both the activity and the menu exist. INVISIBLE
        // keeps the space it takes up in the layout.
        if (mBaseActivity != null) {
            if (mBaseActivity.c2cMenu != null) {
                mBaseActivity.c2cMenu.setVisibility(View.INVISIBLE);
            }
        }
		// Sending the event here records pageLoadTime each time the view is created. If
		// mBaseActivity is null, the failure callback gets a null context and sends no broadcast.
		sendLogoutLoadPageLilyEvent(mBaseActivity);
		return view;
	}

	/**
	 * Appends one entry's block to the table in display order: a header with the transaction type,
	 * a progress-bar row, a type row, then rows chosen by useCase, then an optional currency and
	 * amount row, and last the transaction id row. Rows are inflated without a parent and added
	 * one after another with addView.
	 */
	public final void addTransactionDetails(LayoutInflater inflater, TableLayout detailsTable, EventLogVO eventVO)
	{

		TextView header = (TextView)inflater.inflate(R.layout.layout_table_row_header, null);
		header.setText(eventVO.transactionType);
		detailsTable.addView(header);

		View rowProgressBar = inflater.inflate(R.layout.layout_table_row_progressbar, null);
		detailsTable.addView(rowProgressBar);

		Utils.addTableRowItem(inflater, detailsTable, StringDecoder.decode(26450), eventVO.transactionType);

		// Each test calls equals on a decoded constant, so a null useCase never throws and falls
		// through to the final else branch.
		if (StringDecoder.decode(26451).equals(eventVO.useCase)) {

				// In this branch, rows are added only for one category. Any other category gets
				// just the type, amount and id rows.
				if (StringDecoder.decode(26452).equals(eventVO.transactionCategory)) {
					if (null != eventVO.payeeName) {
						Utils.addTableRowItem(inflater, detailsTable, StringDecoder.decode(26455), eventVO.payeeName);
					}
					if (null != eventVO.toAccount  && null != eventVO.toAccountName) {
						Utils.addTableRowItem(inflater, detailsTable, StringDecoder.decode(26456), StringBuilderFactory.appendToString(new StringBuilder().append(eventVO.toAccountName).append(StringDecoder.decode(26454)), eventVO.toAccount, StringDecoder.decode(26453)));
					}
				}
		} else if (StringDecoder.decode(26457).equals(eventVO.useCase)) {
			// This branch tests txnType, not transactionType.
			if (StringDecoder.decode(26458).equals(eventVO.txnType)) {
					if (null != eventVO.fromAccount && null != eventVO.fromAccountName) {
						Utils.addTableRowItem(inflater, detailsTable, StringDecoder.decode(26455), StringBuilderFactory.appendToString(new StringBuilder().append(eventVO.fromAccountName).append(StringDecoder.decode(26454)), eventVO.fromAccount, StringDecoder.decode(26453)));
					}
					if (null != eventVO.payeeName) {
						Utils.addTableRowItem(inflater, detailsTable, StringDecoder.decode(26456), eventVO.payeeName);
					}
			}

		} else if (StringDecoder.decode(26459).equals(eventVO.useCase)) {
				if (null != eventVO.fromAccount && null != eventVO.fromAccountName) {
					Utils.addTableRowItem(inflater, detailsTable, StringDecoder.decode(26455), StringBuilderFactory.appendToString(new StringBuilder().append(eventVO.fromAccountName).append(StringDecoder.decode(26454)), eventVO.fromAccount, StringDecoder.decode(26453)));
				}
				if (null != eventVO.payeeName) {
					Utils.addTableRowItem(inflater, detailsTable, StringDecoder.decode(26456), eventVO.payeeName);
				}
		} else {
			// In the final branch, a non-empty proxyId decides how the from row is built. With a
			// proxyId, the from row appears only for two categories. Without one, it appears
			// whenever fromAccountName is non-null.
			if (Utils.isNOTNullAndEmpty(eventVO.proxyId))
			{
				if (StringDecoder.decode(26452).equals(eventVO.transactionCategory)) {
					Utils.addTableRowItem(inflater, detailsTable, StringDecoder.decode(26455), eventVO.proxyType + StringDecoder.decode(26461) + eventVO.proxyId + StringDecoder.decode(26461) + eventVO.receiverAccount);
				}
				else if (StringDecoder.decode(26460).equals(eventVO.transactionCategory))
				{
					Utils.addTableRowItem(inflater, detailsTable, StringDecoder.decode(26455),eventVO.fromAccountName + StringDecoder.decode(26461) + eventVO.fromAccount + StringDecoder.decode(26462)+ eventVO.transactionCurrency);
				}
			}
			else {

				if (null != eventVO.fromAccountName) {
					Utils.addTableRowItem(inflater, detailsTable, StringDecoder.decode(26455), StringBuilderFactory.appendToString(new StringBuilder().append(eventVO.fromAccountName).append(StringDecoder.decode(26454)), eventVO.fromAccount, StringDecoder.decode(26453)));
				}

			}

			// The to row mirrors the proxyId test. Without a proxyId, a null toAccount makes the
			// row show toAccountName alone. With a proxyId, the row is added only for two
			// categories.
			if (!Utils.isNOTNullAndEmpty(eventVO.proxyId))
			{
				if (null != eventVO.toAccount) {
					Utils.addTableRowItem(inflater, detailsTable, StringDecoder.decode(26456), StringBuilderFactory.appendToString(new StringBuilder().append(eventVO.toAccountName).append(StringDecoder.decode(26454)), eventVO.toAccount, StringDecoder.decode(26453)));
				}
				else {
					Utils.addTableRowItem(inflater, detailsTable, StringDecoder.decode(26456), eventVO.toAccountName);
				}
			}
			else
			{

				if (StringDecoder.decode(26463).equals(eventVO.transactionCategory)) {
					Utils.addTableRowItem(inflater, detailsTable, StringDecoder.decode(26456), eventVO.payeeName + StringDecoder.decode(26461) + eventVO.proxyId);
				}
				else if (StringDecoder.decode(26460).equals(eventVO.transactionCategory))
				{
					Utils.addTableRowItem(inflater, detailsTable, StringDecoder.decode(26456),eventVO.toAccountName + StringDecoder.decode(26461) + eventVO.proxyId);
				}
			}
        }
		// Both values are needed. Each one gets the same decoded prefix before it is passed to the
		// currency row builder.
		if (null != eventVO.transactionCurrency && null != eventVO.transactionAmount) {

			String currencyValue = StringBuilderFactory.newBuilder(StringDecoder.decode(26464)).append(eventVO.transactionCurrency).toString();
			String amountValue = StringBuilderFactory.newBuilder(StringDecoder.decode(26464)).append(eventVO.transactionAmount).toString();

			Utils.addTableRowCurrencyItem(inflater, detailsTable, StringDecoder.decode(26465), currencyValue, amountValue);
		}

		// Added for every entry, even when transactionId is null.
		Utils.addTableRowItem(inflater, detailsTable, StringDecoder.decode(26466), eventVO.transactionId);

	}

	/**
	 * Does nothing when the fragment is detached, and in that case no unload event is sent and
	 * pageLoadTime stays set. isLogout is set before afterLogout is called, and the unload event
	 * is sent last.
	 */
	public final void logout()
	{
		if (getActivity() != null) 
		{
			((BaseActivity) getActivity()).isLogout = true;
			((BaseActivity) getActivity()).afterLogout();
			sendLogoutUnloadPageLilyEvent(getActivity());
		}
	}

	@Override
    public void onResume () {
        super.onResume();

        ((BaseActivity) getActivity()).showTitle(getResources().getString(R.string.devMenuEnableLogs), getResources().getString(R.string.logout),
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    logout();
                }
            });
        ((BaseActivity) getActivity()).disableSlideMenuWithButton(true);
  }


	/**
	 * Builds a payload with one log entry and posts it asynchronously. The response body is
	 * ignored. Any exception while building or enqueuing the request is swallowed, so a failure
	 * here never reaches onCreateView.
	 */
	public static void sendLogoutLoadPageLilyEvent(final Activity context){
		final String journeyType = StringDecoder.decode(26433);
        try {
            Retrofit retrofit =  RetrofitUtils.getRetrofit(Config.getInstance().LILY_EVENT_BASE_URL);
            final LilyAPI lilyAPI = retrofit.create(LilyAPI.class);
            MobileUserReportClickEvent eventVO = new MobileUserReportClickEvent();

            MobileUserReportClickEvent.EventLilyLgBean lg = new MobileUserReportClickEvent.EventLilyLgBean();

            eventVO.setVi(PreloginBannerHelper.preloginLilyJourneyAdID);
            eventVO.setDe(StringDecoder.decode(26434));
            eventVO.setOs(StringDecoder.decode(26435));
            eventVO.setVi2(PreloginBannerHelper.preloginLilyJourneyAdID);

            lg.setAc(StringDecoder.decode(26436));

            // A new SimpleDateFormat is created on each call; instances of that class are not
            // thread-safe. The pattern and time zone come from decoded strings.
            SimpleDateFormat simpleFmt = new SimpleDateFormat(StringDecoder.decode(26437));
            simpleFmt.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(26438)));
            // Record page load time
			pageLoadTime = System.currentTimeMillis();
            lg.setHt(simpleFmt.format(new Date()));

            lg.setCn(StringDecoder.decode(26439));
            lg.setCg(journeyType);

            lg.setCt(StringDecoder.decode(26440));
            lg.setCp(journeyType);


            ArrayList<MobileUserReportClickEvent.EventLilyLgBean> lgs = new ArrayList<>();
            lgs.add(lg);
            eventVO.setLg(lgs);
            Call<ResponseBody> call = lilyAPI.getLilyClickEvent(eventVO);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    //do nothing
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                	// Broadcasts only when the failure message exactly equals a decoded string. A
                	// null message or any other message is ignored.
                	if(t.getMessage() != null && t.getMessage().equals(StringDecoder.decode(18454)))
                    {
                        if(context != null) {
                            //Broadcast result to any listeners
                            LocalBroadcastManager instance = LocalBroadcastManager.getInstance(context.getApplicationContext());
                            // Uses the application context, so the broadcast does not depend on
                            // the activity still being alive.
                            StringBuilderFactory.sendLocalBroadcast(StringDecoder.decode(18455), instance);
                        }
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Returns early when pageLoadTime is 0. Two logouts in a row therefore send only one unload
     * event.
     */
    public static void sendLogoutUnloadPageLilyEvent(final Activity context){
    	final String journeyType = StringDecoder.decode(26441);
    	if(pageLoadTime == 0) {
    		return;
		}
        try {
            Retrofit retrofit =  RetrofitUtils.getRetrofit(Config.getInstance().LILY_EVENT_BASE_URL);
            final LilyAPI lilyAPI = retrofit.create(LilyAPI.class);
            MobileUserReportClickEvent eventVO = new MobileUserReportClickEvent();

            MobileUserReportClickEvent.EventLilyLgBean lg = new MobileUserReportClickEvent.EventLilyLgBean();

            eventVO.setVi(PreloginBannerHelper.preloginLilyJourneyAdID);
            eventVO.setDe(StringDecoder.decode(26442));
            eventVO.setOs(StringDecoder.decode(26443));
            eventVO.setVi2(PreloginBannerHelper.preloginLilyJourneyAdID);

            lg.setAc(StringDecoder.decode(26444));

            SimpleDateFormat simpleFmt = new SimpleDateFormat(StringDecoder.decode(26445));
            simpleFmt.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(26446)));
            lg.setHt(simpleFmt.format(new Date()));

            lg.setCn(StringDecoder.decode(26447));
            lg.setCg(journeyType);

            lg.setCt(StringDecoder.decode(26448));
            lg.setCp(journeyType);

            // Calculate stay time in seconds
			double stayTime = (System.currentTimeMillis() - pageLoadTime) / 1000.0;
			// Example: a load at 1,000,000 ms and an unload at 1,012,345 ms give 12345 / 1000.0 =
			// 12.345 seconds, formatted with the decoded pattern.
			lg.setTm(String.format(StringDecoder.decode(26449), stayTime));
			// Cleared before the request is sent. An exception thrown earlier in the try block
			// leaves pageLoadTime set, so a later unload would measure from the same load time.
			pageLoadTime = 0;

            ArrayList<MobileUserReportClickEvent.EventLilyLgBean> lgs = new ArrayList<>();
            lgs.add(lg);
            eventVO.setLg(lgs);

            Call<ResponseBody> call = lilyAPI.getLilyClickEvent(eventVO);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    //do nothing
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
					if(t.getMessage() != null && t.getMessage().equals(StringDecoder.decode(18470)))
					{
						if(context != null) {
							//Broadcast result to any listeners
							LocalBroadcastManager instance = LocalBroadcastManager.getInstance(context.getApplicationContext());
							StringBuilderFactory.sendLocalBroadcast(StringDecoder.decode(18471), instance);
						}
					}
                }
            });
        } catch (Exception e) {
        }
    }



}
