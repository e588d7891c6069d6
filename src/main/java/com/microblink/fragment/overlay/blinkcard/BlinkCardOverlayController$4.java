package com.microblink.fragment.overlay.blinkcard;

import com.microblink.metadata.detection.FailedDetectionCallback;

// clear the feedback display any time there is a failed detection
public class BlinkCardOverlayController$4 implements FailedDetectionCallback {
    public final BlinkCardOverlayController this$0;

    public BlinkCardOverlayController$4(BlinkCardOverlayController this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onDetectionFailed() {
        // Uses the same clear as side changes and restart.
        BlinkCardOverlayController.clearFeedbackHandler(this.this$0);
    }
}
