package com.microblink.fragment.overlay.blinkcard;

import com.microblink.fragment.overlay.DocumentSide;
import com.microblink.metadata.recognition.FirstSideRecognitionCallback;

/**
 * Handles the end of the first side. Scanning stays paused until the recognizers are rebuilt for
 * the second side.
 */
public class BlinkCardFirstSideCallback implements FirstSideRecognitionCallback {
    public final BlinkCardOverlayController controller;

    public BlinkCardFirstSideCallback(BlinkCardOverlayController controller) {
        this.controller = controller;
    }

    public static void advanceToSecondSideOf(BlinkCardFirstSideCallback callback) {
        callback.advanceToSecondSide();
    }

    @Override
    public void onFirstSideRecognitionFinished() {
        // Stays paused through the optional high-res capture. It is resumed only at the end of
        // advanceToSecondSide.
        BlinkCardOverlayController.getRunnerViewForFrames(this.controller).pauseScanning();
        if (BlinkCardOverlayController.getSettings(this.controller).isHighResSuccessFrameCaptureEnabled()) {
            BlinkCardOverlayController.getRecognizerRunnerView(this.controller).captureHighResImage(new BlinkCardFirstSideImageListener(this));
        } else {
            advanceToSecondSide();
        }
    }

    private void advanceToSecondSide() {
        BlinkCardOverlayController.getScanSoundPlayer(this.controller).play();
        // The side must be set before the bundle is built, because the build reads it back through
        // getDocumentSide.
        BlinkCardOverlayController.setDocumentSide(this.controller, DocumentSide.SECOND_SIDE);
        BlinkCardOverlayController.getRunnerViewForReconfigure(this.controller).reconfigureRecognizers(BlinkCardOverlayController.getRecognizerManager(this.controller).buildRecognizerBundle(BlinkCardOverlayController.getDocumentSide(this.controller)));
        BlinkCardOverlayController.clearFeedbackHandler(this.controller);
        // startSideScan sees SECOND_SIDE, so it pauses and schedules a resume after the flip. The
        // runner view is then resumed directly.
        BlinkCardOverlayController.startSideScanOf(this.controller);
        BlinkCardOverlayController.getRunnerViewForResume(this.controller).resumeScanning(false);
        // Restarts the manual entry delay for the second side.
        BlinkCardOverlayController.refreshManualEntryButton(this.controller);
    }
}
