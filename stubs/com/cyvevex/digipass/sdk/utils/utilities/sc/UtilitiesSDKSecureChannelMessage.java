/*
 * Stand-in for the soft-token SDK's UtilitiesSDKSecureChannelMessage (vendor code, served by no registry):
 * the type UtilitiesSDK's secure-channel calls take and give; nothing reads or writes its fields.
 */
package com.cyvevex.digipass.sdk.utils.utilities.sc;

public class UtilitiesSDKSecureChannelMessage {
}
