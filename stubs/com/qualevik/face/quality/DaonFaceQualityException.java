// Stand-in for the Daon face engine (native SDK, served by no registry): only the members that this
// project calls. An engine error with its code.
package com.qualevik.face.quality;

public class DaonFaceQualityException extends Exception {
    private final int errorCode;

    public DaonFaceQualityException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
