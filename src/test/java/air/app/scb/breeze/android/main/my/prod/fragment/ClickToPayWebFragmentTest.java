package air.app.scb.breeze.android.main.my.prod.fragment;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The payment page. It stops and restarts the session alarm, which BreezeApplication.onCreate did not reach
 * (hidden hash name 58816), so the alarm is set here. The page's closing marker is hidden (15108).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseActivityHost.App.class)
public class ClickToPayWebFragmentTest {
    BaseActivity activity;
    ClickToPayWebFragment page;

    @Before
    public void openPage() throws Exception {
        BreezeApplication app = (BreezeApplication) RuntimeEnvironment.getApplication();
        app.alarmManager = app.getSystemService(AlarmManager.class);
        app.timeoutIntent = PendingIntent.getBroadcast(app, 0, new Intent("13854"), PendingIntent.FLAG_IMMUTABLE);
        activity = BaseActivityHost.launch();
        page = new ClickToPayWebFragment();
        activity.getSupportFragmentManager().beginTransaction().add(page, "pay").commitNow();
    }

    /** A page finishes loading and the user leaves the payment page before the 700 ms spinner task runs. */
    @Test
    public void leavingSoonAfterAPageFinishesDoesNotCrash() {
        page.new ClickToPayWebViewClient().onPageFinished(page.webView, "https://pay.example/step");
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertFalse(page.isAdded());
    }

    /** The closing page finishes loading and the user leaves before the 400 ms close task runs. */
    @Test
    public void leavingSoonAfterTheClosingPageFinishesDoesNotCrash() {
        page.new ClickToPayWebViewClient().onPageFinished(page.webView, "https://pay.example/15108");
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(page.isAdded());
    }
}
