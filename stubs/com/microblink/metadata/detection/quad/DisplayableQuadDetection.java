// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. A detection as the engine reports it, in view and in frame coordinates.
package com.microblink.metadata.detection.quad;

import com.microblink.geometry.Quadrilateral;

public class DisplayableQuadDetection {
    private final Quadrilateral displayLocation;
    private final Quadrilateral transformedDisplayLocation;

    private final com.microblink.view.recognition.DetectionStatus detectionStatus;

    public DisplayableQuadDetection(Quadrilateral displayLocation, Quadrilateral transformedDisplayLocation,
                                    com.microblink.view.recognition.DetectionStatus detectionStatus) {
        this.displayLocation = displayLocation;
        this.transformedDisplayLocation = transformedDisplayLocation;
        this.detectionStatus = detectionStatus;
    }

    public com.microblink.view.recognition.DetectionStatus getDetectionStatus() {
        return detectionStatus;
    }

    public Quadrilateral getDisplayLocation() {
        return displayLocation;
    }

    public Quadrilateral getTransformedDisplayLocation() {
        return transformedDisplayLocation;
    }
}
