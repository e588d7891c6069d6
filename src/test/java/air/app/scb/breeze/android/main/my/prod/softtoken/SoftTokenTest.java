package air.app.scb.breeze.android.main.my.prod.softtoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.SoftTokenManager;

/**
 * Soft-token activation, OTPs and PIN, through SoftTokenManager and MySoftTokenPlugin.
 * Hidden strings: the device fingerprints need the white-box secrets (hidden), so the fingerprints are
 * taken as cached in the preferences file MySharedPreferences.getStringBySharedPreferences reads (hidden name
 * 35888; putStringBySharedPreferences writes hidden name 35909, so the app's own cache is not read back with
 * the stand-in decoder), under keys 6372/6373; the vectors are written under keys 24939/24938 and
 * read under 24936/24937 (each method its own hidden key), so the test carries the written vectors over
 * to the read keys, as one name would in the real texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SoftTokenTest {
    // secure-channel messages: version 1, type, protection 0, serial "VDS0000042", nonce, body
    static final String LICENSE = "01010056445330303030303432" + "0102030405060708" + "00112233445566778899AABBCCDDEEFF00112233";
    static final String INSTANCE = "01020056445330303030303432" + "0102030405060708" + "07";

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

    void carryVectorsOver() throws SoftTokenException {
        storage.putBytes(context, "24937", storage.getBytes("24939"));
        storage.putBytes(context, "24936", storage.getBytes("24938"));
    }

    void activate(String pin) throws SoftTokenException {
        String deviceCode = SoftTokenManager.activateLicense(LICENSE, context);
        assertEquals(16, deviceCode.length());
        carryVectorsOver();
        SoftTokenManager.activateDevice(INSTANCE, pin, context);
        carryVectorsOver();
    }

    @Test
    public void activatedTokenGeneratesTimeBasedOtpsWithItsSerialAndSequence() throws Exception {
        activate("135790");
        OTPEntity otp = MySoftTokenPlugin.getInstance().generateOTP("135790", context);
        assertTrue(otp.getOtp().matches("\\d{6}"));
        assertEquals("VDS0000042", otp.getSerialNumber());
        assertEquals("7", otp.getSequenceNumber());
        OTPEntity response = MySoftTokenPlugin.getInstance().generateChallengeResponseOTP("12345678", "135790", context);
        assertTrue(response.getOtp().matches("\\d{6}"));
    }

    @Test
    public void wrongPinReportsTheAttemptsLeft() throws Exception {
        activate("135790");
        try {
            MySoftTokenPlugin.getInstance().generateOTP("000001", context);
            fail();
        } catch (SoftTokenException e) {
            // title 33622 is the hidden text kept for a wrong PIN (-4029); the message is the attempts left
            assertEquals("33622", e.getErrorCode());
            assertEquals("2", e.errorMessage);
        }
    }

    @Test
    public void pinChangeTakesTheNewPin() throws Exception {
        activate("135790");
        assertTrue(MySoftTokenPlugin.getInstance().changeSoftTokenPin("135790", "246813", context));
        storage.putBytes(context, "24936", storage.getBytes("24938"));
        assertTrue(MySoftTokenPlugin.getInstance().verifySoftTokenPin("246813", context));
        assertFalse(MySoftTokenPlugin.getInstance().verifySoftTokenPin("135790", context));
    }

    @Test
    public void tokenBeforeInstanceActivationIsNotUsable() throws Exception {
        SoftTokenManager.activateLicense(LICENSE, context);
        carryVectorsOver();
        try {
            MySoftTokenPlugin.getInstance().generateOTP("135790", context);
            fail();
        } catch (SoftTokenException e) {
            assertNotNull(e.getErrorCode());
        }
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
