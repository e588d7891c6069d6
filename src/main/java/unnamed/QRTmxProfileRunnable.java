/*
 * Finishes a pending profiling request. If the sdk's profileComplete flag is still clear, it
 * records an exception to Crashlytics, sets the flag and returns the handle's session ID to the
 * Cordova callback.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.utils.QRTmxSDK;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalsalio.TrustDefender.TMXProfilingHandle;

import org.apache.cordova.CallbackContext;

public class QRTmxProfileRunnable implements Runnable {
    public final QRTmxSDK sdk;
    public final CallbackContext context;
    public final TMXProfilingHandle handle;

    public QRTmxProfileRunnable(QRTmxSDK sdk, CallbackContext context, TMXProfilingHandle handle) {
        this.sdk = sdk;
        this.context = context;
        this.handle = handle;
    }

    @Override
    public void run() {
        // When the flag is already set, this runnable does nothing.
        if(!sdk.profileComplete.get()) {
            // The exception exists only for the Crashlytics report and is never thrown.
            Exception ex = new Exception(ObfuscatedStrings.StringDecoder.decode(1163));
            FirebaseCrashlytics.getInstance().recordException(ex);
            sdk.profileComplete.set(true);
            context.success(handle.getSessionID());
        }
    }
}
