/*
 * Handles a Firebase event by taking the handle's lock, checking the handle's `a()`, and calling
 * `FirebaseInstanceId.m` on the enclosing instance only when that check passes.
 */
package unnamed;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Event handler that triggers the instance id sync when the handle's check passes.
 */
public final class InstanceIdEventHandler implements EventHandler {

    public final FirebaseInstanceId.a instanceIdHandle;

    public InstanceIdEventHandler(FirebaseInstanceId.a instanceIdHandle) {
        this.instanceIdHandle = instanceIdHandle;
    }

    @Override
    public final void handle(Event event) {
        // Holding the handle's monitor keeps the check and the call together against other code
        // that synchronizes on the same handle.
        synchronized (this.instanceIdHandle) {
            if (this.instanceIdHandle.a()) {
                FirebaseInstanceId.m(this.instanceIdHandle.this$0);
            }
        }
    }
}
