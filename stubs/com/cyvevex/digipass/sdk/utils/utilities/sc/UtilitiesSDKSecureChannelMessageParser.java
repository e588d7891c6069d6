/*
 * Stand-in for the soft-token SDK's UtilitiesSDKSecureChannelMessageParser (vendor code, served by no
 * registry): only UtilitiesSDK's unused parseSecureChannelMessage calls it, and nothing reads its answer,
 * so it parses nothing and answers the SDK's error code.
 */
package com.cyvevex.digipass.sdk.utils.utilities.sc;

import com.cyvevex.digipass.sdk.utils.utilities.responses.UtilitiesSDKSecureChannelParseResponse;

public final class UtilitiesSDKSecureChannelMessageParser {
    private UtilitiesSDKSecureChannelMessageParser() {
    }

    public static UtilitiesSDKSecureChannelParseResponse parseSecureChannelMessage(String message) {
        return new UtilitiesSDKSecureChannelParseResponse(-4261, null);
    }
}
