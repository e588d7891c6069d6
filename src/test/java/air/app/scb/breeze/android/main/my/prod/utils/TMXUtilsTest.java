package air.app.scb.breeze.android.main.my.prod.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import air.app.scb.breeze.android.main.my.prod.fragment.SplashFragment;

import com.welnozo.breeze.service.WSService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Device profiling as the splash screen and login start it (TMXUtils). Both stop on hidden strings: the
 * splash's configuration on Config.getInstance (never loaded: its hash algorithm name, 58816, is hidden; it
 * throws with message 21204), a login's profiling on the digest name of its session id (18650), after which
 * TMXUtils reports the profile complete without having started it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TMXUtilsTest {

    @Test
    public void splashConfigStopsOnTheConfigAndLoginProfilingEndsOnItsHiddenDigestName() {
        com.welnozo.breeze.config.Config.instance = null; // as at the start (other tests install one)
        try {
            SplashFragment.runTmxConfig(new SplashFragment(), false);
            fail();
        } catch (RuntimeException stop) {
            assertEquals("21204", stop.getMessage());
        }

        TMXUtils.isTMXProfileDone = false;
        TMXUtils.canProfile = true;
        AtomicInteger profiled = new AtomicInteger();
        TMXUtils.tmxProfile(profiled::incrementAndGet);
        assertEquals(1, profiled.get());
        assertTrue(TMXUtils.isTMXProfileDone);
        assertEquals("18649", WSService.tmxSessionId);
        assertTrue(TMXUtils.waitProfileDone());
    }

    @Test
    public void aProfileStillRunningIsNotStartedAgain() {
        TMXUtils.isTMXProfileDone = false;
        TMXUtils.canProfile = false;
        WSService.tmxSessionId = "running";
        AtomicInteger profiled = new AtomicInteger();
        TMXUtils.tmxProfile(profiled::incrementAndGet);
        assertEquals(1, profiled.get());
        assertFalse(TMXUtils.isTMXProfileDone);
        assertEquals("running", WSService.tmxSessionId);
    }
}
