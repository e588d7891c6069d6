package com.microblink.fragment.overlay.blinkcard;

import androidx.annotation.NonNull;

import com.microblink.metadata.detection.quad.DisplayableQuadDetection;
import com.microblink.metadata.detection.quad.QuadDetectionCallback;

/**
 * Quad detections only update the overlay's card status. Unlike points, they never reach the
 * feedback handler.
 */
public class BlinkCardOverlayController$6 implements QuadDetectionCallback {
    public final BlinkCardOverlayController this$0;

    public BlinkCardOverlayController$6(BlinkCardOverlayController this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onQuadDetection(@NonNull DisplayableQuadDetection detection) {
        // pass the card detection status to the overlay view
        BlinkCardOverlayController.getOverlayView(this.this$0).onCardDetectionUpdate(detection.getDetectionStatus());
    }
}
