/*
 * Runnable that opens a VerifySoftTokenFragment from the overview screen. It configures the
 * fragment with an int flag of 1 and a decoded string argument, then navigates to it. The
 * fragment's callback handles only the back path, by recreating the overview and refreshing the
 * device token of the originating OverviewFragment. The confirm hook is left empty.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.listener.OnSoftTokenCallback;

import android.os.Bundle;
import android.os.Handler;

import java.util.Timer;

public class OpenSoftTokenVerifyRunnable implements Runnable {
    public final OverviewFragment overviewFragment;
    public final BaseActivity activity;

    public OpenSoftTokenVerifyRunnable(OverviewFragment fragment, BaseActivity activity) {
        this.overviewFragment = fragment;
        this.activity = activity;
    }

    @Override
    public void run() {
        VerifySoftTokenFragment verifyFragment = new VerifySoftTokenFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(StringResources.StringDecoder.decode(9376), 1);
        bundle.putString(StringResources.StringDecoder.decode(9377), StringResources.StringDecoder.decode(9378));
        // Arguments and the callback are attached before navigateToFragment, so they are already
        // set when the fragment is shown.
        verifyFragment.setArguments(bundle);

        verifyFragment.setOnSoftTokenCallback(new OnSoftTokenCallback() {
            @Override
            public void backToLastPage(Handler handler, String errorCode) {
                activity.createOverviewFragment(false, null);
                OverviewFragment.refreshDeviceToken(overviewFragment);
            }

            @Override
            public void invokeConfirmMethodWithST(String s, Handler h, Timer mTime) {
                // no-op
            }
        });

        activity.navigateToFragment(verifyFragment);
    }
}
