package air.app.scb.breeze.android.main.my.prod.fragment;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.app.Application;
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
}
