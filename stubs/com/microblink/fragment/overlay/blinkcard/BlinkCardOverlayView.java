// Stand-in for the Microblink SDK's scanning UI and engine callbacks (native SDK, served by no registry):
// only the members that this project calls. There is no camera or recognition engine here.
package com.microblink.fragment.overlay.blinkcard;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.microblink.entities.recognizers.blinkcard.BlinkCardProcessingStatus;
import com.microblink.fragment.overlay.components.TorchController;
import com.microblink.view.recognition.DetectionStatus;
import com.microblink.view.recognition.RecognizerRunnerView;

/** The view half of the card-scanning overlay, driven by BlinkCardOverlayController. */
public interface BlinkCardOverlayView {
    ViewGroup createLayout(Activity activity, ViewGroup actualUiContainer);

    TorchController createTorchController(RecognizerRunnerView runnerView);

    void onTorchStateChanged(boolean isOn);

    void disableManualEntryButton();

    void enableManualEntryButton(View.OnClickListener onClickListener);

    void onFirstSideScanStarted();

    void onSecondSideScanStarted();

    void onCardDetectionUpdate(DetectionStatus status);

    void onFrameProcessingStatus(BlinkCardProcessingStatus status);

    void onScanningPaused();

    void onScanningResumed();
}
