package air.app.scb.breeze.android.main.my.prod.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.BaseActivityHost;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

/**
 * Touch id: with a reader and an enrolled finger, startIdentifyFinger shows the fingerprint dialog
 * (tag decode(49340)). The scan itself needs the AndroidKeyStore key, which this JVM lacks, so the
 * dialog's callbacks are driven as FingerprintManagerUtil's AuthenticationCallback drives them.
 * The fingerprint key's alias: FingerprintManagerUtil makes it as KEY_NAME, WebserviceActivity deletes it
 * under u.a(40775) and u.a(40213) (hidden).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseActivityHost.App.class)
public class FingerprintAuthenticationDialogFragmentTest {

    @Test
    public void enrolledReaderShowsTheDialogWhichShowsFailuresAndIgnoresItsOwnCancel() throws Exception {
        BaseActivity activity = BaseActivityHost.launch();
        // BaseActivity.onCreate ends with this call (after its stop).
        FingerprintManagerUtil.initSecureInstance(activity);
        ShadowFingerprintManager reader = Shadow.extract(activity.getApplicationContext().getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        // A reader without an enrolled finger offers nothing.
        assertFalse(FingerprintManagerUtil.canAuthenticate());
        activity.startIdentifyFinger();
        assertNull(activity.getFragmentManager().findFragmentByTag("49340"));
        reader.setDefaultFingerprints(1);
        assertTrue(FingerprintManagerUtil.canAuthenticate());

        activity.startIdentifyFinger();
        shadowOf(Looper.getMainLooper()).idle();
        FingerprintAuthenticationDialogFragment dialog =
                (FingerprintAuthenticationDialogFragment) activity.getFragmentManager().findFragmentByTag("49340");
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());

        // A cancel the util made itself only reports the cancel; the dialog stays.
        FingerprintManagerUtil.selfCancelled = true;
        dialog.onError("cancelled");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());

        // A failure shows its message; 1.6 s later the prompt is to be restored, from resources whose
        // names are hidden (decode(5200), 5202, 5204): the reset stops there.
        dialog.onFailed("not recognized");
        assertEquals("not recognized", dialog.statusText.getText().toString());
        try {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
            fail();
        } catch (android.content.res.Resources.NotFoundException stop) {
            assertEquals("not recognized", dialog.statusText.getText().toString());
        }
    }
}
