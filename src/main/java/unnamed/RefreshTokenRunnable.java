/*
 * Runnable that, when run, calls p() on the given FirebaseInstanceId only if a() on its h field
 * returns true; otherwise it does nothing.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

public final class RefreshTokenRunnable implements Runnable {
    public final FirebaseInstanceId instanceId;

    public RefreshTokenRunnable(FirebaseInstanceId instanceId2) {
        this.instanceId = instanceId2;
    }

    @Override
    public final void run() {
        FirebaseInstanceId firebaseInstanceId = this.instanceId;
        if (firebaseInstanceId.h.a()) {
            firebaseInstanceId.p();
        }
    }
}
