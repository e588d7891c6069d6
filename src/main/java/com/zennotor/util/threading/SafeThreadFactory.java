package com.zennotor.util.threading;

/**
 * Safe thread factory (can handle all unhandled Exceptions from Threads of {@link java.util.concurrent.ThreadPoolExecutor}).
 */
public class SafeThreadFactory implements ISafeThreadFactory {
    /**
     * ThrowableListener.
     */
    public final ThrowableListener threadErrorsListener;

    /**
     * SafeThreadFactory class constructor method.
     *
     * @param threadErrorsListener thread exception listener
     */
    public SafeThreadFactory(final ThrowableListener threadErrorsListener) {
        this.threadErrorsListener = threadErrorsListener;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        // Every thread made here shares the one listener, so failures from all pool threads reach
        // a single place. The thread is returned unstarted, and the executor starts it.
        return new SafeThread(runnable, this.threadErrorsListener);
    }

    @Override
    public ThrowableListener getThreadThrowableListener() {
        // This is the same instance that was handed to every thread created by this factory.
        return this.threadErrorsListener;
    }
}
