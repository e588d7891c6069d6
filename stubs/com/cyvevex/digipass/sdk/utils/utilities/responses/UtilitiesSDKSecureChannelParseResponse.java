/*
 * Stand-in for the soft-token SDK's UtilitiesSDKSecureChannelParseResponse (vendor code, served by no
 * registry): a return code (0 = success) and its result.
 */
package com.cyvevex.digipass.sdk.utils.utilities.responses;

public class UtilitiesSDKSecureChannelParseResponse {
    private final int returnCode;
    private final com.cyvevex.digipass.sdk.utils.utilities.sc.UtilitiesSDKSecureChannelMessage message;

    public UtilitiesSDKSecureChannelParseResponse(int returnCode, com.cyvevex.digipass.sdk.utils.utilities.sc.UtilitiesSDKSecureChannelMessage message) {
        this.returnCode = returnCode;
        this.message = message;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public com.cyvevex.digipass.sdk.utils.utilities.sc.UtilitiesSDKSecureChannelMessage getMessage() {
        return message;
    }
}
