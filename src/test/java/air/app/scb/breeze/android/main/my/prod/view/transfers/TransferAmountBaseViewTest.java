package air.app.scb.breeze.android.main.my.prod.view.transfers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import air.app.scb.breeze.android.main.my.prod.fragment.BaseActivityHost;
import air.app.scb.breeze.android.main.my.prod.fragment.TransferOwnAccountFragment;
import air.app.scb.breeze.android.main.my.prod.view.transfers.ownaccount.OwnAccountTransferAmountView;

import android.app.Application;

import com.welnozo.breeze.ConfigTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TransferAmountBaseViewTest {

    /**
     * The amount step of a transfer refuses an amount that is no number (the empty field), and
     * filters what is typed with a hidden pattern (24056): Utils.stringFilter drops the last
     * character of text that does not match, so each typed amount is cut down to nothing and then
     * fails there.
     */
    @Test
    public void amountIsRefusedEmptyAndTypingStopsAtTheHiddenFilter() throws Exception {
        ConfigTestSupport.install("http://localhost:1/");
        OwnAccountTransferAmountView amount = new OwnAccountTransferAmountView(BaseActivityHost.start());
        amount.setTransferFragment(new TransferOwnAccountFragment());

        assertFalse(amount.validateAmount());
        try {
            amount.etAmount.setText("12.50");
            fail();
        } catch (StringIndexOutOfBoundsException stop) {
            assertTrue(BaseActivityHost.ranThrough(stop, BaseActivityHost.UTILS, "stringFilter"));
        }
    }
}
