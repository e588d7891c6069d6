package air.app.scb.breeze.android.main.my.prod.utils;

import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The device token for soft-token push registration, from the default FirebaseApp that the manifest's
 * FirebaseInitProvider starts. No token service is reachable here, so there is no token yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SoftTokenPushNotificationUtilTest {

    @Test
    public void deviceTokenIsNullUntilATokenServerAnswers() {
        // the manifest's FirebaseInitProvider, which Robolectric creates when its authority is first resolved
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("air.app.scb.breeze.android.main.my.prod.firebaseinitprovider").close();
        assertNull(SoftTokenPushNotificationUtil.getDeviceToken());
    }
}
