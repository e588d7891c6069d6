/*
 * Waits for one broadcast on behalf of a registration host. register() adds this receiver for a
 * fixed action through BroadcastUtil, logging first when FirebaseInstanceId.n() is true. The first
 * broadcast that finds the host ready calls FirebaseInstanceId.f with the host and zero,
 * unregisters the receiver and drops the host, so later broadcasts are ignored.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.utils.BroadcastUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.firebase.iid.FirebaseInstanceId;

import javax.annotation.Nullable;

@VisibleForTesting
public final class TokenBroadcastReceiver extends BroadcastReceiver {
    @Nullable
    public TokenRegistrationHost host;
    public TokenBroadcastReceiver(TokenRegistrationHost host) {
        this.host = host;
    }

    public final void register() {
        if (FirebaseInstanceId.n()) {
            Log.d(vfhrx.u.a(15607), vfhrx.u.a(15608));
        }
        Context context = host.getContext();
        IntentFilter intentFilter = new IntentFilter(vfhrx.u.a(15609));
        BroadcastUtil.registerSecureReceiver(context, this, intentFilter);
    }

    @Override
    public final void onReceive(Context context, final Intent intent) {
        if (host == null) {
            return;
        }
        if (!host.isReady()) {
            return;
        }
        if (FirebaseInstanceId.n()) {
            Log.d(vfhrx.u.a(15610), vfhrx.u.a(15611));
        }
        FirebaseInstanceId.f(host, 0L);
        // Unregistering reads the host's context, so it has to come before host is cleared.
        host.getContext().unregisterReceiver(this);
        host = null;
    }
}
