/*
 * Forwards each quad detection to the controller's overlay view as a card-detection update. Only
 * the detection status is passed on, not the quad itself, and the view is looked up through the
 * static accessor on every call.
 */
package com.microblink.fragment.overlay.blinkcard;

import androidx.annotation.NonNull;

import com.microblink.metadata.detection.quad.DisplayableQuadDetection;
import com.microblink.metadata.detection.quad.QuadDetectionCallback;

public class BlinkCardQuadDetectionCallback implements QuadDetectionCallback {
    /**
     * The controller whose overlay view receives the updates.
     */
    public final BlinkCardOverlayController controller;

    public BlinkCardQuadDetectionCallback(BlinkCardOverlayController controller) {
        this.controller = controller;
    }

    @Override
    public void onQuadDetection(@NonNull DisplayableQuadDetection detection) {
        // pass the card detection status to the overlay view
        BlinkCardOverlayController.getOverlayView(this.controller).onCardDetectionUpdate(detection.getDetectionStatus());
    }
}
