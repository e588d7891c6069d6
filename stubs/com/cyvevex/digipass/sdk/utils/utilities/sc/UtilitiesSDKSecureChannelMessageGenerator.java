/*
 * Stand-in for the soft-token SDK's UtilitiesSDKSecureChannelMessageGenerator (vendor code, served by no
 * registry): writes a message in its hexadecimal form (version 1, type, protection, 10-character serial
 * number, 8-byte nonce, body).
 */
package com.cyvevex.digipass.sdk.utils.utilities.sc;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.digipass.sdk.utils.utilities.responses.UtilitiesSDKSecureChannelGenerateResponse;

import java.nio.charset.StandardCharsets;

public final class UtilitiesSDKSecureChannelMessageGenerator {
    private UtilitiesSDKSecureChannelMessageGenerator() {
    }

    public static UtilitiesSDKSecureChannelGenerateResponse generateSecureChannelMessage(UtilitiesSDKSecureChannelMessage m) {
        if (m == null || m.serialNumber == null || m.serialNumber.length() != 10 || m.nonce == null || m.nonce.length != 8 || m.body == null) {
            return new UtilitiesSDKSecureChannelGenerateResponse(-4260, null);
        }
        byte[] raw = new byte[21 + m.body.length];
        raw[0] = 1;
        raw[1] = (byte) m.messageType;
        raw[2] = (byte) m.protectionType;
        System.arraycopy(m.serialNumber.getBytes(StandardCharsets.US_ASCII), 0, raw, 3, 10);
        System.arraycopy(m.nonce, 0, raw, 13, 8);
        System.arraycopy(m.body, 0, raw, 21, m.body.length);
        return new UtilitiesSDKSecureChannelGenerateResponse(0, UtilitiesSDK.bytesToHexa(raw));
    }
}
