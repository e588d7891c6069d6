package com.veldenia.smma.session.time;

/**
 * A timer that tells its listeners when it runs out.
 */
public interface TimeoutProvider {
    void addListener(TimeoutListener listener);

    void removeListener(TimeoutListener listener);

    long getCurrentTimeMS();

    long getElapsedTimeMS();

    long getRemainingTimeMS();

    long getTimeoutMS();

    /** (Re)starts with the configured timeout. */
    void start();

    /** (Re)starts with the given timeout. */
    void start(long timeoutMS);

    void stop();
}
