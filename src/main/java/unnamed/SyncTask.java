/*
 * Runnable that performs one background sync step while holding a partial wake lock. It calls the
 * controller's e(true) and asks the registration store's zza(). Depending on the outcome it calls
 * e(false), calls d(delay), or, when network-state permission is granted but no connection exists,
 * registers a ConnectivityReceiver and returns. Permission results for the wake lock and network
 * state are checked once and cached in static fields under permissionLock, so acquire and release
 * in run depend on the same answer.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.utils.BroadcastUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.util.Log;

import androidx.annotation.GuardedBy;

import com.google.firebase.iid.zzao;
import com.google.firebase.messaging.zzd;

import java.io.IOException;

import strings.StringDecoder;

public final class SyncTask implements Runnable {
    @GuardedBy("TOPIC_SYNC_TASK_LOCK")
    public static Boolean wakeLockPermitted;
    @GuardedBy("TOPIC_SYNC_TASK_LOCK")
    public static Boolean networkStatePermitted;
    /**
     * Guards both cached permission fields; each check method reads and writes its field inside
     * this lock.
     */
    public static final Object permissionLock = new Object();
    public final Context context;
    public final DebugFlags syncController;
    public final zzao registrationStore;
    public final long delay;
    public final PowerManager.WakeLock wakeLock;

    public SyncTask(DebugFlags syncController, Context context, zzao registrationStore, long delay) {
        this.syncController = syncController;
        this.context = context;
        this.delay = delay;
        this.registrationStore = registrationStore;
        this.wakeLock = ((PowerManager) context.getSystemService(StringDecoder.decode(19733))).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, StringDecoder.decode(19734));
    }

    public static boolean checkWakeLockPermission(Context context) {
        synchronized (permissionLock) {
            // The first call queries the permission, and the result, granted or not, is kept, so
            // later calls skip the query.
            wakeLockPermitted = checkPermission(context, StringDecoder.decode(19735), wakeLockPermitted);
            return wakeLockPermitted.booleanValue();
        }
    }

    // Returns the cached result if present, otherwise checks the permission
    public static boolean checkPermission(Context context, String permission, Boolean result) {
        boolean valid;
        if (result != null) {
            return result.booleanValue();
        } else {
            // A denial is logged only when debug logging is enabled for the tag; the 142 added to
            // the builder's capacity is only a size hint.
            valid = context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            if (!valid && Log.isLoggable(StringDecoder.decode(19736), Log.DEBUG)) {
                Log.d(StringDecoder.decode(19736), new StringBuilder(permission.length() + 142).append(StringDecoder.decode(19737)).append(permission).append(StringDecoder.decode(19738)).toString());
            }

            return valid;
        }
    }

    public static boolean checkNetworkStatePermission(Context context) {
        synchronized (permissionLock) {
            networkStatePermitted = checkPermission(context, StringDecoder.decode(19739), networkStatePermitted);
            return networkStatePermitted.booleanValue();
        }
    }

    /**
     * A missing ConnectivityManager and the absence of an active network both count as
     * unavailable.
     */
    public final synchronized boolean isNetworkAvailable() {
        NetworkInfo networkInfo = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(StringDecoder.decode(19740));
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }

        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    @SuppressLint({"Wakelock"})
    public final void run() {
        // Acquires with the timeout zzd.zza, so the lock is released automatically if the finally
        // block never runs.
        if (checkWakeLockPermission(this.context)) {
            this.wakeLock.acquire(zzd.zza);
        }

        try {
            this.syncController.e(true);
            // When zza() returns false, the controller gets e(false) and the run ends; the finally
            // block still releases the lock.
            if (!this.registrationStore.zza()) {
                this.syncController.e(false);
                return;
            }

            // Without network-state permission, connectivity is not checked and the step proceeds
            // as if online. If f() is true the run ends with e(false), otherwise d(delay) is
            // called.
            if (!checkNetworkStatePermission(this.context) || this.isNetworkAvailable()) {
                if (this.syncController.f()) {
                    this.syncController.e(false);
                } else {
                    this.syncController.d(this.delay);
                }
                return;
            }

            // Not connected: register a receiver and stop here
            ConnectivityReceiver receiver = new ConnectivityReceiver(this, this);
            boolean isLoggable = Log.isLoggable(StringDecoder.decode(19742), Log.DEBUG);
            if (isLoggable) {
                Log.d(StringDecoder.decode(19742), StringDecoder.decode(19743));
            }

            // This path makes no e(false) call; the registered receiver keeps a reference to this
            // task.
            BroadcastUtil.registerSecureReceiver(receiver.syncTask.context, receiver, new IntentFilter(StringDecoder.decode(19744)));
        } catch (IOException e) {
            String prefix = StringDecoder.decode(19745);
            String message = String.valueOf(e.getMessage());
            // String.valueOf turns a null message into "null", so the prefix appears alone only
            // when the message is empty.
            Log.e(StringDecoder.decode(19742), message.length() != 0 ? prefix.concat(message) : new String(prefix));
            this.syncController.e(false);
        } finally {
            // Release is guarded by the same cached permission as acquire. The catch covers the
            // RuntimeException that release throws on a lock that is no longer held, such as after
            // the timeout has expired.
            if (checkWakeLockPermission(this.context)) {
                try {
                    this.wakeLock.release();
                } catch (RuntimeException sx) {
                    Log.i(StringDecoder.decode(19742), StringDecoder.decode(19741));
                }
            }
        }
    }
}
