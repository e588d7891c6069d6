/*
 * Runs task over and over on executor: after each run, call() resubmits this same object. The
 * repetition goes on until dispose() is called. sequential holds a future given from outside
 * through setFuture, and direct holds the future of the latest resubmission. dispose() stores the
 * DONE sentinel in both and cancels what they held, and a future offered after that is cancelled
 * at once. runner records the thread running call(), so a cancel made from that thread does not
 * interrupt it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableTask implements Callable<Object>, Disposable {
    public final Runnable task;

    public final AtomicReference<Future<?>> direct;

    public final AtomicReference<Future<?>> sequential;

    public final ExecutorService executor;

    public Thread runner;

    /**
     * Sentinel that the code only compares by identity.
     */
    public static final FutureTask<Void> DONE = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    public CancellableTask(Runnable task, ExecutorService executor) {
        this.task = task;
        this.sequential = new AtomicReference<>();
        this.direct = new AtomicReference<>();
        this.executor = executor;
    }

    public void setFuture(Future<?> future) {
        Future<?> f;
        do {
            f = sequential.get();
            if (f == DONE) {
                // Already disposed: the new future is cancelled, with interruption only when the
                // caller is not the running thread.
                future.cancel(runner != Thread.currentThread());
                return;
            }
        } while (!sequential.compareAndSet(f, future));
    }

    @Override
    public Object call() throws Exception {
        runner = Thread.currentThread();
        try {
            task.run();

            // Resubmitting this object is what makes the task repeat. Its future replaces the
            // earlier one in direct unless disposal has happened in the meantime.
            Future<?> f = executor.submit(this);
            for (;;) {
                Future<?> g = direct.get();
                if (g == DONE) {
                    f.cancel(runner != Thread.currentThread());
                    break;
                }
                if (direct.compareAndSet(g, f)) {
                    break;
                }
            }
            runner = null;
        } catch (Throwable ex) {
            // If task or submit throws, no new future is stored, so the repetition stops and the
            // error goes to RxJavaPlugins.onError.
            runner = null;
            RxJavaPlugins.onError(ex);
        }
        return null;
    }

    @Override
    public void dispose() {
        Future<?> f = sequential.getAndSet(DONE);
        if (f != null && f != DONE) {
            f.cancel(runner != Thread.currentThread());
        }
        f = direct.getAndSet(DONE);
        if (f != null && f != DONE) {
            f.cancel(runner != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        // Only sequential is checked here, and dispose sets both references to DONE.
        return sequential.get() == DONE;
    }
}
