// Stand-in for the Daon face engine (native SDK, served by no registry): only the members that this
// project calls. An engine error with its code.
package com.qualevik.face.detector;

public class DaonFaceDetectorException extends Exception {
    private final int errorCode;

    public DaonFaceDetectorException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
