/*
 * Shows an account's transactions, with the list and the account both read from the fragment
 * arguments, and opens a details screen when a row is tapped. Card accounts get three period
 * filter tabs; each one calls the web service for card history and rebuilds the list from the
 * result. Other accounts get a calendar tab and a list tab, and picking a day copies the matching
 * rows into a second list. The lifecycle methods, click handlers and service callbacks all share
 * the transactions list, the account and handler10, and onCreateView must create handler10 before
 * any of the refresh methods post work to it. In onResume, a card shows a top menu popup whose
 * items get listeners built with this fragment, while any other account shows a button that loads
 * and opens account details.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.TransactionByDayListAdapter;
import air.app.scb.breeze.android.main.my.prod.adapter.TransactionListAdapter;
import air.app.scb.breeze.android.main.my.prod.utils.DeepLinkUtils;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.view.ArrowRectangleLayout;
import air.app.scb.breeze.android.main.my.prod.view.CalendarDateView;
import air.app.scb.breeze.android.main.my.prod.view.CalendarView;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alnorel.customtextview.CurrencyTextView;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.AccountTransactionForUnitTrustVO;
import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.BaseAccount;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.CardHistoryVO;
import com.welnozo.breeze.service.module.CardInstallmentVO;
import com.welnozo.breeze.service.module.CardTransactionVO;
import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.module.LoanVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.module.Transaction;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

import unnamed.TransactionsClickListener;
import unnamed.CardInstalmentsClickListener;
import unnamed.AccountDetailsClickListener;
import unnamed.ShowBalanceTransferClickListener;
import unnamed.TransactionsChequeClickListener;
import unnamed.TransactionsSsoListener;
import unnamed.StringBuilderFactory;

import strings.StringDecoder;

/**
 * Implements View.OnClickListener so that the tab layouts and filter layouts all go through the
 * single onClick switch below.
 */
public class TransactionsFragment extends BaseFragment implements View.OnClickListener {

	public static final String TRANSACTION_ITEM_CLICKED = null;

	public static final String TRANSACTION_LIST = null;

	/**
	 * Tab views are bound only for non-card accounts and filter views only for cards; onCreateView
	 * binds one set and leaves the other set null.
	 */
	public RelativeLayout tabOneLayout, tabTwoLayout;
	public RelativeLayout filterLayoutOne, filterLayoutTwo, filterLayoutThree;
	/**
	 * True while the calendar tab is selected; it is restored from the saved bundle and picks
	 * which tab onCreateView selects.
	 */
	public boolean showingFirstTab = false;
	public LinearLayout listLayout;
	public RelativeLayout calendarLayout;
	// Calendar in tab 1
	public CalendarView calendarView;
	public CalendarDateView currentMonthView;

	public ListView transactionListView;
	// Transactions of the selected day
	public ListView dayTransactionListView;

	// message when no transactions
	public TextView emptyTransactionListText;
	public TextView emptyDayTransactionListText;

	public TextView balanceTitleText, balanceAmountLabelText, balanceHelpText;
	public TextView accountDescriptionText;
	public TextView accountNumberText;
	public CurrencyTextView balanceText;
	public TableLayout balanceTable;

	/**
	 * Last day picked on the calendar, written by the date listener and by onSaveInstanceState;
	 * onCreateView reopens the calendar on this date's month when it is set.
	 */
	public Date selectedDate;

	public ImageView tabOneIcon, tabTwoIcon;

	public TextView tabOneLabel, tabTwoLabel;

	public TextView filterLabelOne, filterLabelTwo, filterLabelThree;
	/**
	 * 0, 1 or 2 for the first, second or third card filter; only the select*Filter methods change
	 * it, and they do so only for a card account.
	 */
	public int selectedFilter = 0;

	/**
	 * Created in onCreateView with no looper argument, so it is bound to the looper of the thread
	 * that creates the view; every posted refresh runs there, and it must exist before any refresh
	 * method is called.
	 */
	public Handler handler10;

	/**
	 * Static, so its value is shared by every instance of this fragment; card history results set
	 * it, and the popup builder reads it to show or collapse the instalment item.
	 */
	public static transient boolean showInstalmentMenu;
	/**
	 * May hold an AccountVO, CardVO, LoanVO or any other serialized object; the CardVO check
	 * decides between the filter layout and the calendar layout.
	 */
	public Object account;
	/**
	 * The same list object is kept for the fragment's life, and refreshes clear and refill it in
	 * place before a new adapter wraps it.
	 */
	public ArrayList<Transaction> transactions;
	/**
	 * Built lazily on the first menu tap and reused for every later tap.
	 */
	public PopupWindow popupWindow;
	public Activity attachedActivity;
	/**
	 * Stays 0 until the instalment item's layout height has been captured once; the stored value
	 * lets a collapsed item, whose height is set to 0, be shown again.
	 */
	public int popupMenuHeight = 0;

	static {
		// Runs once when the class loads, before any StringDecoder.decode call made by this class.
		StringDecoder.register(TransactionsFragment.class, 1561);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for the popup menu, which falls back to this activity when getActivity() returns
		// null at click time.
		attachedActivity = activity;
	}

	/**
	 * Listener for transaction list view
	 */
	public AdapterView.OnItemClickListener onTransactionItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {

			// The adapter can return header strings, unit trust rows, plain transactions or
			// TransactionViewData wrappers; only the last two open a details screen, and objects
			// of any other type are ignored.
			Object selectedObj = parent.getAdapter().getItem(position);

			// ignore header of the list
			if (selectedObj instanceof String)
				return;

			if (selectedObj instanceof AccountTransactionForUnitTrustVO)
				// unit trust transactions have no details screen
				return;

			// Both navigation branches below store their object under this one argument name, so
			// TransactionDetailsFragment reads it the same way in either case.
			String transactionKey = StringDecoder.decode(17101);
			if (selectedObj instanceof Transaction) {
				// navigate to details screen for general transactions
				Fragment fragment = new TransactionDetailsFragment();
				Bundle bundle = new Bundle();
				bundle.putSerializable(transactionKey,
						(Transaction) selectedObj);
				fragment.setArguments(bundle);
				((BaseActivity) getActivity()).navigateToFragment(fragment);

			} else if (selectedObj instanceof TransactionListAdapter.TransactionViewData) {
				// navigate to details screen for the wrapped transaction
				Fragment fragment = new TransactionDetailsFragment();
				Bundle bundle = new Bundle();
				bundle.putSerializable(transactionKey,
						((TransactionListAdapter.TransactionViewData) selectedObj).transactionObj);
				fragment.setArguments(bundle);

				((BaseActivity) getActivity()).navigateToFragment(fragment);
			}

		}
	};

	/**
	 * Static helper that takes the fragment explicitly; it does nothing when the popup was never
	 * built or is already hidden.
	 */
	public static void dismissPopup(TransactionsFragment _this) {
		PopupWindow window = _this.popupWindow;
		if (window != null && window.isShowing()) {
			_this.popupWindow.dismiss();
		}
	}

	/**
	 * Static wrapper so that anonymous callbacks, such as the null-result case in loadCardHistory,
	 * can trigger a reload.
	 */
	public static void reloadTransactions(TransactionsFragment _this) {
		_this.reloadTransactionList();
	}

	/**
	 * Hides any progress dialog left by loadCardHistory, assigns payment types, and then clears
	 * transactions before posting the adapter rebuild. The posted runnable builds the new adapter
	 * over whatever the list holds when it runs, and shows the empty text when that adapter has no
	 * rows.
	 */
	public final void reloadTransactionList() {
		BreezeLog.e(StringDecoder.decode(23493), StringDecoder.decode(23494));

		hideProgressDialog();
		setPaymentTransactionTypes(transactions, account);

		transactions.clear();

		// Posted so the adapter swap happens on the handler's looper after the caller returns, not
		// in the middle of the service callback.
		handler10.post(new Runnable() {
			@Override
			public void run() {
				transactionListView
						.setAdapter(new TransactionListAdapter(getActivity(),
								transactions, account));

				if (transactionListView.getAdapter() != null
						&& transactionListView.getAdapter().getCount() > 0)
					emptyTransactionListText.setVisibility(View.GONE);
				else
					emptyTransactionListText.setVisibility(View.VISIBLE);
			}

		});
	}

	/**
	 * Returns at once when the fragment is not added. Otherwise it picks the service method name
	 * and parameter name by account type and sends the index that the product summary maps to the
	 * account number, not the number itself. A BaseAccountVO result opens AccountDetailsFragment
	 * with it; any other result shows an alert.
	 */
	public void doShowAccountDetails(Object account) {
		if (!isAdded()) {
			return;
		}

		showProgressDialog(getResources().getString(2131690580));

		String methodName = null;
		String parantKey = null;

		if (!(account instanceof BaseAccount)) {
			return;
		}

		BaseAccount baseAcct = (BaseAccount) account;
		// The index is looked up before the type branches, so each of the three account kinds
		// sends the same kind of value.
		String accountNumber = baseAcct.getAccountNumber();
		// update index to call web service
		String indexByAccountNumber = WSServiceFactory.getInstance()
				.getProductSummaryVO()
				.getIndexByAccountNumber(accountNumber);

		// AccountVO and LoanVO use the same parameter name but different method names; a
		// BaseAccount of any other subtype leaves both names null.
		if (account instanceof AccountVO) {
			methodName = StringDecoder.decode(23496);
			parantKey = StringDecoder.decode(23495);
		} else if (account instanceof CardVO) {
			methodName = StringDecoder.decode(23498);
			parantKey = StringDecoder.decode(23497);
		} else if (account instanceof LoanVO) {
			methodName = StringDecoder.decode(23499);
			parantKey = StringDecoder.decode(23495);
		}
		// put collect parameter
		LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
		// LinkedHashMap keeps the parameters in insertion order for the service call.
		paramMap.put(parantKey, indexByAccountNumber);

		showProgressDialog(LOADING_MSG);

		WSServiceFactory.getInstance().callMethod(methodName, getActivity(),
				new OnResponseListener() {

					@Override
					public void onResult(Object result) {
						hideProgressDialog();
						if (null != result
								&& result instanceof BaseAccountVO) {
							String accResultJSON = result.toString();

							BreezeLog.d(StringDecoder.decode(17115),
									accResultJSON);

							Fragment fragment = new AccountDetailsFragment();
							Bundle outInfo = new Bundle();
							BaseAccountVO accountVO = (BaseAccountVO) result;
							outInfo.putSerializable(
									StringDecoder.decode(17116),
									accountVO);
							fragment.setArguments(outInfo);

							// The fragment can be detached while the call is in flight; in that
							// case the result is dropped without navigating.
							if (getActivity() == null) {
								return;
							}
							((BaseActivity) getActivity())
									.navigateToFragment(fragment);
						} else {
							showAlertDialogWithParam(StringDecoder.decode(17117));
						}
					}

					@Override
					public void onFailed(WSServiceError error) {
						hideProgressDialog();
						showAlertDialogWithParam(error);
					}
				}, paramMap);

	}

	/**
	 * Appends a fixed path to the configured deep link base and passes the result to
	 * DeepLinkUtils.handleCTALink with the hosting activity; no service call is made here.
	 */
	public void doShowBalanceTransfer() {

		String deeplinkUrl = Config.getInstance().DEEP_LINK_URL
				+ StringDecoder.decode(23500);
		DeepLinkUtils.handleCTALink((BaseActivity) getActivity(), deeplinkUrl);

	}

	/**
	 * Casts the account to BaseAccount, so a non-account value throws ClassCastException. The
	 * account number is nested one level deep, as an inner map placed under an outer name. A
	 * CardInstallmentVO result opens ViewInstallmentFragment with it; any other result shows an
	 * alert.
	 */
	public void doShowCardInstalments() {

		showProgressDialog(getResources().getString(2131690580));

		String accNum = ((BaseAccount) account).getAccountNumber();
		LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
		LinkedHashMap<String, Object> innerParamMap = new LinkedHashMap<String, Object>();
		innerParamMap.put(StringDecoder.decode(23501), accNum);
		paramMap.put(StringDecoder.decode(23502), innerParamMap);

		showProgressDialog(LOADING_MSG);

		WSServiceFactory.getInstance().callMethod(
				StringDecoder.decode(23503),
				getActivity(), new OnResponseListener() {

					@Override
					public void onResult(Object result) {
						hideProgressDialog();
						if (null != result
								&& result instanceof CardInstallmentVO) {
							String accResultJSON = result.toString();

							BreezeLog.d(StringDecoder.decode(18771),
									accResultJSON);

							Fragment fragment = new ViewInstallmentFragment();
							Bundle outInfo = new Bundle();
							CardInstallmentVO cardInstallmentVO = (CardInstallmentVO) result;
							outInfo.putSerializable(
									StringDecoder.decode(18772),
									cardInstallmentVO);
							fragment.setArguments(outInfo);

							((BaseActivity) getActivity())
									.navigateToFragment(fragment);
						} else {
							showAlertDialogWithParam(StringDecoder.decode(18773));
						}
					}

					@Override
					public void onFailed(WSServiceError error) {
						hideProgressDialog();
						showAlertDialogWithParam(error);
					}
				}, paramMap);
	}

	/**
	 * Works the same way as doShowBalanceTransfer but appends a different fixed path to the deep
	 * link base.
	 */
	public void doShowChequeOnCall() {

		String deeplinkUrl = Config.getInstance().DEEP_LINK_URL
				+ StringDecoder.decode(23504);
		DeepLinkUtils.handleCTALink((BaseActivity) getActivity(), deeplinkUrl);

	}

	/**
	 * Select calendar tab
	 */
	public final void selectFirstTab() {
		// Hides the balance table only if it is currently shown; INVISIBLE keeps its space in the
		// layout. It then shows the calendar, hides the list, and swaps backgrounds, icons and
		// label colours so that tab one looks selected.
		if (balanceTable.isShown()) {
			balanceTable.setVisibility(View.INVISIBLE);
		}
		calendarLayout.setVisibility(View.VISIBLE);

		listLayout.setVisibility(View.INVISIBLE);
		tabOneLayout.setBackgroundResource(2131231452);
		tabTwoLayout.setBackgroundResource(2131231447);
		tabTwoIcon.setImageResource(2131230954);
		tabOneIcon.setImageResource(2131231373);

		tabTwoLabel.setTextColor(Color.BLACK);
		tabOneLabel.setTextColor(Color.WHITE);

		// onSaveInstanceState does not read this flag; it saves calendarLayout.isShown() instead,
		// which tracks the same choice.
		showingFirstTab = true;
	}

	/**
	 * Select list tab
	 */
	public final void selectSecondTab() {
		// The balance table comes back only when an account exists, since onCreateView hides it
		// when there is none.
		if (account != null) {
			balanceTable.setVisibility(View.VISIBLE);
		}
		calendarLayout.setVisibility(View.INVISIBLE);

		listLayout.setVisibility(View.VISIBLE);
		tabOneLayout.setBackgroundResource(2131231451);
		tabTwoLayout.setBackgroundResource(2131231448);
		tabTwoIcon.setImageResource(2131230953);
		tabOneIcon.setImageResource(2131231374);

		tabTwoLabel.setTextColor(Color.WHITE);
		tabOneLabel.setTextColor(Color.BLACK);

		showingFirstTab = false;
	}

	/**
	 * Each filter method acts only for a card, because the filter views are bound only in the card
	 * branch of onCreateView and stay null for other accounts. The chosen tab gets its own
	 * background and a black label, and the other two get white labels.
	 */
	public final void selectFirstFilter() {
		if (this.account instanceof CardVO) {
			filterLayoutOne.setBackgroundResource(2131231448);
			filterLayoutTwo.setBackgroundResource(2131231449);
			filterLayoutThree.setBackgroundResource(2131231451);
			filterLabelOne.setTextColor(Color.BLACK);
			filterLabelTwo.setTextColor(Color.WHITE);
			filterLabelThree.setTextColor(Color.WHITE);
			selectedFilter = 0;
		}
	}

	/**
	 * The third tab's selected background replaces its unselected one, while the first two use
	 * their unselected backgrounds.
	 */
	public final void selectThirdFilter() {
		if (this.account instanceof CardVO) {
			filterLayoutOne.setBackgroundResource(2131231447);
			filterLayoutTwo.setBackgroundResource(2131231449);
			filterLayoutThree.setBackgroundResource(2131231452);
			filterLabelOne.setTextColor(Color.WHITE);
			filterLabelTwo.setTextColor(Color.WHITE);
			filterLabelThree.setTextColor(Color.BLACK);
			selectedFilter = 2;
		}
	}

	/**
	 * The second tab uses a middle-position background variant that differs from the one used when
	 * another tab is selected.
	 */
	public final void selectSecondFilter() {
		if (this.account instanceof CardVO) {
			filterLayoutOne.setBackgroundResource(2131231447);
			filterLayoutTwo.setBackgroundResource(2131231450);
			filterLayoutThree.setBackgroundResource(2131231451);
			filterLabelOne.setTextColor(Color.WHITE);
			filterLabelTwo.setTextColor(Color.BLACK);
			filterLabelThree.setTextColor(Color.WHITE);
			selectedFilter = 1;
		}
	}

	/**
	 * Only PaymentVO entries change, and transList must not be null. With no account, a payment
	 * whose transactionType equals a fixed value ignoring case becomes type 2, and any other
	 * payment is only logged. With an account, a payment becomes 0 when its transactionFrom equals
	 * the account number ignoring case and 1 otherwise. For example, with account 123 a payment
	 * from 123 gets 0 and one from 456 gets 1. The calendar marking reads these types.
	 */
	public final void setPaymentTransactionTypes(ArrayList<Transaction> transList,
			Object acctVO) {
		for (int transIdx = 0; transIdx < transList.size(); transIdx++) {

			if (transList.get(transIdx) instanceof PaymentVO) {

				if (acctVO == null) {
					PaymentVO pVO = ((PaymentVO) transList.get(transIdx));

					if (pVO.transactionType
							.equalsIgnoreCase(StringDecoder.decode(23505))) {
						pVO.setTransactionType(2);
					} else {
						BreezeLog.d(StringDecoder.decode(23506),
								StringDecoder.decode(23507));
					}
				} else {

					PaymentVO pVO = ((PaymentVO) transList.get(transIdx));
					// acctVO must be a BaseAccountVO here; any other non-null object throws
					// ClassCastException.
					String accNum = ((BaseAccountVO) acctVO).getAccountNumber();
					if (pVO.transactionFrom.equalsIgnoreCase(accNum))
						pVO.setTransactionType(0);
					else
						pVO.setTransactionType(1);

				}
			}
		}
	}

	/**
	 * Returns without a request when the account is not a BaseAccount or has no number. The cast
	 * to CardVO relies on the filter tabs, which are the only callers shown and exist only for
	 * cards. The request carries the account number, the currency, start and end values from
	 * getTimeByOffsetCurrent with offsets -89 and 0, and the period flag of the tapped filter.
	 */
	public final void loadCardHistory(final String forPeriodFlag) {

		showProgressDialog(getResources().getString(2131690580));

		if (!(account instanceof BaseAccount)) {
			return;
		}

		// the period filters are shown for cards only
		CardVO cardAccount = (CardVO) account;
		final String accountDescription = cardAccount.accountDescription;
		final String acctNum = cardAccount.accountNumber;
		final String currencyCode = cardAccount.currencyCode;

		if (acctNum == null) {
			return;
		}

		BreezeLog.i(StringDecoder.decode(23508), StringDecoder.decode(23509));

		final LinkedHashMap<String, Object> paramMap = new LinkedHashMap<String, Object>();
		LinkedHashMap innerMap = StringBuilderFactory.linkedMapOf(
				StringDecoder.decode(23510), acctNum,
				StringDecoder.decode(23511), currencyCode);

		innerMap.put(StringDecoder.decode(23512),
				WSServiceFactory.getTimeByOffsetCurrent(-89));
		innerMap.put(StringDecoder.decode(23513),
				WSServiceFactory.getTimeByOffsetCurrent(0));
		innerMap.put(StringDecoder.decode(23514), forPeriodFlag);
		paramMap.put(StringDecoder.decode(23515), innerMap);

		showProgressDialog(LOADING_MSG);

		if (WSServiceFactory.getInstance() != null) {

			WSServiceFactory.getInstance().callMethod(
					StringDecoder.decode(23516), getActivity(),
					new OnResponseListener() {

						@Override
						public void onResult(Object result) {
							hideProgressDialog();

							// A CardHistoryVO goes to onGetCardHistoryVO, any other non-null
							// result is only logged, and a null result reloads the list.
							String logTag = StringDecoder.decode(18943);
							if (null != result) {
								BreezeLog.i(logTag, StringDecoder.decode(18944)
										+ result + StringDecoder.decode(18945));

								if (result instanceof CardHistoryVO) {
									onGetCardHistoryVO(accountDescription,
											acctNum, result);
								} else {
									BreezeLog.e(logTag,
											StringDecoder.decode(18946));
								}
							} else {
								reloadTransactions(TransactionsFragment.this);
								BreezeLog.e(logTag, StringDecoder.decode(18947));
							}
						}

						@Override
						public void onFailed(WSServiceError error) {
							hideProgressDialog();
							String errorMsg = StringDecoder.decode(18940)
									+ error + StringDecoder.decode(18941);
							String logTag = StringDecoder.decode(18942);

							BreezeLog.e(logTag, errorMsg);
							// On failure the existing list stays as it is and only an alert is
							// shown.
							showAlertDialogWithParam(error);
						}
					}, paramMap);

		}
	}

	/**
	 * Static and takes the fragment explicitly, which must be attached because its activity and
	 * resources are read. It sets SSOWebFragment.isCS2I before the call. The parameters include
	 * the card number read from MySharedPreferences through the application context, and
	 * TransactionsSsoListener, built with this fragment, handles the response.
	 */
	public static void requestCardSummary(final TransactionsFragment _this) {
		SSOWebFragment.isCS2I = true;

		LinkedHashMap paramMap = StringBuilderFactory.linkedMapOf(
				StringDecoder.decode(23483), StringDecoder.decode(23484),
				StringDecoder.decode(23485), StringDecoder.decode(23486));

		paramMap.put(StringDecoder.decode(23487), StringDecoder.decode(23488));

		// card no
		String cardNo = MySharedPreferences.getCardNo(_this.getActivity()
				.getApplicationContext());
		paramMap.put(StringDecoder.decode(23489), cardNo);

		paramMap.put(StringDecoder.decode(23490), StringDecoder.decode(23491));

		_this.showProgressDialog(_this.getResources().getString(2131690580));
		WSServiceFactory instance = WSServiceFactory.getInstance();
		final FragmentActivity activity = _this.getActivity();
		instance.callMethod(
				StringDecoder.decode(23492), activity,
				new TransactionsSsoListener(_this), paramMap);
	}

	@Override
	public void onCreate(Bundle outState) {

		BreezeLog.i(StringDecoder.decode(23520), StringDecoder.decode(23521));

		super.onCreate(outState);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, Bundle savedInstanceState) {

		BreezeLog.i(StringDecoder.decode(23522), StringDecoder.decode(23523));

		// Only the tab flag and the filter index are read from the bundle; selectedDate is not
		// read here, so only the field's current value is used below.
		if (savedInstanceState != null) {
			showingFirstTab = savedInstanceState.getBoolean(StringDecoder
					.decode(23524));
			selectedFilter = savedInstanceState
					.getInt(StringDecoder.decode(23525));
		}
		// Created before any listener that posts to it is registered in this method.
		handler10 = new Handler();

		View viewInflated = inflater.inflate(2131493084, container,
				false);

		// The arguments must be present and must hold a non-null transactions list, because
		// setPaymentTransactionTypes iterates it further down.
		transactions = (ArrayList<Transaction>) getArguments().getSerializable(
				StringDecoder.decode(23526));
		account = getArguments().getSerializable(
				StringDecoder.decode(23527));

		// For a card, the calendar tab row is always hidden, and the filter row is hidden when the
		// product code equals a fixed code. For any other BaseAccountVO, the calendar tab row is
		// hidden only when its product code equals that same code.
		if (account instanceof BaseAccountVO) {
			String productCode = StringDecoder.decode(23528);

			if (account instanceof CardVO) {
				// hide the calendar tab for cards
				viewInflated.findViewById(R.id.history_tab).setVisibility(
						View.GONE);

				if (((BaseAccountVO) account).productCode.equals(productCode)) {
					viewInflated.findViewById(R.id.filter_topper).setVisibility(
							View.GONE);
				} else {
					viewInflated.findViewById(R.id.filter_topper).setVisibility(
							View.VISIBLE);
				}

			} else {
				if (((BaseAccountVO) account).productCode.equals(productCode)) {
					viewInflated.findViewById(R.id.history_tab).setVisibility(
							View.GONE);
				}

			}
		}

		// The card branch binds the filters, the balance pane and a single list; the other branch
		// binds the calendar, the tabs and the day list. Fields that belong to the branch not
		// taken stay null.
		if (account instanceof CardVO) {

			this.filterLayoutOne = (RelativeLayout) viewInflated
					.findViewById(R.id.filter_first_tab);
			this.filterLayoutOne
					.setOnClickListener(this);

			this.filterLayoutThree = (RelativeLayout) viewInflated
					.findViewById(R.id.filter_third_tab);
			this.filterLayoutThree
					.setOnClickListener(this);

			this.filterLayoutTwo = (RelativeLayout) viewInflated
					.findViewById(R.id.filter_second_tab);
			this.filterLayoutTwo
					.setOnClickListener(this);

			this.filterLabelOne = (TextView) viewInflated
					.findViewById(R.id.filter_first_tab_title);
			this.filterLabelTwo = (TextView) viewInflated
					.findViewById(R.id.filter_second_tab_title);
			this.filterLabelThree = (TextView) viewInflated
					.findViewById(R.id.filter_third_tab_title);

			this.balanceTable = (TableLayout)viewInflated.findViewById(R.id.top_detail);
			this.balanceTitleText = (TextView) viewInflated
					.findViewById(R.id.textView_top_title);
			this.balanceAmountLabelText = (TextView) viewInflated
					.findViewById(R.id.textView_amount_title);
			this.balanceHelpText = (TextView) viewInflated
					.findViewById(R.id.help_icon);

			this.balanceTitleText.setTypeface(Utils
					.getRobotoRegular(getActivity()));

			this.balanceAmountLabelText.setTypeface(Utils
					.getRobotoRegular(getActivity()));

			this.balanceHelpText.setTypeface(Utils
					.getRobotoRegular(getActivity()));
			this.balanceHelpText.setText(StringDecoder.decode(23529));
			this.balanceHelpText.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showAlertDialogWithParam(StringDecoder.decode(18761));
				}
			});

			this.accountDescriptionText = (TextView) viewInflated
					.findViewById(R.id.account_description_label);

			this.accountDescriptionText.setTypeface(Utils
					.getRobotoBold(getActivity()));

			this.accountNumberText = (TextView) viewInflated
					.findViewById(R.id.account_number_label);
			this.balanceText = (CurrencyTextView) viewInflated
					.findViewById(R.id.balance_amount_label);

			this.emptyTransactionListText = (TextView) viewInflated
					.findViewById(R.id.empty_list_text);
			this.emptyDayTransactionListText = (TextView) viewInflated
					.findViewById(R.id.empty_day_list_text);

			this.transactionListView = (ListView) viewInflated
					.findViewById(R.id.transaction_list);

			this.listLayout = (LinearLayout) viewInflated
					.findViewById(R.id.list_layout);

			RelativeLayout.LayoutParams paramsLL = (RelativeLayout.LayoutParams) listLayout
					.getLayoutParams();

			// Anchors the list below the filter row so the filters sit above it.
			paramsLL.addRule(RelativeLayout.BELOW, R.id.filter_topper);

			// set the selected filter
			switch (this.selectedFilter) {
			case 0:
				this.selectFirstFilter();
				break;
			case 1:
				this.selectSecondFilter();
				break;
			case 2:
				this.selectThirdFilter();
				break;
			}

			this.transactionListView.setVisibility(View.VISIBLE);

			// Payment types are assigned before the adapter wraps the list.
			setPaymentTransactionTypes(transactions, account);
			this.transactionListView.setAdapter(new TransactionListAdapter(
					getActivity(), this.transactions, this.account));

			// The empty text shows when there is no adapter or the adapter has no rows.
			if (this.transactionListView.getAdapter() != null
					&& this.transactionListView.getAdapter().getCount() > 0) {
				this.emptyTransactionListText.setVisibility(View.GONE);
			} else {
				this.emptyTransactionListText.setVisibility(View.VISIBLE);
			}

			this.transactionListView
					.setOnItemClickListener(onTransactionItemClickListener);
		}

		else {

			calendarView = (CalendarView) viewInflated
					.findViewById(R.id.calendarView);

			calendarView
					.setOnDateSelectedListener(new CalendarDateView.OnDateSelectedListener() {
						@Override
						public void onDateSelected(
								CalendarDateView.DayViewInfo viewInfo) {

							// A null DayViewInfo clears the day list. A real day filters by its
							// date and remembers the calendar's last selected date for the next
							// onCreateView.
							if (viewInfo == null) {
								showHistoryByDate(null);
							} else {
								showHistoryByDate(viewInfo.date);
								selectedDate = calendarView
										.getLastSelectedDate();
							}

						}
					});

			calendarView
					.setOnMonthChangingListener(new CalendarView.OnMonthChangingListner() {

						@Override
						public void onMonthChanged(
								Calendar newMonth,
								CalendarDateView monthView) {

							// Records the month grid now on screen;
							// refreshCurrentMonthTransactionsType returns early until this has
							// been set at least once.
							currentMonthView = monthView;
							refreshCurrentMonthTransactionsType();
						}
					});

			// A date kept from an earlier view reopens the calendar on that date's month before
			// selecting it; otherwise today is selected.
			if (selectedDate != null) {
				// reset calendar data
				Calendar c = Calendar.getInstance();
				c.setTime(selectedDate);
				calendarView.init(c);

				calendarView.setDateSelected(selectedDate);
			} else {
				calendarView.setDateSelected(Calendar.getInstance().getTime());
			}

			this.tabTwoLayout = (RelativeLayout) viewInflated
					.findViewById(R.id.history_second_tab);

			this.tabTwoLayout.setOnClickListener(this);
			this.tabOneLayout = (RelativeLayout) viewInflated
					.findViewById(R.id.history_first_tab);
			this.tabOneLayout.setOnClickListener(this);
			// Account details
			this.balanceTable = (TableLayout)viewInflated.findViewById(R.id.top_detail);
			this.balanceTitleText = (TextView) viewInflated
					.findViewById(R.id.textView_top_title);
			this.balanceAmountLabelText = (TextView) viewInflated
					.findViewById(R.id.textView_amount_title);
			this.balanceHelpText = (TextView) viewInflated
					.findViewById(R.id.help_icon);

			this.balanceTitleText.setTypeface(Utils
					.getRobotoRegular(getActivity()));

			this.balanceAmountLabelText.setTypeface(Utils
					.getRobotoRegular(getActivity()));

			this.balanceHelpText.setTypeface(Utils
					.getRobotoRegular(getActivity()));

			this.accountDescriptionText = (TextView) viewInflated
					.findViewById(R.id.account_description_label);

			this.accountDescriptionText.setTypeface(Utils
					.getRobotoBold(getActivity()));

			this.accountNumberText = (TextView) viewInflated
					.findViewById(R.id.account_number_label);
			this.balanceText = (CurrencyTextView) viewInflated
					.findViewById(R.id.balance_amount_label);

			// select day, list tabs
			this.tabOneIcon = (ImageView) viewInflated
					.findViewById(R.id.history_first_tab_icon);
			this.tabTwoIcon = (ImageView) viewInflated
					.findViewById(R.id.history_second_tab_icon);

			this.tabOneLabel = (TextView) viewInflated
					.findViewById(R.id.history_first_tab_title);
			this.tabTwoLabel = (TextView) viewInflated
					.findViewById(R.id.history_second_tab_title);

			this.emptyTransactionListText = (TextView) viewInflated
					.findViewById(R.id.empty_list_text);
			this.emptyDayTransactionListText = (TextView) viewInflated
					.findViewById(R.id.empty_day_list_text);

			this.transactionListView = (ListView) viewInflated
					.findViewById(R.id.transaction_list);
			this.transactionListView
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
						}
					});

			this.calendarLayout = (RelativeLayout) viewInflated
					.findViewById(R.id.calendar_layout);
			// Both layouts, together with the balance table above, must be bound before the tab is
			// restored just below, because selectFirstTab and selectSecondTab change their
			// visibility.
			this.listLayout = (LinearLayout) viewInflated
					.findViewById(R.id.list_layout);
			// restore your selected tab
			if (showingFirstTab)
				this.selectFirstTab();
			else
				this.selectSecondTab();

			this.transactionListView.setVisibility(View.VISIBLE);

			// Same order as in the card branch: assign payment types, wrap the list in an adapter,
			// then set the empty text.
			setPaymentTransactionTypes(transactions, account);
			this.transactionListView.setAdapter(new TransactionListAdapter(
					getActivity(), transactions, this.account));

			if (this.transactionListView.getAdapter() != null
					&& this.transactionListView.getAdapter().getCount() > 0) {
				this.emptyTransactionListText.setVisibility(View.GONE);
			} else {
				this.emptyTransactionListText.setVisibility(View.VISIBLE);
			}

			this.transactionListView
					.setOnItemClickListener(onTransactionItemClickListener);

			// The day list shares the row click handling of the main list.
			this.dayTransactionListView = (ListView) viewInflated
					.findViewById(R.id.day_transaction_list);
			this.dayTransactionListView
					.setOnItemClickListener(onTransactionItemClickListener);

			// The day list was just inflated and has no adapter, so the empty day text starts out
			// visible; showHistoryByDate updates both later.
			if (this.dayTransactionListView.getAdapter() != null
					&& this.dayTransactionListView.getAdapter().getCount() > 0) {
				this.emptyDayTransactionListText.setVisibility(View.GONE);
			} else
				this.emptyDayTransactionListText.setVisibility(View.VISIBLE);
		}

		// render account details
		if (this.account != null) {
			// Each balance is parsed from its currentBalance string with Double.parseDouble, so
			// "1234.50" gives 1234.5, null throws NullPointerException and non-numeric text throws
			// NumberFormatException. An account of any other type keeps a null name, a null number
			// and a balance of 0, but the cast below still requires a BaseAccountVO.
			String accountName = null;
			String accountNum = null;
			String currency = null;
			double balance = 0;

			if (this.account instanceof AccountVO) {
				accountName = ((AccountVO) this.account).accountDescription;
				accountNum = ((AccountVO) this.account).accountNumber;

				balance = Double.parseDouble(((AccountVO) this.account).currentBalance);

				balanceTable.setVisibility(View.VISIBLE);

			} else if (this.account instanceof CardVO) {
				accountName = ((CardVO) this.account).accountDescription;
				accountNum = ((CardVO) this.account).accountNumber;

				balance = Double.parseDouble(((CardVO) this.account).currentBalance);

				balanceTable.setVisibility(View.VISIBLE);
			} else if (this.account instanceof LoanVO) {
				accountName = ((LoanVO) this.account).accountDescription;
				accountNum = ((LoanVO) this.account).accountNumber;

				balance = Double.parseDouble(((LoanVO) this.account).currentBalance);

				balanceTable.setVisibility(View.VISIBLE);
			}
			currency = ((BaseAccountVO) this.account).currencyCode;

			this.accountDescriptionText.setText(accountName);
			this.accountNumberText.setText(accountNum);
			this.balanceText.setCurrencyAmount(currency, balance);
		} else {
			// hide top pane
			this.balanceTable.setVisibility(View.GONE);
		}

		return viewInflated;
	}

	@Override
	public void onResume() {
		super.onResume();

		((BaseActivity) getActivity()).showTitle(getResources().getString(
				2131690425));

		// The top menu and account buttons are views of the activity, not of this fragment, so
		// they are shown here and hidden again in onPause.
		if (this.account != null) {

			if (this.account instanceof CardVO) {

				ImageButton menuButton = (ImageButton) getActivity()
						.findViewById(R.id.top_menu);

				menuButton.setVisibility(View.VISIBLE);

				menuButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// getActivity() is preferred when it is available, and the stored activity
						// covers the case where it returns null.
						if (null == attachedActivity) {
							attachedActivity = getActivity();
						}

						// The popup is built only once per fragment instance, so a change to
						// showInstalmentMenu after the first build does not reach the existing
						// popup.
						if (popupWindow == null && isAdded()) {

							if (getActivity() != null) {
								attachedActivity = getActivity();
							}

							popupWindow = new PopupWindow(attachedActivity);

							popupWindow
									.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
							popupWindow
									.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

							LayoutInflater inflater = LayoutInflater
									.from(attachedActivity);
							View popUpView = inflater.inflate(
									2131493117, null);

							popupWindow.setContentView(popUpView);
							popupWindow.setOutsideTouchable(true);
							popupWindow.setFocusable(true);

							ColorDrawable dw = new ColorDrawable(getResources()
									.getColor(2131100080));

							popupWindow.setBackgroundDrawable(dw);

							// align to button
							ArrowRectangleLayout popupOuter = (ArrowRectangleLayout) popUpView
									.findViewById(R.id.layout_outer);

							// Measuring with UNSPECIFIED gives the popup's natural width before it
							// is shown, which the arrow position needs.
							popupOuter.measure(
									View.MeasureSpec.makeMeasureSpec(0,
											View.MeasureSpec.UNSPECIFIED),
									View.MeasureSpec.makeMeasureSpec(0,
											View.MeasureSpec.UNSPECIFIED));

							int popupWidth = popupOuter.getMeasuredWidth();

							ImageButton menuBtn = (ImageButton) attachedActivity
									.findViewById(R.id.top_menu);

							if (!menuBtn.isShown()) {
								menuBtn.setVisibility(View.VISIBLE);
							}
							int menuBtnW = menuBtn.getMeasuredWidth();

							int[] location = new int[2];
							menuBtn.getLocationInWindow(location);

							// Example: a screen 1080 wide with the button at x 960 and 96 wide
							// gives a centre of 1008 and a margin offset of 72; a popup 400 wide
							// then gets an arrow offset of 328.
							int menuBtnXCenter = location[0] + menuBtnW / 2;

							WindowManager wm = (WindowManager) getContext()
									.getSystemService(StringDecoder.decode(17045));
							int screenWidth = wm.getDefaultDisplay()
									.getWidth();

							int arrowMarginOffset = screenWidth
									- menuBtnXCenter;

							popupOuter
									.setArrowOffset(popupWidth
											- arrowMarginOffset);

							// adjust instalment menu item
							TextView transactionsItem = (TextView) popUpView
									.findViewById(R.id.transactions_primary_item);
							TextView instalmentItem = (TextView) popUpView
									.findViewById(R.id.card_instalment_item);
							TextView accountDetailsItem = (TextView) popUpView
									.findViewById(R.id.account_details_item);
							TextView varianceItem = (TextView) popUpView
									.findViewById(R.id.balance_transfer_item);
							TextView chequeOnCallItem = (TextView) popUpView
									.findViewById(R.id.cheque_on_call_item);

							ViewGroup.LayoutParams instalMenuParams = instalmentItem
									.getLayoutParams();

							// remember the original item height so it can be restored
							if (popupMenuHeight == 0
									&& instalMenuParams.height != 0) {
								popupMenuHeight = instalMenuParams.height;
							}
							instalMenuParams.height = showInstalmentMenu ? popupMenuHeight
									: 0;

							instalmentItem
									.setLayoutParams(instalMenuParams);

							transactionsItem
									.setOnClickListener(new TransactionsClickListener(TransactionsFragment.this));
							instalmentItem
									.setOnClickListener(new CardInstalmentsClickListener(TransactionsFragment.this));
							accountDetailsItem
									.setOnClickListener(new AccountDetailsClickListener(TransactionsFragment.this));
							varianceItem
									.setOnClickListener(new ShowBalanceTransferClickListener(TransactionsFragment.this));

							chequeOnCallItem
									.setOnClickListener(new TransactionsChequeClickListener(TransactionsFragment.this));

						}

						// Anchored under the top menu button; a popup that is already showing is
						// left alone, and outside touches can close it because it is
						// outside-touchable and focusable.
						if (popupWindow != null && !popupWindow.isShowing()) {
							popupWindow
									.showAsDropDown(attachedActivity
											.findViewById(R.id.top_menu));
						}

					}
				});
			} else {
				ImageButton accountBtn = (ImageButton) getActivity()
						.findViewById(R.id.top_account);

				accountBtn.setVisibility(View.VISIBLE);

				accountBtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Passes the account field as it stands at click time.
						doShowAccountDetails(account);
					}
				});
			}

		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

		// A card saves only its filter index. Any other account first refreshes selectedDate from
		// the calendar, then saves whether the calendar layout is on screen, which means tab one
		// is selected, and the date.
		if (this.account instanceof CardVO) {
			outState.putInt(StringDecoder.decode(23533), selectedFilter);
		} else {
			if (null != calendarView) {
				selectedDate = calendarView.getLastSelectedDate();
			}

			if (null != calendarLayout) {
				boolean showFirstTab = calendarLayout.isShown();
				outState.putBoolean(StringDecoder.decode(23534), showFirstTab);
			}

			outState.putSerializable(StringDecoder.decode(23535), selectedDate);
		}

		super.onSaveInstanceState(outState);
	}

	@Override
	public void onPause() {
		super.onPause();

		// Undoes what onResume set up on the activity's shared buttons, and closes an open popup
		// so it does not stay on screen after the fragment pauses.
		if (this.account != null) {

			if (this.account instanceof CardVO) {

				ImageButton menuButton = (ImageButton) getActivity()
						.findViewById(R.id.top_menu);
				if (menuButton.isShown()) {
					menuButton.setVisibility(View.GONE);
				}

				if (popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
			} else {

				ImageButton accountBtn = (ImageButton) getActivity()
						.findViewById(R.id.top_account);

				accountBtn.setVisibility(View.GONE);

			}
		}
	}

	public void refreshCurrentMonthTransactionsType() {
		// Returns early until both the transactions and a month view exist, which is the case once
		// the calendar reports its first month change.
		if (transactions == null || currentMonthView == null) {
			return;
		}

		handler10.post(new Runnable() {
			@Override
			public void run() {
				// Types 0 and 2 mark a date as 0, type 1 marks it as 1, and any other type leaves
				// the date unmarked. A payment whose status matches a fixed value is logged and
				// then ends the whole loop, so transactions after it are not marked in this pass.
				for (int i = 0; i < transactions.size(); i++) {

					if (transactions.get(i) instanceof PaymentVO) {
						PaymentVO paymentVO = (PaymentVO) transactions.get(i);
						if (paymentVO.transactionStatus.equalsIgnoreCase(StringDecoder.decode(17068))) {
							String msg = StringBuilderFactory
									.newStringBuilder(StringDecoder.decode(17069))
									.append(paymentVO.destinationAccountName)
									.append(StringDecoder.decode(17070)).toString();
							BreezeLog.e(StringDecoder.decode(17071), msg);
							break;
						}
					}

					int type = transactions.get(i).getTransactionType();
					if (type == 0) {
						currentMonthView.setDateType(transactions.get(i)
								.getDate(), 0, true);
					} else if (type == 1) {
						currentMonthView.setDateType(transactions.get(i)
								.getDate(), 1, true);
					}
					// type 2 is marked on the calendar like type 0
					else if (type == 2) {
						currentMonthView.setDateType(transactions.get(i)
								.getDate(), 0, true);
					}
				}
				// postInvalidate requests a redraw and can be called from any thread.
				currentMonthView.postInvalidate();
			}
		});

	}

	/**
	 * Posted to handler10, so it must run after onCreateView. It keeps the transactions for which
	 * Utils.isDatesEquals returns true; for example, 2 matches out of 5 give an adapter with 2
	 * rows and hide the empty text. When nothing matches, or the date is null, the adapter is
	 * removed and the empty day text shows.
	 */
	public void showHistoryByDate(final Date date) {

		handler10.post(new Runnable() {
			@Override
			public void run() {
				if (date != null) {
					ArrayList<Transaction> dates = new ArrayList<Transaction>();
					for (int i = 0; i < transactions.size(); i++) {
						Transaction transaction = transactions.get(i);
						if (Utils.isDatesEquals(transaction.getDate(),
								date)) {
							dates.add(transaction);
						}
					}

					if (dates.size() > 0) {
						dayTransactionListView
								.setAdapter(new TransactionByDayListAdapter(
										getActivity(), dates, account));
					} else {
						dayTransactionListView.setAdapter(null);
					}
				} else {
					dayTransactionListView.setAdapter(null);
				}

				if (dayTransactionListView.getAdapter() != null
						&& dayTransactionListView.getAdapter().getCount() > 0)
					emptyDayTransactionListText.setVisibility(View.GONE);
				else
					emptyDayTransactionListText.setVisibility(View.VISIBLE);
			}

		});

	}

	@Override
	public void onDestroy() {
		BreezeLog.i(StringDecoder.decode(23530), StringDecoder.decode(23531));
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// The tab ids only switch views. The filter ids restyle the tabs and then request card
		// history with each tab's own period flag, and tapping the filter that is already selected
		// still sends a new request.
		switch (v.getId()) {
		case R.id.history_first_tab:
			selectFirstTab();
			break;
		case R.id.history_second_tab:
			selectSecondTab();
			break;
		case R.id.filter_first_tab:
			selectFirstFilter();
			loadCardHistory(StringDecoder.decode(23519));
			break;
		case R.id.filter_second_tab:
			selectSecondFilter();
			loadCardHistory(StringDecoder.decode(23517));
			break;
		case R.id.filter_third_tab:
			selectThirdFilter();
			loadCardHistory(StringDecoder.decode(23518));
			break;
		}
	}

	public void onGetCardHistoryVO(String descriptionVal, String acctNumVal,
			Object result) {

		CardHistoryVO cardHis = (CardHistoryVO) result;

		if (null != cardHis) {
			CardVO card = cardHis.card;

			if(card != null){
				String isInstalmentOffline = card.isInstallmentOffline;
				// The instalment item is hidden only when isInstallmentOffline equals a fixed
				// value ignoring case; a null card leaves the static flag unchanged.
				showInstalmentMenu = !StringDecoder.decode(23532).equalsIgnoreCase(
						isInstalmentOffline);
			}
		}

		ArrayList<CardTransactionVO> cardTransactions = cardHis.cardTransactionList;
		// Payments for the same account number come from WSServiceFactory and are appended after
		// the card rows.
		ArrayList<PaymentVO> paymentTransactions = WSServiceFactory
				.getInstance().getPaymentsByAccountNumber(acctNumVal);

		// For example, 3 card rows plus 2 payments give a list of 5. An empty but non-null card
		// list with 2 payments leaves just those 2 payments, while a null card list keeps the
		// current rows. With no rows from either source, reloadTransactionList runs instead.
		if ((cardTransactions != null && cardTransactions.size() > 0)
				|| (paymentTransactions != null && paymentTransactions.size() > 0)) {

			if (cardTransactions != null && cardTransactions.size() > 0) {
				// add card info to each transactions
				for (int i = 0; i < cardTransactions.size(); i++) {
					// Each card row is stamped with the account name and number passed in from
					// loadCardHistory.
					cardTransactions.get(i).accountName = (descriptionVal);
					cardTransactions.get(i).accountNumber = (acctNumVal);
				}
			}

			// The list is replaced with the card transactions and this account's payments only
			// when the service returned card transactions. If only payments exist, the current
			// rows stay and just their payment types are refreshed.
			if (cardTransactions != null) {
				transactions.clear();
				transactions.addAll(cardTransactions);
				if (paymentTransactions != null) {
					transactions.addAll(paymentTransactions);
				}
			}

			setPaymentTransactionTypes(transactions, account);

			// Posted for the same reason as in reloadTransactionList, and the empty text is set
			// from the rebuilt adapter's count.
			handler10.post(new Runnable() {
				@Override
				public void run() {
					transactionListView
							.setAdapter(new TransactionListAdapter(
									getActivity(), transactions, account));

					if (transactionListView.getAdapter() != null
							&& transactionListView.getAdapter().getCount() > 0)
						emptyTransactionListText.setVisibility(View.GONE);
					else
						emptyTransactionListText.setVisibility(View.VISIBLE);
				}
			});
		} else {
			reloadTransactionList();
		}
	}
}
