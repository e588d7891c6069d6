package com.veldenia.encryptor;

import android.content.Context;
import android.os.Parcelable;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Encrypts enrollment and media data at rest; a Parcelable so that the recognizer parameters can
 * carry it.
 */
public interface Encryptor extends Parcelable {
    byte[] encrypt(byte[] data) throws GeneralSecurityException, IOException;

    byte[] decrypt(byte[] data) throws GeneralSecurityException, IOException;

    byte[] getEncryptHeader();

    boolean hasKey();

    void generateKey(Context context) throws GeneralSecurityException, IOException;

    String getKeyAlias();

    /** Whether this kind of encryptor works on the device. */
    boolean isSupported();
}
