/*
 * Stand-in for the soft-token SDK's WBCSDKException (vendor code, served by no registry): a white-box
 * cipher failure with its error code.
 */
package com.cyvevex.digipass.sdk.utils.wbc;

public class WBCSDKException extends Exception {
    private final int errorCode;

    public WBCSDKException(int errorCode) {
        super("WBC error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
