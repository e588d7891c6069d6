package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation that stores its result and wakes up threads waiting on it.
 */
public final class BlockingContinuation implements Continuation<Unit> {
  // notifyAll uses "this" as the monitor
  @Nullable
  public Result<Unit> result;

  /**
   * The empty context has no dispatcher, so resumeWith runs on whichever thread resumes.
   */
  @Override
  @NotNull
  public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }

  @Override
  public void resumeWith(@NotNull  Object result) {
    // The result is set under the monitor that waiters use, so a thread woken by notifyAll sees
    // it. Waiters should loop until result is non-null.
    synchronized (this) {
      this.result = Result.box_impl(result);
      ((Object)this).notifyAll();
    }
  }

}
