/*
 * Stand-in for the soft-token SDK's UtilitiesSDKSecureChannelGenerateResponse (vendor code, served by no
 * registry): a return code (0 = success) and its result.
 */
package com.cyvevex.digipass.sdk.utils.utilities.responses;

public class UtilitiesSDKSecureChannelGenerateResponse {
    private final int returnCode;
    private final String secureChannelMessage;

    public UtilitiesSDKSecureChannelGenerateResponse(int returnCode, String secureChannelMessage) {
        this.returnCode = returnCode;
        this.secureChannelMessage = secureChannelMessage;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getSecureChannelMessage() {
        return secureChannelMessage;
    }
}
