/*
 * Broadcast receiver that calls dangerNetwork on the activity given at construction for every
 * intent it receives. The intent's action and extras are never examined.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkDangerReceiver extends BroadcastReceiver {

    public final BaseActivity activity;

    public NetworkDangerReceiver(BaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.dangerNetwork();
    }
}
