/*
 * Stand-in for the soft-token SDK's SecureChannelParseResponse (vendor code, served by no registry): a parsed secure-channel message.
 */
package com.cyvevex.digipass.sdk.responses;

import com.cyvevex.digipass.sdk.models.SecureChannelMessage;

public class SecureChannelParseResponse {
    private final int returnCode;
    private final SecureChannelMessage message;

    public SecureChannelParseResponse(int returnCode, SecureChannelMessage message) {
        this.returnCode = returnCode;
        this.message = message;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public SecureChannelMessage getMessage() {
        return message;
    }
}
