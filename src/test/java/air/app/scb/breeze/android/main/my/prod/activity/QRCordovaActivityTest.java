package air.app.scb.breeze.android.main.my.prod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.app.scb.breeze.android.main.my.prod.fragment.BaseActivityHost;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The QR pay screen, opened from the launcher's QR menu entry (onMenuItemSelected(decode(32859))). Cordova's start
 * (CordovaActivity.onCreate) reads res/xml/config.xml and returns; the activity's own onCreate then stops at
 * stopTrackingSessionTimeout: BreezeApplication.onCreate stopped at Config.getInstance (hidden hash algorithm name,
 * 58816) before it asked for the alarm service (itself by a hidden name, 13853), so its alarmManager is null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseActivityHost.App.class)
public class QRCordovaActivityTest {

    @Test
    public void qrMenuEntryOpensThePayScreenPastCordovasStart() throws Exception {
        BaseActivity base = BaseActivityHost.launch();
        // the overview pushed under the QR screen stops on its own afterwards; the QR screen is started before that
        BaseActivityTest.select(base, "32859");
        Intent started = shadowOf(base).getNextStartedActivity();
        assertEquals(QRCordovaActivity.class.getName(), started.getComponent().getClassName());

        NullPointerException stop = null;
        try {
            Robolectric.buildActivity(QRCordovaActivity.class, started).create();
        } catch (NullPointerException e) {
            stop = e;
        }
        assertNotNull(stop);
        assertFalse(BaseActivityHost.ranThrough(stop, "org.apache.cordova.CordovaActivity", "onCreate"));
        StackTraceElement[] at = stop.getStackTrace();
        assertEquals("stopTrackingSessionTimeout", at[0].getMethodName());
        assertEquals(QRCordovaActivity.class.getName() + ".onCreate", at[1].getClassName() + "." + at[1].getMethodName());
        assertTrue(BaseActivityHost.App.onCreateStop.getMessage().contains("21207"));
    }
}
