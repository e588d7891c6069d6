package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Connectivity changes: once a network is available again, the activity re-runs its network
 * security check.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    public final BaseActivity activity;

    public NetworkChangeReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.isNetworkAvailable(context)) {
            activity.secruityNetwork();
        }
    }
}
