package air.app.scb.breeze.android.main.my.prod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;
import air.app.scb.breeze.android.main.my.prod.fragment.BaseActivityHost;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.hardware.Camera;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

/**
 * The picture screen (InfoWebFragment, SSOWebFragment and the overview start it for a result). TrackActivity.onResume
 * resets the session alarm, which BreezeApplication.onCreate did not reach (hidden hash name 58816), so it is set here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseActivityHost.App.class)
public class CameraActivityTest {

    @Before
    public void backCameraAndSessionAlarm() {
        BreezeApplication app = (BreezeApplication) RuntimeEnvironment.getApplication();
        app.alarmManager = app.getSystemService(AlarmManager.class);
        app.timeoutIntent = PendingIntent.getBroadcast(app, 0, new Intent("13854"), PendingIntent.FLAG_IMMUTABLE);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
    }

    @Test
    public void captureAfterLeavingAndReturningTakesThePicture() {
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
        controller.pause().stop().restart().start().resume();
        CameraActivity activity = controller.get();

        activity.onCaptureClick(null);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aFailedWriteReturnsNoPathAndKeepsTheCameraReady() {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // The picture's file name is two hidden strings (3561, a date pattern of digits only, and 3562); a folder of
        // that name makes the write fail as full storage would.
        assertTrue(new File(activity.getFilesDir(), "35613562").mkdirs());

        activity.onCaptureClick(null);

        assertFalse(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity.camera).isPreviewing());
    }
}
