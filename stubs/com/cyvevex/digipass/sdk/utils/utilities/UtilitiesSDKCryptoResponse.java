/*
 * Stand-in for the soft-token SDK's UtilitiesSDKCryptoResponse (vendor code, served by no registry): a
 * return code (0 = success) and the output bytes.
 */
package com.cyvevex.digipass.sdk.utils.utilities;

public class UtilitiesSDKCryptoResponse {
    private final int returnCode;
    private final byte[] outputData;

    public UtilitiesSDKCryptoResponse(int returnCode) {
        this(returnCode, null);
    }

    public UtilitiesSDKCryptoResponse(int returnCode, byte[] outputData) {
        this.returnCode = returnCode;
        this.outputData = outputData;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public byte[] getOutputData() {
        return outputData;
    }
}
