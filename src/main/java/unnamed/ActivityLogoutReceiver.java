/*
 * Receives a broadcast for one BaseActivity: it logs a debug line and calls that activity's
 * afterLogout. The intent's contents are ignored, so only the filter it is registered with decides
 * which broadcasts trigger it.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welnozo.breeze.service.utils.BreezeLog;

public class ActivityLogoutReceiver extends BroadcastReceiver {
    public final BaseActivity activity;

    public ActivityLogoutReceiver(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BreezeLog.d(ObfuscatedStrings.StringDecoder.decode(10429), ObfuscatedStrings.StringDecoder.decode(10430));
        this.activity.afterLogout();
    }
}
