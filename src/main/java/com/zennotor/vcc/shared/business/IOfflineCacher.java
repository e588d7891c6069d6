package com.zennotor.vcc.shared.business;

import java.util.List;

/**
 * Keeps items in an app-private file so that they survive a restart.
 */
public interface IOfflineCacher<T> {
    boolean persistToCache();

    List<T> fetchFromCache();

    String buildOfflineCacheFilename(String imprint);
}
