package com.veldenia.encryptor;

import android.os.Build;

import java.io.File;

/**
 * The encryptor that the platform supports: the key in the Android Keystore from API 23 on, a key
 * file in mainDir before that.
 */
public class EncryptorFactory {

    public static Encryptor makeEncryptorForPlatform(String keyAlias, File mainDir) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return new KeystoreAesEncryptor(keyAlias, mainDir);
        }
        return new SimpleAesEncryptor(keyAlias, mainDir);
    }
}
