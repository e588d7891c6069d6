/*
 * Stand-in for the soft-token SDK's UtilitiesSDKSecureChannelMessageGenerator (vendor code, served by no
 * registry): only UtilitiesSDK's unused generateSecureChannelMessage calls it, and nothing reads its answer,
 * so it writes nothing and answers the SDK's error code.
 */
package com.cyvevex.digipass.sdk.utils.utilities.sc;

import com.cyvevex.digipass.sdk.utils.utilities.responses.UtilitiesSDKSecureChannelGenerateResponse;

public final class UtilitiesSDKSecureChannelMessageGenerator {
    private UtilitiesSDKSecureChannelMessageGenerator() {
    }

    public static UtilitiesSDKSecureChannelGenerateResponse generateSecureChannelMessage(UtilitiesSDKSecureChannelMessage m) {
        return new UtilitiesSDKSecureChannelGenerateResponse(-4260, null);
    }
}
