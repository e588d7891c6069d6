package com.qualevik.dmds.models;

/**
 * Where the scanner sees the machine-readable zone in the current frame.
 */
public class DMDSMrzDetectionMetadata {
    public final DMDSQuadrangle detectionLocation;

    public DMDSMrzDetectionMetadata(DMDSQuadrangle detectionLocation) {
        this.detectionLocation = detectionLocation;
    }

    public DMDSQuadrangle getDetectionLocation() {
        return detectionLocation;
    }
}
