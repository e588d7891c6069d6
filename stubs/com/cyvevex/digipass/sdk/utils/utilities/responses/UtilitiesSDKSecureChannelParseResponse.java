/*
 * Stand-in for the soft-token SDK's UtilitiesSDKSecureChannelParseResponse (vendor code, served by no
 * registry): a return code (0 = success) and its result; nothing reads them, so it keeps neither.
 */
package com.cyvevex.digipass.sdk.utils.utilities.responses;

public class UtilitiesSDKSecureChannelParseResponse {
    public UtilitiesSDKSecureChannelParseResponse(int returnCode, com.cyvevex.digipass.sdk.utils.utilities.sc.UtilitiesSDKSecureChannelMessage message) {
    }
}
