package com.microblink.fragment.overlay.blinkcard;

import com.microblink.metadata.detection.FailedDetectionCallback;

// clear the feedback display any time there is a failed detection
public class BlinkCardFailedDetectionCallback implements FailedDetectionCallback {
    public final BlinkCardOverlayController controller;

    public BlinkCardFailedDetectionCallback(BlinkCardOverlayController controller) {
        this.controller = controller;
    }

    @Override
    public void onDetectionFailed() {
        // Uses the same clear as side changes and restart.
        BlinkCardOverlayController.clearFeedbackHandler(this.controller);
    }
}
