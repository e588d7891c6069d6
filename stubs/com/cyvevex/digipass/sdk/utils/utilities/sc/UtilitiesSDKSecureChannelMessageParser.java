/*
 * Stand-in for the soft-token SDK's UtilitiesSDKSecureChannelMessageParser (vendor code, served by no
 * registry): reads a message from its hexadecimal form (layout in UtilitiesSDKSecureChannelMessageGenerator).
 */
package com.cyvevex.digipass.sdk.utils.utilities.sc;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.digipass.sdk.utils.utilities.responses.UtilitiesSDKSecureChannelParseResponse;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class UtilitiesSDKSecureChannelMessageParser {
    private UtilitiesSDKSecureChannelMessageParser() {
    }

    public static UtilitiesSDKSecureChannelParseResponse parseSecureChannelMessage(String message) {
        if (message == null || message.length() % 2 != 0 || message.length() < 42 || !UtilitiesSDK.isHexaDecimal(message)) {
            return new UtilitiesSDKSecureChannelParseResponse(-4261, null);
        }
        byte[] raw = UtilitiesSDK.hexaToBytes(message);
        UtilitiesSDKSecureChannelMessage m = new UtilitiesSDKSecureChannelMessage();
        m.messageType = raw[1];
        m.protectionType = raw[2];
        m.serialNumber = new String(raw, 3, 10, StandardCharsets.US_ASCII);
        m.nonce = Arrays.copyOfRange(raw, 13, 21);
        m.body = Arrays.copyOfRange(raw, 21, raw.length);
        return new UtilitiesSDKSecureChannelParseResponse(0, m);
    }
}
