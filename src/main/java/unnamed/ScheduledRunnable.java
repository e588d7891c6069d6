/*
 * Holds the wrapped task's Future in the AtomicReference it extends, with two sentinel tasks
 * marking the finished and disposed states. dispose and setFuture change the reference only
 * through compareAndSet, so whichever runs second sees the other's result. A future set after
 * disposal is cancelled at once, and disposal cancels a future that is already set.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.SchedulerRunnableIntrospection;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ScheduledRunnable extends AtomicReference<Future<?>>
        implements Disposable, SchedulerRunnableIntrospection {

    static {
        StringResources.StringDecoder.initClass(ScheduledRunnable.class, 1277);
    }

    public static final long serialVersionUID = 0L;
    public final Runnable runnable;
    
    public Thread runner;

    /**
     * The two sentinels are compared by identity only, and isDisposed treats either one as
     * disposed.
     */
    public static final FutureTask<Void> FINISHED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);

    public static final FutureTask<Void> DISPOSED = new FutureTask<Void>(Functions.EMPTY_RUNNABLE, null);
    public ScheduledRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        Future<?> f = get();
        if (f != FINISHED && f != DISPOSED) {
            if (compareAndSet(f, DISPOSED)) {
                if (f != null) {
                    // Interrupts only when dispose is called from a thread other than runner, so a
                    // task that disposes itself while running is not interrupted.
                    f.cancel(runner != Thread.currentThread());
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> f = get();
        return f == FINISHED || f == DISPOSED;
    }

    @Override
    public Runnable getWrappedRunnable() {
        return runnable;
    }

    public final void setFuture(Future<?> future) {
        for (;;) {
            Future<?> current = get();
            if (current == FINISHED) {
                return;
            }
            if (current == DISPOSED) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (compareAndSet(current, future)) {
                return;
            }
        }
    }
}
