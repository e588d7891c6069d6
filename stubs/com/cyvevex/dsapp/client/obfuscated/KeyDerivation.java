/*
 * Stand-in for the DSAPP client's KeyDerivation (vendor code of the soft-token SDK, served by no
 * registry): the password key derivation of plain SRP, PBKDF2 with HMAC-SHA1 (RFC 8018) from the JDK
 * (SRP+ uses UtilitiesSDK.deriveKey, PBKDF2 with HMAC-SHA256).
 */
package com.cyvevex.dsapp.client.obfuscated;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class KeyDerivation {
    private KeyDerivation() {
    }

    public static byte[] deriveKey(byte[] password, byte[] salt, int iterations, int length) {
        try {
            char[] chars = new String(password, StandardCharsets.ISO_8859_1).toCharArray();
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(chars, salt, iterations, length * 8)).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
