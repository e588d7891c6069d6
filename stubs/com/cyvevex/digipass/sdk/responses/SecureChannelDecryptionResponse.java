/*
 * Stand-in for the soft-token SDK's SecureChannelDecryptionResponse (vendor code, served by no registry): the body of a secure-channel message in plain form, as hexadecimal text.
 */
package com.cyvevex.digipass.sdk.responses;

public class SecureChannelDecryptionResponse {
    private final int returnCode;
    private final String messageBody;

    public SecureChannelDecryptionResponse(int returnCode, String messageBody) {
        this.returnCode = returnCode;
        this.messageBody = messageBody;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getMessageBody() {
        return messageBody;
    }
}
