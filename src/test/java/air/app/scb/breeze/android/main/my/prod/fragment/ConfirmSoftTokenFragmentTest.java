package air.app.scb.breeze.android.main.my.prod.fragment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ConfirmSoftTokenFragmentTest {

    /**
     * The user leaves the soft-token confirmation while its registration threads still run; their
     * success message (23) then reaches the handler and must not crash on the missing activity.
     */
    @Test
    public void successAfterLeavingTheScreenDoesNotCrash() {
        ConfirmSoftTokenFragment fragment = new ConfirmSoftTokenFragment();
        BaseActivity activity = BaseActivityHost.show(fragment);
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();

        fragment.handler2.sendEmptyMessage(23);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(fragment.getActivity());
    }

    /** Registered, with inbox set up and no QR intro seen yet: going on from the success screen opens the intro slider. */
    @Test
    public void continuingFromTheSuccessScreenOpensTheIntroSlider() {
        RegSTSuccessFragment fragment = new RegSTSuccessFragment();
        BaseActivity activity = BaseActivityHost.show(fragment);
        // inbox set up, where MySharedPreferences.isInboxConfig reads it (hidden file and key names 35898, 35899)
        activity.getSharedPreferences("35898", Context.MODE_PRIVATE).edit().putBoolean("35899", true).commit();

        fragment.navigateNext(activity);

        assertTrue(activity.currentFragment instanceof IntroSliderFragment);
    }
}
