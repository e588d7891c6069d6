package air.app.scb.breeze.android.main.my.prod.softtoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Soft-token secure storage, through MySoftTokenPlugin and SecureStorageSdkWrapper.
 * Hidden strings: the device fingerprints need the white-box secrets (hidden), so the fingerprints are
 * taken as cached in the preferences file MySharedPreferences.getStringBySharedPreferences reads (hidden name
 * 35888), under keys 6372/6373. Activation and OTPs stop on a hidden string: VectorUtils writes the vectors
 * under keys 24939/24938 and reads them under 24936/24937, so a token activated here is not found again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SoftTokenTest {
    Context context;
    SecureStorageSdkWrapper storage;

    @Before
    public void cachedFingerprints() throws Exception {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("35888", Context.MODE_PRIVATE).edit()
                .putString("6372", "primary-fingerprint").putString("6373", "secondary-fingerprint").commit();
        SecureStorageSdkWrapper.instance = null;
        storage = SecureStorageSdkWrapper.getInstance(context);
    }

    @Test
    public void secureStorageKeepsValuesAcrossReopeningAndRemovesThem() throws Exception {
        MySoftTokenPlugin plugin = MySoftTokenPlugin.getInstance();
        plugin.putSecureString("alias", "value", context);
        SecureStorageSdkWrapper.instance = null;
        assertEquals("value", plugin.getSecureString("alias", context));
        plugin.removeSecureKey("alias", context);
        try {
            plugin.getSecureString("alias", context);
            fail();
        } catch (SoftTokenException expected) {
        }
    }
}
