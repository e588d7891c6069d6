/*
 * Runs callables one after another on the given executor by chaining each onto the task `tail`.
 * `tail` is replaced under `lock` at every enqueue, so submissions keep their order even from many
 * threads. A thread-local flag is set on an executor thread, and ensureBackgroundThread fails on
 * any thread where that flag is not set.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import decoder.StringDecoder;

/**
 * Executor that runs task sequentially in background thread and is thread safe
 */
public class SerialTaskExecutor {

    public final ExecutorService executor;
    public final Object lock = new Object();
    public Task<Void> tail = Tasks.forResult(null);
    public ThreadLocal<Boolean> backgroundThreadFlag = new ThreadLocal<>();

    public SerialTaskExecutor(ExecutorService executor) {
        this.executor = executor;
        // This first submission sets the flag on the executor thread that runs it.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                backgroundThreadFlag.set(Boolean.TRUE);
            }
        });
    }

    // Ensures that current runnable within executor has background thread flag.
    public void ensureBackgroundThread() {
        if (Boolean.TRUE.equals(backgroundThreadFlag.get())) {
            return;
        }

        throw new IllegalStateException(StringDecoder.decode(8038));
    }

    // Enqueues callable for execution
    public <T> Task<T> enqueue(Callable<T> callable) {
        synchronized (lock) {
            // continueWith runs the callable after the previous task finishes, whether it
            // succeeded or failed, so one failure does not stop later work.
            Task continued = tail.continueWith(
                    executor, new SequencedCallable(this, callable));
            // The caller gets `continued`, while `tail` moves to a further continuation, so the
            // next enqueue waits for this callable's continuation to run first.
            tail = continued.continueWith(
                    executor, new ResetTailContinuation(this));
            return continued;
        }
    }

    // Enqueues callable with task for execution
    public <T> Task<T> enqueueTask(Callable<Task<T>> callable) {
        synchronized (lock) {
            // This works like enqueue, but the callable returns a Task, and the returned task
            // completes only when that inner task does.
            Task continued = tail.continueWithTask(
                    executor, new SequencedCallable(this, callable));
            tail = continued.continueWith(
                    executor, new ResetTailContinuation(this));
            return continued;
        }
    }
}
