/*
 * Completion listener that cancels a scheduled future once a task finishes, whatever its outcome;
 * cancel(false) lets an action that is already running finish.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class CancelOnComplete implements OnCompleteListener {
    public final ScheduledFuture future;

    public CancelOnComplete(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void onComplete(Task task) {
        this.future.cancel(false);
    }
}
