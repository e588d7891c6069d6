package air.app.scb.breeze.android.main.my.prod.view.transfers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.BaseActivityHost;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferOwnAccountFragment;
import air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount.OwnAccountTransferConfirmView;

import android.content.Context;
import android.os.Looper;

import com.welnozo.breeze.service.WSService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Confirming a transfer that the soft token must sign. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseActivityHost.App.class)
public class TransferConfirmBaseViewTest {

    /** JomPAY without a stored pin asks for the pin; the buttons come back as on the other soft-token paths. */
    @Test
    public void jomPayConfirmWithoutStoredPinEnablesTheButtonsAgain() throws Exception {
        BaseActivity activity = BaseActivityHost.launch();
        // Soft token set up on this device (MySharedPreferences.getSoftTokenParams), so the pin page opens.
        activity.getSharedPreferences("35886", Context.MODE_PRIVATE).edit().putString("23255", "true").commit();
        OwnAccountTransferConfirmView confirm = new OwnAccountTransferConfirmView(activity);
        confirm.setTransferFragment(new TransferOwnAccountFragment());
        confirm.mBaseActivity = activity;
        confirm.qr1faSTJomPAY = true;
        WSService.softTokenValidation = true;
        try {
            confirm.btnConfirm.performClick();
        } finally {
            WSService.softTokenValidation = false;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertTrue(confirm.btnConfirm.isEnabled());
        assertTrue(confirm.btnCancel.isEnabled());
    }
}
