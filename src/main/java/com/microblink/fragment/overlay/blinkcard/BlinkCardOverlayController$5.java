package com.microblink.fragment.overlay.blinkcard;

import androidx.annotation.NonNull;

import com.microblink.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.metadata.detection.points.PointsDetectionCallback;

/**
 * Forwards every detected point set to the feedback handler, which was created from the OCR result
 * display mode.
 */
public class BlinkCardOverlayController$5 implements PointsDetectionCallback {
    public final BlinkCardOverlayController this$0;

    public BlinkCardOverlayController$5(BlinkCardOverlayController this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onPointsDetection(@NonNull DisplayablePointsDetection detection) {
        BlinkCardOverlayController.getFeedbackHandler(this.this$0).onPointsDetection(detection);
    }
}
