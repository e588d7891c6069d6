/*
 * Stand-in for the soft-token SDK's UtilitiesSDKCrypto (vendor code, served by no registry): random
 * bytes, hashes (mechanism 1 = MD5, 2 = SHA-1, 3 = SHA-256) and HMACs with the JDK's providers. The
 * SDK's native OpenSSL library is not there, so OpenSSL counts as disabled and UtilitiesSDK ciphers with
 * Bouncy Castle.
 */
package com.cyvevex.digipass.sdk.utils.utilities;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class UtilitiesSDKCrypto {
    private UtilitiesSDKCrypto() {
    }

    public static boolean isOpenSSLDisabled() {
        return true;
    }

    public static UtilitiesSDKCryptoResponse generateRandomByteArray(int length) {
        if (length <= 0) {
            return new UtilitiesSDKCryptoResponse(-4209);
        }
        byte[] bytes = new byte[length];
        new SecureRandom().nextBytes(bytes);
        return new UtilitiesSDKCryptoResponse(0, bytes);
    }

    public static UtilitiesSDKCryptoResponse hash(byte mechanism, byte[] data) {
        String name = name(mechanism, "MD5", "SHA-1", "SHA-256");
        if (name == null) {
            return new UtilitiesSDKCryptoResponse(-4201);
        }
        if (data == null) {
            return new UtilitiesSDKCryptoResponse(-4205);
        }
        try {
            return new UtilitiesSDKCryptoResponse(0, MessageDigest.getInstance(name).digest(data));
        } catch (GeneralSecurityException e) {
            return new UtilitiesSDKCryptoResponse(-4299);
        }
    }

    public static UtilitiesSDKCryptoResponse hmac(byte mechanism, byte[] key, byte[] data) {
        String name = name(mechanism, "HmacMD5", "HmacSHA1", "HmacSHA256");
        if (name == null) {
            return new UtilitiesSDKCryptoResponse(-4201);
        }
        if (key == null) {
            return new UtilitiesSDKCryptoResponse(-4203);
        }
        if (data == null) {
            return new UtilitiesSDKCryptoResponse(-4205);
        }
        try {
            Mac mac = Mac.getInstance(name);
            mac.init(new SecretKeySpec(key, name));
            return new UtilitiesSDKCryptoResponse(0, mac.doFinal(data));
        } catch (GeneralSecurityException e) {
            return new UtilitiesSDKCryptoResponse(-4299);
        }
    }

    private static String name(byte mechanism, String md5, String sha1, String sha256) {
        switch (mechanism) {
            case 1: return md5;
            case 2: return sha1;
            case 3: return sha256;
            default: return null;
        }
    }
}
