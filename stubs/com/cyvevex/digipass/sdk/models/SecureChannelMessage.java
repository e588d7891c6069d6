/*
 * Stand-in for the soft-token SDK's SecureChannelMessage (vendor code, served by no registry): a message
 * from the bank's server, as DigipassSDK.parseSecureChannelMessage reads it from its hexadecimal form
 * (layout in DigipassSDK).
 */
package com.cyvevex.digipass.sdk.models;

public class SecureChannelMessage {
    public final int messageType;
    public final int protectionType;
    public final String serialNumber;
    public final byte[] nonce;
    public final byte[] body;

    public SecureChannelMessage(int messageType, int protectionType, String serialNumber, byte[] nonce, byte[] body) {
        this.messageType = messageType;
        this.protectionType = protectionType;
        this.serialNumber = serialNumber;
        this.nonce = nonce;
        this.body = body;
    }
}
