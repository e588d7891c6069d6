/*
 * Stand-in for the soft-token SDK's WBCSDK (vendor code, served by no registry). The real cipher is AES
 * with its key hidden in the app's tables; this stand-in takes the AES key from the tables' text
 * (first 16 bytes of SHA-256 over every table part in order) and runs AES in the mode asked
 * (mechanism 3 = AES; mode 4 = CTR, the one the app asks for; 16-byte IV). Missing table parts are an error.
 */
package com.cyvevex.digipass.sdk.utils.wbc;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class WBCSDK {
    public static final int MECHANISM_INVALID = -4501;
    public static final int MODE_INVALID = -4502;
    public static final int TABLES_INCORRECT = -4503;
    public static final int IV_INCORRECT = -4504;
    public static final int DATA_INCORRECT = -4505;

    private WBCSDK() {
    }

    public static byte[] decrypt(byte mechanism, byte mode, WBCSDKTables tables, byte[] initialVector, byte[] data) throws WBCSDKException {
        return run(Cipher.DECRYPT_MODE, mechanism, mode, tables, initialVector, data);
    }

    static byte[] run(int direction, byte mechanism, byte mode, WBCSDKTables tables, byte[] iv, byte[] data) throws WBCSDKException {
        if (mechanism != 3) {
            throw new WBCSDKException(MECHANISM_INVALID);
        }
        if (mode != 4) {
            throw new WBCSDKException(MODE_INVALID);
        }
        if (data == null) {
            throw new WBCSDKException(DATA_INCORRECT);
        }
        byte[] key = key(tables);
        if (iv == null || iv.length != 16) {
            throw new WBCSDKException(IV_INCORRECT);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(direction, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new WBCSDKException(DATA_INCORRECT);
        }
    }

    static byte[] key(WBCSDKTables t) throws WBCSDKException {
        if (t == null) {
            throw new WBCSDKException(TABLES_INCORRECT);
        }
        String[][] all = {t.getInitialEncoding(), t.getFinalDecoding(), t.getTypeIAInputSbox(), t.getTypeIAs(),
                t.getTypeIBOutputSboxInv(), t.getTypeIBs(), t.getTypeIIs(), t.getTypeIIIs(), t.getTypeIVIAs(),
                t.getTypeIVIBs(), t.getTypeIVIIs(), t.getTypeIVIIIs()};
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (String[] table : all) {
                if (table == null) {
                    throw new WBCSDKException(TABLES_INCORRECT);
                }
                for (String part : table) {
                    if (part == null) {
                        throw new WBCSDKException(TABLES_INCORRECT);
                    }
                    digest.update(part.getBytes(StandardCharsets.US_ASCII));
                }
            }
            return Arrays.copyOf(digest.digest(), 16);
        } catch (GeneralSecurityException e) {
            throw new WBCSDKException(TABLES_INCORRECT);
        }
    }
}
