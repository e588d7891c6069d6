package com.zennotor.vcc.shared.logging;

/**
 * Manages logging.
 */
public interface ILoggingManager {

    /**
     * Initializes logging manager.
     */
    void init();
}
