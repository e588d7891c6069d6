package air.app.scb.breeze.android.main.my.prod.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;
import air.app.scb.breeze.android.main.my.prod.fragment.BaseActivityHost;
import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.ProfileFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SettingsFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SplashFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Setting_Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import air.app.scb.breeze.android.main.my.prod.fragment.Tutorial_Home_Fragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import com.welnozo.breeze.service.WSServiceFactory;

import unnamed.ActivityLogoutReceiver;

/**
 * What the app reaches from the launcher BaseActivity: start and splash, the settings, profile and
 * touch-id menu entries, the SSO page, logout on the session broadcast. Each runs through the app's own
 * code until a hidden string stops it; the test asserts what happened up to there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseActivityHost.App.class)
public class BaseActivityTest {

    static Throwable idle() {
        try {
            shadowOf(Looper.getMainLooper()).idle();
            return null;
        } catch (Throwable stop) {
            return stop;
        }
    }

    /** Picks a menu entry as MainMenuView's listeners do; the transaction may run at once or on idle. */
    static Throwable idleFor(long millis) {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
            return null;
        } catch (Throwable stop) {
            return stop;
        }
    }

    static Throwable select(BaseActivity activity, String labelKey) {
        try {
            activity.onMenuItemSelected(labelKey);
        } catch (Throwable stop) {
            return stop;
        }
        return idle();
    }

    @Test
    public void startLaunchesBaseActivityWhichStopsOnTheHiddenServiceName() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(BaseActivity.class.getName(), launch.getComponent().getClassName());
        assertNotNull(BaseActivityHost.App.onCreateStop);

        BaseActivity activity = BaseActivityHost.launch();
        assertEquals("isNetworkAvailable", BaseActivityHost.createStop.getStackTrace()[0].getMethodName());
        // The layout that onCreate would set further on inflates, its IconViews in the icon font.
        assertNotNull(LayoutInflater.from(activity).inflate(R.layout.activity_base, null).findViewById(R.id.innerContent));
    }

    /**
     * onCreate puts the splash in innerContent; its onAttach registers the settings receiver, then stops on
     * the connectivity service name (decode(21519)). A broadcast without the exception flag counts as an
     * exception: the retry alert is shown.
     */
    @Test
    public void splashRegistersItsReceiverAndTreatsAFlaglessBroadcastAsAnException() throws Exception {
        BaseActivity activity = BaseActivityHost.launch();
        SplashFragment splash = new SplashFragment();
        activity.startFragment(splash, true);
        Throwable stop = idle();
        assertTrue(stop instanceof NullPointerException);
        assertTrue(BaseActivityHost.ranThrough(stop, SplashFragment.class.getName(), "onAttach"));
        assertNotNull(splash.receiver);

        splash.receiver.onReceive(activity, new Intent("21518"));
        assertTrue(splash.received);
        idle();
        assertTrue(activity.currentDialog.isShowing());
        assertEquals("22750", ((android.widget.TextView) activity.currentDialog.findViewById(R.id.tv_content_dialog_message)).getText().toString());
    }

    /**
     * The alert's retry listener runs the TMX config; 1 s after it completes the pre-login home opens (hidden SQL
     * 18253 stops its view). A flag-less exception-free broadcast on a first launch opens the tutorial; the
     * tutorial records the first launch as done under decode(35927)/(35928), but the splash reads it under
     * decode(35896)/(35897), so every later start opens the tutorial again.
     */
    @Test
    public void splashRetryOpensHomeAndEveryStartCountsAsTheFirstLaunch() throws Exception {
        BaseActivity activity = BaseActivityHost.launch();
        SplashFragment splash = new SplashFragment();
        activity.startFragment(splash, true);
        idle();
        splash.receiver.onReceive(activity, new Intent("21518"));
        idle();
        // The alert's button first restarts the session alarm, which BreezeApplication.onCreate never got
        // (it stopped before taking the alarm service): the click stops there, before its retry listener.
        try {
            activity.currentDialog.findViewById(R.id.button_second).performClick();
            fail();
        } catch (NullPointerException alarmStop) {
            assertTrue(BaseActivityHost.ranThrough(alarmStop, BreezeApplication.class.getName(), "restartTrackingSession"));
        }
        SplashFragment.runTmxConfig(splash, false);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(999));
        assertSame(splash, activity.currentFragment);
        Throwable stop = idleFor(1);
        assertTrue(activity.currentFragment instanceof MainHomeFragment);
        assertTrue(stop.toString().contains("18253"));
        assertEquals(false, activity.currentFragment.getArguments().getBoolean("8132", true));

        MySharedPreferences.saveFirstTimeLaunch(activity, false);
        activity.startFragment(splash = new SplashFragment(), true);
        idle();
        splash.receiver.onReceive(activity, new Intent("21518").putExtra("22744", false));
        idle();
        idleFor(1000);
        assertTrue(activity.currentFragment instanceof Tutorial_Home_Fragment);
    }

    /**
     * The settings button of the menu hands "32898" to onMenuItemSelected: the settings page opens and sets
     * the title in the title bar, which is in activity_base, the layout onCreate never reached.
     */
    @Test
    public void settingsMenuOpensSettingsWhichStopsAtTheHostsTitleBar() throws Exception {
        BaseActivity activity = BaseActivityHost.launch();
        Throwable stop = select(activity, "32898");
        assertTrue(activity.currentFragment instanceof SettingsFragment);
        assertTrue(stop instanceof NullPointerException);
        assertEquals("showTitle", stop.getStackTrace()[0].getMethodName());
        assertTrue(BaseActivityHost.ranThrough(stop, SettingsFragment.class.getName(), "onCreateView"));
    }

    /** The profile page sets the title bar in onAttach; that bar is in activity_base, which onCreate never set. */
    @Test
    public void profileMenuOpensProfile() throws Exception {
        BaseActivity activity = BaseActivityHost.launch();
        Throwable stop = select(activity, "32882");
        assertTrue(activity.currentFragment instanceof ProfileFragment);
        assertTrue(BaseActivityHost.ranThrough(stop, ProfileFragment.class.getName(), "onAttach"));
    }

    /** The touch-id page links a part of its terms text that is a hidden string (15472), not found in it. */
    @Test
    public void touchIdMenuOpensTouchIdSettingWhichStopsOnTheHiddenTermsLinkText() throws Exception {
        BaseActivity activity = BaseActivityHost.launch();
        Throwable stop = select(activity, "32886");
        assertTrue(activity.currentFragment instanceof Touch_Id_Setting_Fragment);
        assertTrue(stop instanceof IndexOutOfBoundsException);
        assertTrue(BaseActivityHost.ranThrough(stop, "air.app.scb.breeze.android.main.my.prod.utils.FontUtils", "setColor"));
    }

    /**
     * BaseActivity hands the SSO page its URL under decode(5364) (5369, 5400); SSOWebFragment reads it
     * under decode(34208), so the page has no URL and stops in onStart.
     */
    @Test
    public void ssoPageGetsItsUrlUnderAnotherHiddenKey() throws Exception {
        BaseActivity activity = BaseActivityHost.launch();
        SSOWebFragment sso = new SSOWebFragment();
        Bundle extras = new Bundle();
        extras.putString("5364", "https://sso.example/login?token=t");
        sso.setArguments(extras);
        activity.navigateToFragment(sso, true);
        Throwable stop = idle();
        assertTrue(BaseActivityHost.ranThrough(stop, SSOWebFragment.class.getName(), "onStart"));
        assertNull(sso.url);
    }

    /**
     * The logout confirmation's yes runs doLogoutWithSummary(true): its method name decode(32744) is not
     * among MethodMap's, so the service refuses it; the app then shows the interface-change alert and logs
     * out locally to the pre-login home. (The summary page would read its list under decode(26467), which
     * BaseActivity.showLogoutSummary puts under decode(32961).)
     */
    @Test
    public void logoutRefusedByTheServiceStillLogsOutLocally() throws Exception {
        BaseActivity activity = BaseActivityHost.launch();
        WSServiceFactory.getInstance("user1", null);
        activity.isLoggedIn = true;
        activity.doLogoutWithSummary(true);
        Throwable stop = idle();
        assertEquals(activity.getString(R.string.error_interface_change),
                ((android.widget.TextView) activity.currentDialog.findViewById(R.id.tv_content_dialog_message)).getText().toString());
        assertFalse(activity.isLoggedIn());
        assertTrue(activity.currentFragment instanceof MainHomeFragment);
        assertTrue(stop.toString().contains("18253"));
    }

    /** The session receiver logs out and opens the pre-login home, whose first query is hidden SQL (18253). */
    @Test
    public void sessionBroadcastLogsOutToTheHomePage() throws Exception {
        BaseActivity activity = BaseActivityHost.launch();
        activity.isLoggedIn = true;
        new ActivityLogoutReceiver(activity).onReceive(activity, new Intent("32822"));
        assertTrue(activity.currentFragment instanceof MainHomeFragment);
        assertFalse(activity.isLoggedIn());
        Throwable stop = idle();
        assertTrue(stop.toString(), stop.toString().contains("18253"));
    }
}
