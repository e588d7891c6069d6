// Stand-in for the Microblink SDK's scanning UI and engine callbacks (native SDK, served by no registry):
// only the members that this project calls. There is no camera or recognition engine here.
package com.microblink.metadata;

import com.microblink.image.DebugImageListener;
import com.microblink.metadata.detection.FailedDetectionCallback;
import com.microblink.metadata.detection.points.PointsDetectionCallback;
import com.microblink.metadata.detection.quad.QuadDetectionCallback;
import com.microblink.metadata.recognition.FirstSideRecognitionCallback;

/** The callbacks through which the engine reports what it sees while scanning. */
public class MetadataCallbacks {
    private FailedDetectionCallback failedDetectionCallback;
    private PointsDetectionCallback pointsDetectionCallback;
    private QuadDetectionCallback quadDetectionCallback;
    private FirstSideRecognitionCallback firstSideRecognitionCallback;
    private DebugImageListener debugImageCallback;

    public void setFailedDetectionCallback(FailedDetectionCallback callback) {
        failedDetectionCallback = callback;
    }

    public FailedDetectionCallback getFailedDetectionCallback() {
        return failedDetectionCallback;
    }

    public void setPointsDetectionCallback(PointsDetectionCallback callback) {
        pointsDetectionCallback = callback;
    }

    public PointsDetectionCallback getPointsDetectionCallback() {
        return pointsDetectionCallback;
    }

    public void setQuadDetectionCallback(QuadDetectionCallback callback) {
        quadDetectionCallback = callback;
    }

    public QuadDetectionCallback getQuadDetectionCallback() {
        return quadDetectionCallback;
    }

    public void setFirstSideRecognitionCallback(FirstSideRecognitionCallback callback) {
        firstSideRecognitionCallback = callback;
    }

    public FirstSideRecognitionCallback getFirstSideRecognitionCallback() {
        return firstSideRecognitionCallback;
    }

    public void setDebugImageCallback(DebugImageListener callback) {
        debugImageCallback = callback;
    }
}
