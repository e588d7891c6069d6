/*
 * Runs RxJava work on an Android Handler, so the work happens on the thread that owns the
 * Handler's looper. Direct scheduling and workers both wrap each task in a
 * HandlerScheduledRunnable. That runnable is posted to the Handler and also returned as the
 * Disposable, and disposing it removes the pending callback. Workers also tag each message with
 * themselves, so one dispose call can drop all of their pending work at once.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

import strings.StringDecoder;

/**
 * RxJava 2.x scheduler that runs work on an Android Handler.
 */
public final class HandlerScheduler extends Scheduler {

    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(this.handler);
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException(StringDecoder.decode(48974));
        if (unit == null) throw new NullPointerException(StringDecoder.decode(48973));

        run = RxJavaPlugins.onSchedule(run);

        HandlerScheduledRunnable scheduled = new HandlerScheduledRunnable(this.handler, run);
        // Negative delays are clamped to zero. toMillis truncates, so a delay of 1500 microseconds
        // is posted after 1 ms.
        this.handler.postDelayed(scheduled, Math.max(0, unit.toMillis(delay)));

        return scheduled;
    }

    public static final class HandlerWorker extends Worker {

        public final Handler handler;

        /**
         * This field is volatile so that a dispose on one thread is seen by a schedule call
         * running on another thread.
         */
        public volatile boolean disposed;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void dispose() {
            this.disposed = true;
            // This removes every pending message whose obj is this worker, which is why schedule
            // sets message.obj to this.
            this.handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) throw new NullPointerException(StringDecoder.decode(8676));
            if (unit == null) throw new NullPointerException(StringDecoder.decode(8675));

            if (this.disposed) {
                return Disposables.disposed();
            }

            run = RxJavaPlugins.onSchedule(run);

            HandlerScheduledRunnable scheduled = new HandlerScheduledRunnable(this.handler, run);

            // Message.obtain with a Runnable makes it the message's callback, so the Handler runs
            // scheduled when the message is delivered.
            Message message = Message.obtain(this.handler, scheduled);
            message.obj = this;

            this.handler.sendMessageDelayed(message, Math.max(0, unit.toMillis(delay)));

            // Re-check disposed state for removing in case we were racing a call to dispose().
            if (this.disposed) {
                // This removes the message sent just above, because the worker-wide removal in
                // dispose may already have run before it was queued.
                this.handler.removeCallbacks(scheduled);
                return Disposables.disposed();
            }

            return scheduled;
        }
    }

    public static final class HandlerScheduledRunnable implements Runnable, Disposable {

        public final Handler handler;
        public final Runnable delegate;

        public volatile boolean disposed;

        public HandlerScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public void dispose() {
            this.disposed = true;
            this.handler.removeCallbacks(this);
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public void run() {
            try {
                this.delegate.run();
            } catch (Throwable t) {
                // An error from the task is wrapped, passed to RxJavaPlugins, and then delivered
                // to the current thread's uncaught exception handler, so the Handler loop does not
                // swallow it.
                IllegalStateException ie = new IllegalStateException(StringDecoder.decode(8717), t);
                RxJavaPlugins.onError(ie);
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, ie);
            }
        }
    }
}
