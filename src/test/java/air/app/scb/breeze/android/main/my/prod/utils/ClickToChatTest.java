package air.app.scb.breeze.android.main.my.prod.utils;

import static org.junit.Assert.assertFalse;

import com.welnozo.breeze.ConfigTestSupport;
import com.welnozo.breeze.service.WSServiceFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat options that the chat button offers (BaseActivity asks Utils.showClicktoChat for options 1 and 2), read from
 * the customer segment that the login stores.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35, application = android.app.Application.class)
public class ClickToChatTest {

    @Test
    public void aSegmentOfOneFieldOffersNoSecondOption() throws Exception {
        ConfigTestSupport.install("http://localhost:1/");
        WSServiceFactory.getInstance("user1", null).c2cCustomSegment = "PB";
        assertFalse(Utils.showClicktoChat(1));
    }
}
