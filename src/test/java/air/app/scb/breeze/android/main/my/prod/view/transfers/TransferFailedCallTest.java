package air.app.scb.breeze.android.main.my.prod.view.transfers;

import static org.junit.Assert.assertTrue;

import air.app.scb.breeze.android.main.my.prod.fragment.BaseActivityHost;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferCardPaymentFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferOwnAccountFragment;
import air.app.scb.breeze.android.main.my.prod.view.transfers.cards.CardPaymentTransferFromView;
import air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount.OwnAccountTransferConfirmView;

import android.app.Application;

import com.welnozo.breeze.ConfigTestSupport;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;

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
        from.setTransferFragment(new TransferCardPaymentFragment() {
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
                cancelled[0] = true;
            }
        });

        from.getServiceInit();

        assertTrue(cancelled[0]);
    }
}
