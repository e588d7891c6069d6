package com.zennotor.util.nio;

/**
 * Called when an asynchronous socket operation has finished.
 */
public interface ICompletedListener {
    void completed(SocketAsyncArgs args);
}
