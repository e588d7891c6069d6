package air.app.scb.breeze.android.main.my.prod.softtoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import unnamed.SoftTokenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;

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

    // secure-channel messages for token VDS0000042 (version 1, type, no protection, serial, nonce, body):
    // the license carries the token seed, the instance activation its sequence number
    static final String LICENSE = "01010056445330303030303432" + "0102030405060708" + "00112233445566778899AABBCCDDEEFF";
    static final String INSTANCE = "01020056445330303030303432" + "0102030405060708" + "07";

    @Test
    public void instanceActivationStopsWhereTheVectorsAreReadUnderOtherNames() throws Exception {
        SoftTokenManager.activateLicense(LICENSE, context);
        // saveVectorPair wrote them under 24939/24938; activateDevice reads 24937/24936
        assertTrue(storage.sdk.contains("24939") && storage.sdk.contains("24938"));
        try {
            MySoftTokenPlugin.getInstance().performInstanceActivation(INSTANCE, "975310", context);
            fail();
        } catch (SoftTokenException stop) {
            assertEquals("32103", stop.getErrorCode()); // the secure store's "no such key"
        }
        assertFalse(storage.sdk.contains("24936"));
    }

    @Test
    public void offlineOtpAndPinChangeTellTheirScreensTheyFailed() throws Exception {
        SoftTokenManager.activateLicense(LICENSE, context);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinkedBlockingQueue<Integer> messages = new LinkedBlockingQueue<>();
        Handler screen = new Handler(Looper.getMainLooper(), m -> messages.add(m.what));
        SoftTokenUtil util = SoftTokenUtil.getInstance();

        util.generateOTPOffline("975310", activity, screen);
        assertEquals(8, next(messages));
        util.changePin("975310", "864200", "user-1", activity, screen);
        assertEquals(15, next(messages));
    }

    static int next(LinkedBlockingQueue<Integer> messages) throws InterruptedException {
        for (int i = 0; i < 100 && messages.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        return messages.remove();
    }
}
