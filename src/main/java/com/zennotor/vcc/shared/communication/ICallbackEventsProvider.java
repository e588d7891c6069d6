package com.zennotor.vcc.shared.communication;

/**
 * Receives the server's callbacks.
 */
public interface ICallbackEventsProvider {
    void close();

    void initializeCallback();
}
