package air.app.scb.breeze.android.main.my.prod.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;

import java.io.UnsupportedEncodingException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** CommonUtil's bEncrypt/bDecrypt cipher. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CommonUtilTest {

    /**
     * bDecrypt with no bEncrypt before it in the process builds its key as bEncrypt does, so it stops
     * where bEncrypt stops: on the key's hidden charset name (4599), not on a missing key.
     */
    @Test
    public void bDecryptFirstInAProcessBuildsItsKeyAsBEncryptDoes() throws Exception {
        CommonUtil.secretKey = null; // as at the start
        try {
            CommonUtil.bDecrypt("AAAA");
            fail();
        } catch (UnsupportedEncodingException stop) {
            assertEquals("4599", stop.getMessage());
        }
    }
}
