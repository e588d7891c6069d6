/*
 * Holds the key spec and the Cipher that AESEncrypt and AESDecrypt share. The constructor builds
 * both from one algorithm name read through StringDecoder, and turns a failed Cipher lookup into
 * an unchecked VccSystemException.
 */
package com.zennotor.util.crypto;

import com.zennotor.vcc.android.VccSystemException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import strings.StringDecoder;

@SuppressWarnings("WeakerAccess")
public class AESBase {
    public static final String ALGORITHM_NAME = null;
    public final SecretKeySpec skeySpec;
    /**
     * There is one Cipher per object, and every encrypt or decrypt call re-initialises it, so
     * calls on the same object must not overlap.
     */
    public final Cipher cipher;

    static {
        StringDecoder.initClass(AESBase.class, 1393);
    }

    public AESBase(byte[] key) {
        String algorithm;
        // the same algorithm name is used for the key spec and the cipher
        skeySpec = new SecretKeySpec(key, algorithm = StringDecoder.decode(35613));

        try {
            cipher = Cipher.getInstance(algorithm);
        } catch (Exception e) {
            throw new VccSystemException(StringDecoder.decode(35614), e);
        }
    }
}
