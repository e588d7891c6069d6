package air.app.scb.breeze.android.main.my.prod.view.transfers;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.adapter.TransferDefaultFromAdapter;
import air.app.scb.breeze.android.main.my.prod.fragment.BaseActivityHost;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferCardPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferOtherBanksBillPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferOwnAccountFragment;
import air.app.scb.breeze.android.main.my.prod.view.transfers.cards.CardPaymentTransferFromView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.others.OtherBanksBillPaymentTransfer3rdPartyFrom;
import air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount.OwnAccountTransferConfirmView;

import android.app.Application;
import android.os.Looper;
import android.view.WindowManager;

import com.welnozo.breeze.ConfigTestSupport;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.BaseAccountVO;
import com.welnozo.breeze.service.module.InitCardPaymentVO;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A call that fails before it reaches the server (here: no session) fails with an error that carries a message and
 * no error code, as every local failure (timeout, no network) does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TransferFailedCallTest {

    @Test
    public void confirmFailingWithoutCodeHidesTheProgressDialog() throws Exception {
        ConfigTestSupport.install("http://localhost:1/");
        WSServiceFactory.getInstance("user1", null);
        final boolean[] hidden = {false};
        OwnAccountTransferConfirmView confirm = new OwnAccountTransferConfirmView(BaseActivityHost.start());
        confirm.setTransferFragment(new TransferOwnAccountFragment() {
            @Override
            public void showProgressDialog(String message) {
            }

            @Override
            public void hideProgressDialog() {
                hidden[0] = true;
            }
        });

        confirm.onConfirm();

        assertTrue(hidden[0]);
    }

    @Test
    public void cardPaymentSourcesFailingWithoutCodeCancelTheTransfer() throws Exception {
        ConfigTestSupport.install("http://localhost:1/");
        WSServiceFactory.getInstance("user1", null);
        final boolean[] cancelled = {false};
        CardPaymentTransferFromView from = new CardPaymentTransferFromView(BaseActivityHost.start());
        from.setTransferFragment(new QuietCardPayment() {
            @Override
            public void cancelTransfer() {
                cancelled[0] = true;
            }
        });

        from.getServiceInit();

        assertTrue(cancelled[0]);
    }

    /** A card payment whose dialogs show nothing. */
    static class QuietCardPayment extends TransferCardPaymentFragment {
        @Override
        public void showProgressDialog(String message) {
        }

        @Override
        public void hideProgressDialog() {
        }

        @Override
        public void showAlertDialogWithParam(WSServiceError error) {
        }
    }

    static BaseAccountVO account(String number) {
        BaseAccountVO account = new BaseAccountVO();
        account.accountNumber = number;
        account.index = number;
        return account;
    }

    /**
     * An automated card payment from a debit account to a card keeps the init lists' own objects: the from account
     * is looked up among the debit accounts and the card among the credit accounts. The card details call that
     * follows reads the from account under its own hidden key (46325) and fails for want of a session.
     */
    @Test
    public void automatedCardPaymentFindsTheFromAccountInDebitsAndTheCardInCredits() throws Exception {
        ConfigTestSupport.install("http://localhost:1/");
        WSServiceFactory.getInstance("user1", null);
        BaseAccountVO savings = account("1111");
        BaseAccountVO card = account("4444");
        InitCardPaymentVO init = new InitCardPaymentVO();
        init.debitAccountList = new LinkedList<>(Arrays.asList(savings));
        init.creditAccountList = new LinkedList<>(Arrays.asList(card));
        TransferCardPaymentFragment payment = new QuietCardPayment();
        payment.transferData = new HashMap<>();
        payment.transferData.put("46330", init);
        payment.transferData.put("46331", account("1111"));
        payment.transferData.put("46332", account("4444"));
        payment.transferData.put("46325", savings);
        payment.doAutomatedTransfer(null, null);
        CardPaymentTransferFromView from = new CardPaymentTransferFromView(BaseActivityHost.start());
        from.setTransferFragment(payment);

        from.onAttachedToWindow();

        assertSame(savings, payment.transferData.get("46331"));
        assertSame(card, payment.transferData.get("46332"));
    }

    /**
     * After the tapped account's assign call fails, the account list takes taps again. The step is shown in a window
     * of its own (its init call marked as done), as the list is enabled through the view's message queue.
     */
    @Test
    public void failedAssignCallEnablesTheAccountListAgain() throws Exception {
        ConfigTestSupport.install("http://localhost:1/");
        WSServiceFactory.getInstance("user1", null);
        BaseActivity activity = BaseActivityHost.start();
        OtherBanksBillPaymentTransfer3rdPartyFrom from = new OtherBanksBillPaymentTransfer3rdPartyFrom(activity);
        from.isServiceInit = true;
        activity.getWindowManager().addView(from, new WindowManager.LayoutParams());
        shadowOf(Looper.getMainLooper()).idle();
        from.setTransferFragment(new TransferOtherBanksBillPaymentFragment() {
            @Override
            public void showProgressDialog(String message) {
            }

            @Override
            public void hideProgressDialog() {
            }

            @Override
            public void showAlertDialogWithParam(WSServiceError error) {
            }

            @Override
            public void cancelTransfer() {
            }
        });
        BaseAccountVO account = account("1111");
        account.productCode = "36079";
        from.adapter = new TransferDefaultFromAdapter(from.context, new LinkedList<>(Arrays.asList(account)));

        from.lvAccounts.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(from.lvAccounts.isEnabled());
    }
}
