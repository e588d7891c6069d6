/*
 * On any broadcast it rebuilds the overview screen by calling createOverviewFragment(false, null)
 * on the stored activity; the context and intent are ignored.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OverviewRefreshReceiver extends BroadcastReceiver {
    public final BaseActivity activity;

    public OverviewRefreshReceiver(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.createOverviewFragment(false, null);
    }
}
