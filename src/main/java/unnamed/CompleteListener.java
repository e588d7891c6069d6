/*
 * Passes completion of a Play services Task to TaskCompletionHandler. handleCompletion runs
 * whatever the task's outcome, and the task is not passed on.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CompleteListener implements OnCompleteListener {
    public final TaskCompletionHandler target;

    @Override
    public final void onComplete(Task task) {
        this.target.handleCompletion();
    }

    public CompleteListener(TaskCompletionHandler target) {
        this.target = target;
    }
}
