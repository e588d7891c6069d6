/*
 * Broadcast receiver that asks the monitor for the current night state and, when it differs from
 * the cached one, updates the cache and makes the enclosing AppCompat delegate apply day/night
 * again.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegateImpl;

public class NightModeReceiver extends BroadcastReceiver {
    public final AppCompatDelegateImpl.g
            monitor;

    public NightModeReceiver(AppCompatDelegateImpl.g monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Re-apply day/night only when the computed state has changed
        boolean isNight = monitor.a.b();
        if (isNight != monitor.b) {
            // The cache is updated before applyDayNight runs, so a broadcast arriving during that
            // call with the same state changes nothing.
            monitor.b = isNight;
            monitor.this$0.applyDayNight();
        }
    }
}
