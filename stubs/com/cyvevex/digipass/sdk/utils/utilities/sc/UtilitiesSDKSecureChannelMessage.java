/*
 * Stand-in for the soft-token SDK's UtilitiesSDKSecureChannelMessage (vendor code, served by no registry):
 * a secure-channel message's fields (layout as in DigipassSDK's stand-in).
 */
package com.cyvevex.digipass.sdk.utils.utilities.sc;

public class UtilitiesSDKSecureChannelMessage {
    public int messageType;
    public int protectionType;
    public String serialNumber;
    public byte[] nonce;
    public byte[] body;
}
