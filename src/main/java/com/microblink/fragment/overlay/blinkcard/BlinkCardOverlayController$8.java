package com.microblink.fragment.overlay.blinkcard;

import com.microblink.fragment.overlay.DocumentSide;
import com.microblink.metadata.recognition.FirstSideRecognitionCallback;

/**
 * Handles the end of the first side. Scanning stays paused until the recognizers are rebuilt for
 * the second side.
 */
public class BlinkCardOverlayController$8 implements FirstSideRecognitionCallback {
    public final BlinkCardOverlayController this$0;

    public BlinkCardOverlayController$8(BlinkCardOverlayController this$0) {
        this.this$0 = this$0;
    }

    public static void advanceToSecondSideOf(BlinkCardOverlayController$8 callback) {
        callback.advanceToSecondSide();
    }

    @Override
    public void onFirstSideRecognitionFinished() {
        // Stays paused through the optional high-res capture. It is resumed only at the end of
        // advanceToSecondSide.
        BlinkCardOverlayController.getRunnerViewForFrames(this.this$0).pauseScanning();
        if (BlinkCardOverlayController.getSettings(this.this$0).isHighResSuccessFrameCaptureEnabled()) {
            BlinkCardOverlayController.getRecognizerRunnerView(this.this$0).captureHighResImage(new BlinkCardOverlayController$8$1(this));
        } else {
            advanceToSecondSide();
        }
    }

    private void advanceToSecondSide() {
        BlinkCardOverlayController.getScanSoundPlayer(this.this$0).play();
        // The side must be set before the bundle is built, because the build reads it back through
        // getDocumentSide.
        BlinkCardOverlayController.setDocumentSide(this.this$0, DocumentSide.SECOND_SIDE);
        BlinkCardOverlayController.getRunnerViewForReconfigure(this.this$0).reconfigureRecognizers(BlinkCardOverlayController.getRecognizerManager(this.this$0).buildRecognizerBundle(BlinkCardOverlayController.getDocumentSide(this.this$0)));
        BlinkCardOverlayController.clearFeedbackHandler(this.this$0);
        // startSideScan sees SECOND_SIDE, so it pauses and schedules a resume after the flip. The
        // runner view is then resumed directly.
        BlinkCardOverlayController.startSideScanOf(this.this$0);
        BlinkCardOverlayController.getRunnerViewForResume(this.this$0).resumeScanning(false);
        // Restarts the manual entry delay for the second side.
        BlinkCardOverlayController.refreshManualEntryButton(this.this$0);
    }
}
