/*
 * Task continuation that, once a task finishes, removes one key from a shared pending-requests map
 * and passes the same task on unchanged.
 */
package unnamed;

import android.util.Pair;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class CacheRemovalContinuation implements Continuation {

    public final PendingRequests pendingRequests;
    public final Pair key;

    public CacheRemovalContinuation(PendingRequests pendingRequests, Pair key) {
        this.pendingRequests = pendingRequests;
        this.key = key;
    }

    @Override
    public final Object then(Task task) {
        PendingRequests pendingRequests = this.pendingRequests;
        Pair key = this.key;
        // Locks on the PendingRequests object itself, so the removal is serialized with other code
        // that synchronizes on that object.
        synchronized (pendingRequests) {
            pendingRequests.entries.remove(key);
        }
        return task;
    }
}
