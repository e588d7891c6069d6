package com.veldenia.smma.session.executors;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A resource executor whose resource is a {@link HandlerThread}.
 * <p>
 * The {@link HandlerThread} will be started and stopped as part of
 * initialization and shutting down.
 */
public class HandlerThreadResourceExecutor implements ResourceExecutor {
    public HandlerThread handlerThread;
    public HandlerExecutor handlerExecutor;

    public HandlerThreadResourceExecutor(String name, int priority){
        handlerThread = new HandlerThread(name, priority);
    }

    public HandlerThreadResourceExecutor(String name){
        handlerThread = new HandlerThread(name);
    }

    @Override
    public void execute(Runnable command) {
        // Valid only between initialize() and shutDown(). Outside that window handlerExecutor is
        // null.
        handlerExecutor.execute(command);
    }

    @Override
    public void initialize(){
        // A thread can be started only once, so calling initialize() again throws.
        handlerThread.start();
        // getLooper() blocks until the started thread has prepared its looper.
        handlerExecutor = new HandlerExecutor(new Handler(handlerThread.getLooper()));
    }

    @Override
    public void shutDown(){
        try{
            handlerExecutor = null;
            handlerThread.quit();

            // Joining from the handler thread itself would wait forever, so the join is skipped
            // there.
            if(handlerThread.getThreadId() != Thread.currentThread().getId()) {
                handlerThread.join();
            }
        }catch (InterruptedException e){}
    }
}
