// Stand-in for the Microblink SDK's scanning UI and engine callbacks (native SDK, served by no registry):
// only the members that this project calls. There is no camera or recognition engine here.
package com.microblink.metadata;

import com.microblink.image.DebugImageListener;
import com.microblink.metadata.detection.FailedDetectionCallback;
import com.microblink.metadata.detection.points.PointsDetectionCallback;
import com.microblink.metadata.detection.quad.QuadDetectionCallback;
import com.microblink.metadata.recognition.FirstSideRecognitionCallback;

/** The callbacks through which the engine reports what it sees while scanning; there is no engine, so none is kept. */
public class MetadataCallbacks {
    public void setFailedDetectionCallback(FailedDetectionCallback callback) {
    }

    public void setPointsDetectionCallback(PointsDetectionCallback callback) {
    }

    public void setQuadDetectionCallback(QuadDetectionCallback callback) {
    }

    public void setFirstSideRecognitionCallback(FirstSideRecognitionCallback callback) {
    }

    public void setDebugImageCallback(DebugImageListener callback) {
    }
}
