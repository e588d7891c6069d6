package unnamed;

import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The white-box decryption of the device-binding secrets. Its tables (softtoken.wbc.Wb_*) and the
 * encrypted secrets are hidden strings: with their stand-ins the tables stay empty, so WBCSDK refuses
 * and the secret comes back null. It stops here; the device fingerprints that need these secrets
 * are therefore only reached from a fingerprint cached in the preferences.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class WbcCryptoTest {

    @Test
    public void hiddenTablesLeaveTheBindingSecretsUndecrypted() {
        assertNull(WbcCrypto.decryptPrimary());
        assertNull(WbcCrypto.decryptSecondary());
    }
}
