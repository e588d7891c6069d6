package com.veldenia.smma.session.executors;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs tasks on a Handler's thread (the main thread for the session's foreground work).
 */
public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
        }
    }
}
