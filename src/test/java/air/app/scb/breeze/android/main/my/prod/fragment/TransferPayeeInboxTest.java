package air.app.scb.breeze.android.main.my.prod.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import air.app.scb.breeze.android.main.my.prod.R;

import com.welnozo.breeze.ConfigTestSupport;
import com.welnozo.breeze.mobile2.SoftTokenAPI;

import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.ResponseBody;
import retrofit2.Response;
import unnamed.InboxDisableCallback;
import unnamed.UrlClickSpan;

/**
 * Transfers, payees, mail, inbox, inbox settings and quick transactions, opened in BaseActivity the way
 * the menu and the overview open them: each runs into its view and stops on a hidden string there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TransferPayeeInboxTest {

    @Before
    public void setUp() throws Exception {
        ConfigTestSupport.install("http://localhost:1/");
    }



    /**
     * Every transfer kind (own accounts, card, loan, JomPAY bill payment) builds its steps; the
     * "when" step's CalendarView asks for the layout inflater by a hidden name (63725) and gets null.
     */
    @Test
    public void transfersStopAtTheCalendarsHiddenInflaterName() {
        Fragment[] transfers = {new TransferOwnAccountFragment(), new TransferCardPaymentFragment(),
                new TransferLoanPaymentFragment(), new TransferJompayBillPaymentFragment()};
        for (Fragment transfer : transfers) {
            Throwable stop = BaseActivityHost.stopOf(transfer);
            assertTrue(transfer + ": " + stop, stop instanceof NullPointerException);
            assertEquals("air.app.scb.breeze.android.main.my.prod.view.CalendarView", stop.getStackTrace()[0].getClassName());
        }
    }

    /**
     * Mail (from the menu or the inbox) and the other banks' bill payment set the title in
     * BaseActivity's title bar, which is in the layout its onCreate never reached.
     */
    @Test
    public void mailAndOtherBanksStopAtTheHostsTitleBar() {
        Fragment[] screens = {new MailFragment(), new TransferOtherBanksBillPaymentFragment()};
        for (Fragment screen : screens) {
            Throwable stop = BaseActivityHost.stopOf(screen);
            assertTrue(screen + ": " + stop, stop instanceof NullPointerException);
            assertEquals("showTitle", stop.getStackTrace()[0].getMethodName());
        }
    }

    /**
     * Add payee: the payee list view reads BreezeResources, which only the splash start makes
     * (BreezeResources(context) never returns here: its parser feature name is hidden, 4971, so
     * setInput is skipped and parseData loops on the parser's error).
     */
    @Test
    public void addPayeeStopsOnResourcesThatCannotLoad() {
        Throwable stop = BaseActivityHost.stopOf(new AddPayeeFragment());
        assertEquals("4963", stop.getMessage());
        assertTrue(BaseActivityHost.ranThrough(stop, "air.app.scb.breeze.android.main.my.prod.view.payee.PayeeBaseView", "initializeView"));
    }

    /** Inbox: the stored notifications come from a database whose CREATE TABLE text is hidden (18253). */
    @Test
    public void inboxStopsCreatingItsNotificationTable() {
        Throwable stop = BaseActivityHost.stopOf(new InboxFragment());
        assertTrue(stop.getMessage(), stop.getMessage().contains("18253"));
        assertTrue(BaseActivityHost.ranThrough(stop, "air.app.scb.breeze.android.main.my.prod.utils.NotificationSQLiteOpenHelper", "onCreate"));
    }

    /** Inbox settings and quick transactions, which draw icons with IconView (icon font asset "61880"), show their views. */
    @Test
    public void iconScreensShowTheirViews() {
        Fragment[] screens = {new InboxSettingFragment(), new QuickTransactionFragment()};
        for (Fragment screen : screens) {
            BaseActivityHost.show(screen);
            assertTrue(screen.toString(), screen.getView() != null);
        }
    }

    /** Inbox turned off in its settings, and the server answers the request with an error status: inbox stays on. */
    @Test
    public void inboxStaysOnWhenTheServerRefusesToTurnItOff() {
        // inbox on, where MySharedPreferences.isInboxConfig reads it (hidden file and key names 35898, 35899)
        RuntimeEnvironment.getApplication().getSharedPreferences("35898", Context.MODE_PRIVATE).edit().putBoolean("35899", true).commit();
        InboxSettingFragment settings = new InboxSettingFragment();
        BaseActivityHost.show(settings);
        settings.inboxSwitch.setChecked(false);

        new InboxDisableCallback(settings).onResponse(null, Response.error(500, ResponseBody.create(null, "")));

        assertTrue(settings.inboxSwitch.isChecked());
        assertEquals(View.VISIBLE, settings.inboxOptionsLayout.getVisibility());
    }

    /**
     * Quick transactions' filter dialog opened with no account list yet (no lite-login token, so none is
     * asked for): select-all is still ticked.
     */
    @Test
    public void selectAllInTheFilterBeforeAnyAccountList() {
        QuickTransactionFragment quick = new QuickTransactionFragment();
        BaseActivityHost.show(quick);
        quick.showFilterDialog();
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) quick.dialog.findViewById(R.id.all_checkbox)).performClick();
        assertTrue(quick.selectAllChecked);
    }

    /** A message link that ends with its separator (8016) keeps the empty text after it; the tap does not crash. */
    @Test
    public void messageLinkEndingWithItsSeparatorKeepsAnEmptyRemainder() {
        InboxMessageFragment message = new InboxMessageFragment();
        Context context = RuntimeEnvironment.getApplication();
        new UrlClickSpan(message, new URLSpan("tel8016"), context).onClick(new View(context));
        assertEquals("", message.pendingUrl);
    }

    /**
     * Quick transactions wait for the token refresh (feature 59138 on) and the user leaves before it ends: the
     * posted load does not run on the page that was left, whose getActivity() is null.
     */
    @Test
    public void quickTransactionsLeftWhileWaitingForTheTokenRefresh() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("35895", Context.MODE_PRIVATE).edit().putBoolean("59138", true).commit();
        SoftTokenAPI.refreshTokenFinished = new CountDownLatch(1);
        QuickTransactionFragment quick = new QuickTransactionFragment();
        try {
            BaseActivityHost.show(quick).getSupportFragmentManager().beginTransaction().remove(quick).commitNow();
            SoftTokenAPI.refreshTokenFinished.countDown();
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            SoftTokenAPI.refreshTokenFinished = null;
        }
    }
}
