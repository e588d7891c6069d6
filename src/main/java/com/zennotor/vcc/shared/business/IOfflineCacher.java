package com.zennotor.vcc.shared.business;

import java.util.List;

/**
 * Keeps items in an app-private file so that they survive a restart.
 */
public interface IOfflineCacher<T> {
    boolean persistToCache();

    List<T> fetchFromCache();

    T encryptData(T item);

    T decryptData(T item);

    String buildOfflineCacheFilename(String imprint);
}
