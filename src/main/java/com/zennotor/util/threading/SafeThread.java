package com.zennotor.util.threading;

import com.ailleron.timber.log.Timber;

import ObfuscatedStrings.StringDecoder;

/**
 * SafeThread class handles all exceptions thrown in thread that were not caught.
 */
public class SafeThread extends Thread {

    /**
     * Constructor of SafeThread class.
     *
     * @param errorListener error listener
     */
    public SafeThread(final ThrowableListener errorListener) {
        // Every constructor installs the handler right after super(), before the thread can be
        // started, so no uncaught exception from run() bypasses the listener.
        super();

        setExceptionHandler(errorListener);
    }
    /*
     * Setup exception handler.
     *
     * @param errorListener error listener
     */
    private void setExceptionHandler(final ThrowableListener errorListener) {
        // The handler is set on this thread only, so it takes precedence over any default handler
        // for this thread alone. It runs on the failing thread after run() has already ended.
        setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(final Thread t, final Throwable e) {
                // The thread id is logged together with the throwable, so failures from several
                // SafeThreads can be told apart.
                Timber.e(StringDecoder.decode(25082), t.getId(), e);
                // The listener captured from the constructor gets every uncaught throwable, always
                // with false as the second argument.
                errorListener.handle(e, false);
            }
        });
    }

    /**
     * Constructor of SafeThread class.
     *
     * @param target        runnable target
     * @param errorListener error listener
     */
    public SafeThread(final Runnable target, final ThrowableListener errorListener) {
        super(target);

        setExceptionHandler(errorListener);
    }

    /**
     * Constructor of SafeThread class.
     *
     * @param target        runnable target
     * @param name          thread name
     * @param errorListener error listener
     */
    public SafeThread(final Runnable target, final String name, final ThrowableListener errorListener) {
        super(target, name);

        setExceptionHandler(errorListener);
    }

    /**
     * Constructor of SafeThread class.
     *
     * @param name          thread name
     * @param errorListener error listener
     */
    public SafeThread(final String name, final ThrowableListener errorListener) {
        super(name);

        setExceptionHandler(errorListener);
    }

    /**
     * Constructor of SafeThread class.
     *
     * @param group         thread group
     * @param target        runnable target
     * @param errorListener error listener
     */
    public SafeThread(final ThreadGroup group, final Runnable target, final ThrowableListener errorListener) {
        super(group, target);

        setExceptionHandler(errorListener);
    }

    /**
     * Constructor of SafeThread class.
     *
     * @param group         thread group
     * @param target        runnable target
     * @param name          thread name
     * @param errorListener error listener
     */
    public SafeThread(final ThreadGroup group, final Runnable target, final String name, final ThrowableListener errorListener) {
        super(group, target, name);

        setExceptionHandler(errorListener);
    }

    /**
     * Constructor of SafeThread class.
     *
     * @param group         thread group
     * @param target        runnable target
     * @param name          thread name
     * @param stackSize     stack size
     * @param errorListener error listener
     */
    public SafeThread(final ThreadGroup group, final Runnable target, final String name, final long stackSize, final ThrowableListener errorListener) {
        super(group, target, name, stackSize);

        setExceptionHandler(errorListener);
    }

    /**
     * Constructor of SafeThread class.
     *
     * @param group         thread group
     * @param name          thread name
     * @param errorListener error listener
     */
    public SafeThread(final ThreadGroup group, final String name, final ThrowableListener errorListener) {
        super(group, name);

        setExceptionHandler(errorListener);
    }
}
