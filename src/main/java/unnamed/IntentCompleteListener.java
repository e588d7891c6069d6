/*
 * Task completion listener that, when a task completes in any state, passes a stored Intent to the
 * receiver's a method.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.zzf;

public final class IntentCompleteListener implements OnCompleteListener {

    public final Intent intent;
    public final zzf receiver;

    public IntentCompleteListener(zzf receiver, Intent intent) {
        this.receiver = receiver;
        this.intent = intent;
    }

    @Override
    public final void onComplete(Task task) {
        // The task's outcome is ignored, so success, failure and cancellation are handled alike.
        this.receiver.a(this.intent);
    }
}
