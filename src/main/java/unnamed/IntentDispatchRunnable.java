/*
 * Hands an intent to the service's `zzc` and then completes the task source with a null result.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.zzf;

// Runnable that dispatches an intent and then completes the task
public final class IntentDispatchRunnable implements Runnable {

    public final zzf service;
    public final Intent intent;
    public final TaskCompletionSource completionSource;

    public IntentDispatchRunnable(zzf service, Intent intent,
                           TaskCompletionSource completionSource) {
        this.service = service;
        this.intent = intent;
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        zzf service = this.service;
        Intent intent = this.intent;
        TaskCompletionSource completionSource = this.completionSource;
        try {
            service.zzc(intent);
        } finally {
            completionSource.setResult(null);
        }
    }
}
