/*
 * Forwards each points detection to the controller's feedback handler. The handler is read through
 * the static accessor on every call, so the current value of the controller's field is always
 * used.
 */
package com.microblink.fragment.overlay.blinkcard;

import androidx.annotation.NonNull;

import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.metadata.detection.points.PointsDetectionCallback;

public class BlinkCardPointsDetectionCallback implements PointsDetectionCallback {
    /**
     * The controller whose feedback handler receives the detections.
     */
    public final BlinkCardOverlayController controller;

    public BlinkCardPointsDetectionCallback(BlinkCardOverlayController controller) {
        this.controller = controller;
    }

    @Override
    public void onPointsDetection(@NonNull DisplayablePointsDetection detection) {
        BlinkCardOverlayController.getFeedbackHandler(this.controller).onPointsDetection(detection);
    }
}
