/*
 * Stand-in for the soft-token SDK's WhiteBoxCipher (vendor code, served by no registry). AES-CTR under a
 * master key is computed (input/output = 16-byte IV followed by the data); the table-driven white-box
 * engine is a plain stand-in that answers "internal error" (-4299).
 */
package com.cyvevex.digipass.sdk.utils.utilities.wbc;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKCrypto;
import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDKCryptoResponse;
import com.cyvevex.digipass.sdk.utils.utilities.wbc.matrix.MzdMatrix;

import java.util.Arrays;

public final class WhiteBoxCipher {
    private WhiteBoxCipher() {
    }

    public static UtilitiesSDKCryptoResponse encryptAESCTRWithMasterKey(byte[] key, byte[] input) {
        UtilitiesSDKCryptoResponse iv = UtilitiesSDKCrypto.generateRandomByteArray(16);
        UtilitiesSDKCryptoResponse r = UtilitiesSDK.encrypt((byte) 3, (byte) 4, key, iv.getOutputData(), input);
        if (r.getReturnCode() != 0) {
            return r;
        }
        byte[] out = Arrays.copyOf(iv.getOutputData(), 16 + r.getOutputData().length);
        System.arraycopy(r.getOutputData(), 0, out, 16, r.getOutputData().length);
        return new UtilitiesSDKCryptoResponse(0, out);
    }

    public static UtilitiesSDKCryptoResponse decryptAESCTRWithMasterKey(byte[] key, byte[] input) {
        if (input == null || input.length < 16) {
            return new UtilitiesSDKCryptoResponse(-4205);
        }
        return UtilitiesSDK.decrypt((byte) 3, (byte) 4, key, Arrays.copyOf(input, 16), Arrays.copyOfRange(input, 16, input.length));
    }

    public static UtilitiesSDKCryptoResponse encryptAESBlock(MzdMatrix iaT2, byte[][][][] iasT0, byte[][][][] iasT1,
            byte[][][][][] iasT2, byte[][][][][] iasT3, byte[][][][][][] iasT4, byte[][][][][] ibsT0,
            byte[][][][][][] ibsT1, byte[][][][] iiisT1, byte[][][][][] iiisT2, MzdMatrix iiisT3,
            byte[][][][] ivIAST0, byte[] plaintext) {
        return new UtilitiesSDKCryptoResponse(-4299);
    }

    public static UtilitiesSDKCryptoResponse decrypt(byte mechanism, byte mode, MzdMatrix iaT2, byte[][][][] iasT0, byte[][][][] iasT1,
            byte[][][][][] iasT2, byte[][][][][] iasT3, byte[][][][][][] iasT4, byte[][][][][] ibsT0,
            byte[][][][][][] ibsT1, byte[][][][] iiisT1, byte[][][][][] iiisT2, MzdMatrix iiisT3,
            byte[][][][] ivIAST0, byte[] cryptoIV, byte[] cryptoData) {
        return new UtilitiesSDKCryptoResponse(-4299);
    }

    public static UtilitiesSDKCryptoResponse encrypt(byte mechanism, byte mode, MzdMatrix iaT2, byte[][][][] iasT0, byte[][][][] iasT1,
            byte[][][][][] iasT2, byte[][][][][] iasT3, byte[][][][][][] iasT4, byte[][][][][] ibsT0,
            byte[][][][][][] ibsT1, byte[][][][] iiisT1, byte[][][][][] iiisT2, MzdMatrix iiisT3,
            byte[][][][] ivIAST0, byte[] cryptoIV, byte[] cryptoData) {
        return new UtilitiesSDKCryptoResponse(-4299);
    }
}
