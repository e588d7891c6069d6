package air.app.scb.breeze.android.main.my.prod.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The foreground tracking behind the session timeout (15 min in front, 50 s behind). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ForegroundUtilsTest {

    static class Counter implements ForegroundUtils.Listener {
        int foreground;
        int background;

        @Override
        public void onBecameForeground() {
            foreground++;
        }

        @Override
        public void onBecameBackground() {
            background++;
        }
    }

    @Test
    public void leavingCountsOnlyWhenNoActivityResumesWithinTheDelay() {
        ForegroundUtils utils = new ForegroundUtils();
        Counter counter = new Counter();
        utils.addListener(counter);
        Activity activity = new Activity();

        utils.onActivityResumed(activity);
        assertTrue(utils.isForeground());
        assertEquals(1, counter.foreground);

        // moving between the app's own screens: pause then resume at once
        utils.onActivityPaused(activity);
        utils.onActivityResumed(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ForegroundUtils.CHECK_DELAY * 2));
        assertEquals(0, counter.background);
        assertEquals(1, counter.foreground);

        utils.onActivityPaused(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ForegroundUtils.CHECK_DELAY * 2));
        assertFalse(utils.isForeground());
        assertEquals(1, counter.background);
    }
}
