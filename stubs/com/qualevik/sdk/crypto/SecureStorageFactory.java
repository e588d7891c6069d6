// Stand-in for the Daon secure storage (vendor SDK, served by no registry): one storage per process.
package com.qualevik.sdk.crypto;

import android.content.Context;

public class SecureStorageFactory {
    private static SecureStorage instance;

    public static synchronized SecureStorage getStorageInstance(Context context) {
        if (instance == null) {
            instance = new SecureStorage();
        }
        return instance;
    }
}
