package air.app.scb.breeze.android.main.my.prod.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.TransactionListAdapter;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.ConfigTestSupport;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.CardHistoryVO;
import com.welnozo.breeze.service.module.CardTransactionVO;
import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.module.LoanVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.module.Transaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import ObfuscatedStrings.StringDecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;


/** Overview, account details and history (payment history details). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AccountHistoryTest {

    @Before
    public void setUp() throws Exception {
        ConfigTestSupport.install("http://localhost:1/");
    }

    static PaymentVO payment(String from, String to) {
        PaymentVO p = new PaymentVO();
        p.transactionTypeDescription = "Bill payment";
        p.transactionStatusDescription = "Completed";
        p.transactionFrom = from;
        p.transactionTo = to;
        p.transactionCurrency = "MYR";
        p.transactionAmount = "1234.5";
        return p;
    }

    /**
     * Payment history details show the payment that PaymentHistoryFragment handed on under
     * decode(22835): each table row is a BreezeTextView in the app's text font (asset "61901").
     */
    @Test
    public void paymentDetailsShowThePaymentHandedOn() {
        PaymentHistoryDetailsFragment details = new PaymentHistoryDetailsFragment();
        android.os.Bundle args = new android.os.Bundle();
        PaymentVO payment = payment("1111", "2222");
        args.putSerializable("22835", payment);
        details.setArguments(args);
        BaseActivityHost.show(details);
        assertEquals(payment, details.transaction);
        android.widget.TextView value = details.getView().findViewById(R.id.mba_table_row_right_textview_value);
        assertEquals("Bill payment", value.getText().toString());
        assertSame(Utils.getRobotoRegular(details.getContext()), value.getTypeface());
    }

    /** Share sends the rows as text at once; no storage permission is asked for (Android 10 on). */
    @Test
    public void shareSendsThePaymentAsText() {
        PaymentHistoryDetailsFragment details = new PaymentHistoryDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("22835", payment("1111", "2222"));
        details.setArguments(args);
        BaseActivity activity = BaseActivityHost.show(details);
        details.getView().findViewById(R.id.share_button).performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    /** A card transaction without a description (key decode(40919)) shows its details. */
    @Test
    public void cardTransactionWithoutDescriptionShowsItsDetails() {
        TransactionDetailsFragment details = new TransactionDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("40919", new CardTransactionVO());
        details.setArguments(args);
        BaseActivityHost.show(details);
        assertEquals(View.GONE, details.getView().findViewById(R.id.cardtxn_footer).getVisibility());
    }

    /** A card's history filter lists the card's transactions and then its payments. */
    @Test
    public void cardHistoryFilterListsTheCardsPayments() throws Exception {
        PaymentVO paid = payment("4444", "9999");
        WSServiceFactory.getInstance("user1", null).allPayments = new ArrayList<>(Arrays.asList(paid));
        try {
            TransactionsFragment history = new TransactionsFragment();
            CardVO card = new CardVO();
            card.accountNumber = "4444";
            history.account = card;
            history.transactions = new ArrayList<>();
            history.handler10 = new Handler(Looper.getMainLooper());
            CardHistoryVO result = new CardHistoryVO();
            CardTransactionVO bought = new CardTransactionVO();
            result.cardTransactionList = new ArrayList<>(Arrays.asList(bought));

            history.onGetCardHistoryVO("Card", "4444", result);

            assertEquals(Arrays.asList(bought, paid), history.transactions);
        } finally {
            WSServiceFactory.sInstance = null;
        }
    }

    /**
     * TransactionsFragment hands a transaction on under decode(17101) and an account under
     * decode(17116); TransactionDetailsFragment reads decode(40919) and AccountDetailsFragment
     * decode(13763), so both find nothing and stop on it in onCreateView.
     */
    @Test
    public void detailScreensReadTheirArgumentUnderAnotherHiddenKey() {
        Bundle txArgs = new Bundle();
        txArgs.putSerializable("17101", (Transaction) payment("1111", "2222"));
        assertStopsInOnCreateView(new TransactionDetailsFragment(), txArgs);

        AccountVO account = new AccountVO();
        account.accountNumber = "1111";
        Bundle accArgs = new Bundle();
        accArgs.putSerializable("17116", account);
        assertStopsInOnCreateView(new AccountDetailsFragment(), accArgs);
    }

    static void assertStopsInOnCreateView(Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        try {
            BaseActivityHost.show(fragment);
            fail(fragment + " showed its view");
        } catch (NullPointerException e) {
            StackTraceElement top = e.getStackTrace()[0];
            assertEquals(fragment.getClass().getName(), top.getClassName());
            assertEquals("onCreateView", top.getMethodName());
        }
    }

    /**
     * The overview (BaseActivity.createOverviewFragment after login) sets its baseActivity before
     * loading its fonts, and stops at baseActivity.hideVersion: the activity's layout, which holds
     * the version text, is never set here.
     */
    @Test
    public void overviewStopsAtHideVersion() {
        Throwable stop = BaseActivityHost.stopOf(OverviewFragment.newInstance(false, null));
        assertTrue(BaseActivityHost.ranThrough(stop, BaseActivity.class.getName(), "hideVersion"));
        assertTrue(BaseActivityHost.ranThrough(stop, OverviewFragment.class.getName(), "onCreateView"));
    }

    /**
     * The overview adds the pending payments of each account and card to its transaction list: a
     * payment from the account is outgoing (0), one to it incoming (1), others stay out. Account
     * numbers are matched trimmed and ignoring case.
     */
    @Test
    public void overviewMergesPaymentsIntoTheAccountsTransactions() {
        OverviewFragment overview = new OverviewFragment();
        AccountVO account = new AccountVO();
        account.accountNumber = " ab1111 ";
        CardVO card = new CardVO();
        card.accountNumber = "4444";
        overview.accounts = new ArrayList<>(Arrays.asList(account));
        overview.cards = new ArrayList<>(Arrays.asList(card));
        overview.transactionList = new ArrayList<>();
        PaymentVO out = payment("AB1111", "9999");
        PaymentVO in = payment("8888", "4444");
        PaymentVO other = payment("7777", "6666");
        in.setTransactionType(5);

        overview.mergePaymentsIntoTransactions(new ArrayList<>(Arrays.asList(out, in, other)));

        assertEquals(Arrays.asList(out, in), overview.transactionList);
        assertEquals(0, out.getTransactionType());
        assertEquals(1, in.getTransactionType());

        overview.transactionList.clear();
        overview.selectedAccount = card;
        overview.mergePaymentsIntoTransactions(new ArrayList<>(Arrays.asList(out, in)));
        assertEquals(Arrays.asList((Transaction) in), overview.transactionList);
    }

    /** A loan without an interest rate still shows its details; the rate row shows the placeholder. */
    @Test
    public void loanDetailsShowWithoutAnInterestRate() {
        LoanVO loan = new LoanVO();
        loan.accountNumber = "1111";
        loan.currentBalance = "100.00";
        loan.dueAmount = "10.00";
        Bundle args = new Bundle();
        args.putSerializable(StringDecoder.decode(13763), loan);
        AccountDetailsFragment details = new AccountDetailsFragment();
        details.setArguments(args);
        BaseActivityHost.show(details);
        assertTrue(details.rowTable.getChildCount() > 0);
    }

    /** A failed payment gets no row in the history, and the transactions after it still do. */
    @Test
    public void historyListsTheTransactionsAfterAFailedPayment() {
        PaymentVO failed = payment("1111", "2222");
        failed.transactionStatus = StringDecoder.decode(63064);
        PaymentVO later = payment("1111", "3333");
        later.transactionStatus = "Completed";

        TransactionListAdapter adapter = new TransactionListAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<Transaction>(Arrays.asList(failed, later)), null);

        assertEquals(2, adapter.getCount());
        assertSame(later, ((TransactionListAdapter.TransactionViewData) adapter.getItem(1)).transactionObj);
    }

    /** The history lists dated transactions newest first and those without a date after them. */
    @Test
    public void historyListsNewestFirstAndUndatedLast() {
        PaymentVO older = dated(new Date(1000)), undated = dated(null), newer = dated(new Date(2000));
        ArrayList<Transaction> list = new ArrayList<>(Arrays.asList(older, undated, newer));
        new TransactionListAdapter(RuntimeEnvironment.getApplication(), list, null);
        assertEquals(Arrays.asList(newer, older, undated), list);
    }

    static PaymentVO dated(Date date) {
        PaymentVO p = new PaymentVO() {
            @Override
            public Date getDate() {
                return date;
            }
        };
        p.transactionStatus = "Completed";
        return p;
    }
}
