/*
 * Stand-in for the soft-token SDK's UtilitiesSDKSecureChannelGenerateResponse (vendor code, served by no
 * registry): a return code (0 = success) and its result; nothing reads them, so it keeps neither.
 */
package com.cyvevex.digipass.sdk.utils.utilities.responses;

public class UtilitiesSDKSecureChannelGenerateResponse {
    public UtilitiesSDKSecureChannelGenerateResponse(int returnCode, String secureChannelMessage) {
    }
}
