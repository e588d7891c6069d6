/*
 * Implements the soft-token listener so that every action call posts a PopBackStackRunnable, built
 * around this listener, onto the stored activity's UI thread.
 */
package air.app.scb.breeze.android.main.my.prod.utils;

import android.app.Activity;

public class SoftTokenUiListener implements SoftTokenUtil.OnSoftTokenListener {
    public final Activity activity;

    public SoftTokenUiListener(SoftTokenUtil util, final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void action() {
        activity.runOnUiThread(new PopBackStackRunnable(this));
    }
}
