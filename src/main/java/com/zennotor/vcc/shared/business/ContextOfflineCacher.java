package com.zennotor.vcc.shared.business;

import android.content.Context;

import java.util.List;

/**
 * Keeps items in an app-private file so that they survive a restart; the items may be encrypted
 * on the way to the file.
 */
public interface ContextOfflineCacher<T> {
    boolean persistToCache(Context context);

    List<T> fetchFromCache(Context context);

    T encryptData(T item);

    T decryptData(T item);

    String buildOfflineCacheFilename(String userHashSuffix);
}
