/*
 * Stand-in for the soft-token SDK's WBCSDKException (vendor code, served by no registry): a white-box
 * cipher failure (its error code in the message).
 */
package com.cyvevex.digipass.sdk.utils.wbc;

public class WBCSDKException extends Exception {
    public WBCSDKException(int errorCode) {
        super("WBC error " + errorCode);
    }
}
