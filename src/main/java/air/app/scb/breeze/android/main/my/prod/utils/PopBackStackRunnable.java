/*
 * Immediately pops the top fragment back-stack entry of the activity held by the given
 * SoftTokenUiListener, which must be a BaseActivity.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

public class PopBackStackRunnable implements Runnable{

    public final SoftTokenUiListener listener;

    public PopBackStackRunnable(SoftTokenUiListener l) {

        listener = l;
    }

    public void run() {

        ((BaseActivity)listener.activity).getSupportFragmentManager().popBackStackImmediate();
    }
} // PopBackStackRunnable
