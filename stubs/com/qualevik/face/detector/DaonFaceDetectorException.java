// Stand-in for the Daon face engine (native SDK, served by no registry): only the members that this
// project calls. An engine error.
package com.qualevik.face.detector;

public class DaonFaceDetectorException extends Exception {
    public DaonFaceDetectorException(String message) {
        super(message);
    }
}
