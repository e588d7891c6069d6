package air.app.scb.breeze.android.main.my.prod.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The session-timeout alarm. BreezeApplication.onCreate stops at Config.getInstance (58816) before it
 * takes the alarm service (hidden name, decode(13853)) and makes the timeout intent (action
 * decode(13854); BaseActivity's logout receiver listens for decode(32822)), so the test hands it the
 * alarm manager and an intent and checks the schedule the app keeps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class BreezeApplicationTest {

    @Test
    public void oneAlarmFifteenMinutesAheadInForegroundFiftySecondsInBackgroundAndStopCancelsIt() {
        Application context = RuntimeEnvironment.getApplication();
        BreezeApplication app = new BreezeApplication();
        app.alarmManager = context.getSystemService(AlarmManager.class);
        app.timeoutIntent = PendingIntent.getBroadcast(context, 0, new Intent("13854"),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ShadowAlarmManager alarms = shadowOf(app.alarmManager);

        long before = System.currentTimeMillis();
        app.resetTrackingSessionTimeout();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertTrue(alarm.getTriggerAtMs() - before >= 15 * 60 * 1000L);
        assertTrue(alarm.getTriggerAtMs() - before < 15 * 60 * 1000L + 5000);

        before = System.currentTimeMillis();
        app.resetBackgroundTrackingSessionTimeout();
        assertEquals(1, alarms.getScheduledAlarms().size());
        long background = alarms.getNextScheduledAlarm().getTriggerAtMs() - before;
        assertTrue(background >= 50 * 1000L && background < 55 * 1000L);

        app.stopTrackingSessionTimeout();
        assertNull(alarms.getNextScheduledAlarm());
    }
}
