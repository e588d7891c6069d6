/*
 * Runnable that resumes a Unit continuation with kotlinx's resumeUndispatched. When the
 * continuation already uses the given dispatcher, it resumes in the calling thread instead of
 * being dispatched again.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class CoroutineResumeTask implements Runnable {

    public final CoroutineDispatcher dispatcher;
    public final CancellableContinuation<Unit> continuation;

    public CoroutineResumeTask(@NotNull CoroutineDispatcher dispatcher, @NotNull CancellableContinuation<? super Unit> continuation)
    {
        this.dispatcher = dispatcher;
        // The cast is unchecked. Only Unit.INSTANCE is ever passed to the continuation, so the
        // wider element type is never violated.
        this.continuation = (CancellableContinuation<Unit>) continuation;
    }

    @Override
    public void run() {
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }

}
