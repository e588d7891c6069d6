/*
 * Stand-in for the soft-token SDK's UtilitiesSDKException (vendor code, served by no registry).
 */
package com.cyvevex.digipass.sdk.utils.utilities;

public class UtilitiesSDKException extends Exception {
    private final int returnErrorCode;

    public UtilitiesSDKException(int returnErrorCode) {
        this(returnErrorCode, null);
    }

    public UtilitiesSDKException(int returnErrorCode, Throwable cause) {
        super("Utilities error " + returnErrorCode, cause);
        this.returnErrorCode = returnErrorCode;
    }

    public int getReturnErrorCode() {
        return returnErrorCode;
    }
}
