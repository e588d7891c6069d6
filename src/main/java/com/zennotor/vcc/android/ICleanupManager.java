package com.zennotor.vcc.android;

/**
 * Tears down the resources an interaction holds across the whole app (network, media, events, statistics).
 */
public interface ICleanupManager {

    void cleanup();
}
