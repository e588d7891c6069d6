package com.qualevik.dmds.models;

/**
 * Where the scanner sees the document in the current frame.
 */
public class DMDSDocumentDetectionMetadata {
    public final DMDSQuadrangle detectionLocation;

    public DMDSDocumentDetectionMetadata(DMDSQuadrangle detectionLocation) {
        this.detectionLocation = detectionLocation;
    }

    public DMDSQuadrangle getDetectionLocation() {
        return detectionLocation;
    }
}
