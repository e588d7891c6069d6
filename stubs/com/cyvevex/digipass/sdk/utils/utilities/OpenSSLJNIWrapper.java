/*
 * Stand-in for the soft-token SDK's OpenSSLJNIWrapper (vendor code, served by no registry; the real one
 * calls the SDK's native OpenSSL library): the same ciphers with javax.crypto (mechanism 2 = triple DES,
 * 3 = AES; mode 1 = ECB, 2 = CBC, 3 = CFB8, 4 = CTR; no padding).
 */
package com.cyvevex.digipass.sdk.utils.utilities;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class OpenSSLJNIWrapper {
    private OpenSSLJNIWrapper() {
    }

    public static OpenSSLJNIReturnObject openSSLEncrypt(byte mechanism, byte mode, byte[] key, int keyLength, byte[] iv, int ivLength,
                                                        byte[] data, int dataLength) {
        return run(Cipher.ENCRYPT_MODE, mechanism, mode, key, keyLength, iv, ivLength, data, dataLength);
    }

    public static OpenSSLJNIReturnObject openSSLDecrypt(byte mechanism, byte mode, byte[] key, int keyLength, byte[] iv, int ivLength,
                                                        byte[] data, int dataLength) {
        return run(Cipher.DECRYPT_MODE, mechanism, mode, key, keyLength, iv, ivLength, data, dataLength);
    }

    static OpenSSLJNIReturnObject run(int direction, byte mechanism, byte mode, byte[] key, int keyLength, byte[] iv, int ivLength,
                                      byte[] data, int dataLength) {
        String algorithm = mechanism == 3 ? "AES" : mechanism == 2 ? "DESede" : null;
        String[] modes = {null, "ECB", "CBC", "CFB8", "CTR"};
        if (algorithm == null || mode < 1 || mode > 4) {
            return new OpenSSLJNIReturnObject(-1, null);
        }
        try {
            byte[] k = Arrays.copyOf(key, keyLength);
            if (mechanism == 2 && keyLength == 16) {
                k = Arrays.copyOf(k, 24);
                System.arraycopy(k, 0, k, 16, 8);
            }
            Cipher cipher = Cipher.getInstance(algorithm + "/" + modes[mode] + "/NoPadding");
            SecretKeySpec spec = new SecretKeySpec(k, algorithm);
            if (mode == 1 || iv == null) {
                cipher.init(direction, spec);
            } else {
                cipher.init(direction, spec, new IvParameterSpec(Arrays.copyOf(iv, ivLength)));
            }
            return new OpenSSLJNIReturnObject(0, cipher.doFinal(data, 0, dataLength));
        } catch (GeneralSecurityException e) {
            return new OpenSSLJNIReturnObject(-1, null);
        }
    }
}
