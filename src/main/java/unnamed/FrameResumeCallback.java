/*
 * Choreographer frame callback that passes the frame timestamp to a waiting coroutine
 * continuation, resuming it undispatched with respect to the main dispatcher rather than queuing a
 * new dispatch.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;

public final class FrameResumeCallback implements Choreographer.FrameCallback {
    public final CancellableContinuation continuation;

    @Override
    public final void doFrame(long it) {
        this.continuation.resumeUndispatched(Dispatchers.getMain(), it);
    }

    public FrameResumeCallback(CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
    }
}
