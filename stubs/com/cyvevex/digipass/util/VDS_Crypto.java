/*
 * Stand-in for the older Digipass engine's VDS_Crypto (vendor code, served by no registry), which VDS_FADManager
 * calls. The engine's cipher modes and its key hash are not in the source, so this is a plain stand-in:
 * both refuse.
 */
package com.cyvevex.digipass.util;

public final class VDS_Crypto {

    private VDS_Crypto() {
    }

    public static byte[] vdsDESCipher(byte mode, byte[] key, byte[] data, byte[] iv) {
        throw new UnsupportedOperationException("the engine's cipher is not available");
    }

    public static byte[] VDS_bHash(String data, int lengthBits, int outputLength) {
        throw new UnsupportedOperationException("the engine's hash is not available");
    }
}
