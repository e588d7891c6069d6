/*
 * Drives the card-scanning camera overlay. When the runner view is created, it builds the
 * recognizer bundle for the current side and attaches the metadata callbacks, feedback view,
 * optional debug view, torch listener and manual-entry timer. It then turns per-frame status, scan
 * completion and side changes into overlay view updates. State shared with the separate callback
 * classes (documentSide, highResImagesBundle, recognizerManager, feedbackHandler) is reached
 * through the static accessors. Most methods use recognizerRunnerView, which this class never
 * assigns, so they rely on onRecognizerRunnerViewCreated having run first.
 */
package com.microblink.fragment.overlay.blinkcard;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.entities.recognizers.HighResImagesBundle;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkcard.BlinkCardProcessingStatus;
import com.microblink.entities.recognizers.blinkcard.BlinkCardRecognizer;
import com.microblink.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.fragment.RecognizerRunnerFragment;
import com.microblink.fragment.overlay.BaseOverlayController;
import com.microblink.fragment.overlay.DocumentRecognizerManager;
import com.microblink.fragment.overlay.DocumentSide;
import com.microblink.fragment.overlay.components.FlipManager;
import com.microblink.fragment.overlay.components.ScanSoundPlayer;
import com.microblink.fragment.overlay.components.debug.DebugViewHandler;
import com.microblink.fragment.overlay.components.feedback.RecognitionFeedbackHandler;
import com.microblink.fragment.overlay.components.feedback.RecognitionFeedbackHandlerFactory;
import com.microblink.fragment.overlay.verification.OverlayTorchStateListener;
import com.microblink.image.highres.HighResImageWrapper;
import com.microblink.metadata.MetadataCallbacks;
import com.microblink.metadata.recognition.FirstSideRecognitionCallback;
import com.microblink.recognition.RecognitionSuccessType;
import com.microblink.view.recognition.HighResImageListener;
import com.microblink.view.recognition.RecognizerRunnerView;
import com.microblink.view.recognition.ScanResultListener;

import java.util.concurrent.TimeUnit;

public class BlinkCardOverlayController extends BaseOverlayController {

    /**
     * Delay before scanning resumes on the second side, so no frames are processed while the flip
     * animation runs.
     */
    public static final long flipDurationMs = FlipManager.FLIP_DURATION_MS;

    /**
     * 8 seconds (8000 ms) after setupManualEntryButton runs, the manual-entry button is enabled.
     */
    public static final long manualEntryDelayMs = TimeUnit.SECONDS.toMillis(8);

    /**
     * Chooses which bundle buildRecognizerBundle builds. The callbacks can change it through
     * setDocumentSide, and restart returns it to FIRST_SIDE.
     */
    @NonNull
    public DocumentSide documentSide = DocumentSide.FIRST_SIDE;

    /**
     * Collects high-res success frames. saveState saves it, restart clears the saved state, and
     * its images are dropped only when restart leaves the second side.
     */
    @NonNull
    public HighResImagesBundle highResImagesBundle = new HighResImagesBundle();

    @NonNull
    public DocumentRecognizerManager recognizerManager = new DocumentRecognizerManager();

    @NonNull
    public RecognitionFeedbackHandler feedbackHandler;

    @NonNull
    public BlinkCardOverlaySettings settings;

    @NonNull
    public BlinkCardOverlayView overlayView;

    /**
     * Used only for the manual-entry timer. removeCallbacksAndMessages(null) on it drops every
     * pending task here, but not the flip resume posted on the inherited handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Kept in a field so one instance is registered as the first-side callback.
     */
    public final FirstSideRecognitionCallback firstSideCallback = new BlinkCardFirstSideCallback(this);

    /**
     * The recognizer manager is set up from the settings' bundle and image listener, and the
     * feedback handler is chosen by the OCR result display mode. No views are touched until
     * onRecognizerRunnerViewCreated.
     */
    public BlinkCardOverlayController(@NonNull BlinkCardOverlaySettings overlaySettings, @NonNull ScanResultListener upperListener, @NonNull BlinkCardOverlayView blinkCardOverlayView) {
        super(upperListener);
        this.overlayView = blinkCardOverlayView;
        this.settings = overlaySettings;
        recognizerManager.setup(overlaySettings.getRecognizerBundle(), overlaySettings.getCurrentImageListener());
        this.feedbackHandler = RecognitionFeedbackHandlerFactory.create(overlaySettings.getOcrResultDisplayMode());
    }

    /**
     * The static accessors below let the callback classes reach this controller's state.
     */
    public static void refreshManualEntryButton(BlinkCardOverlayController controller) {
        controller.setupManualEntryButton();
    }

    public static DocumentRecognizerManager getRecognizerManager(BlinkCardOverlayController controller) {
        return controller.recognizerManager;
    }

    public static RecognitionFeedbackHandler getFeedbackHandler(BlinkCardOverlayController controller) {
        return controller.feedbackHandler;
    }

    /**
     * Returns the same field as getRecognizerRunnerView, getRunnerViewForResume and
     * getRunnerViewForFrames.
     */
    public static RecognizerRunnerView getRunnerViewForReconfigure(BlinkCardOverlayController controller) {
        return controller.recognizerRunnerView;
    }

    public static ScanSoundPlayer getScanSoundPlayer(BlinkCardOverlayController controller) {
        return controller.scanSoundPlayer;
    }

    public static BlinkCardOverlaySettings getSettings(BlinkCardOverlayController controller) {
        return controller.settings;
    }

    public static RecognizerRunnerView getRecognizerRunnerView(BlinkCardOverlayController controller) {
        return controller.recognizerRunnerView;
    }

    public static BlinkCardOverlayView getOverlayView(BlinkCardOverlayController controller) {
        return controller.overlayView;
    }

    /**
     * On the second side the private startSideScan pauses scanning and schedules a resume, so
     * calling this also changes scanning state.
     */
    public static void startSideScanOf(BlinkCardOverlayController controller) {
        controller.startSideScan();
    }

    public static DocumentSide getDocumentSide(BlinkCardOverlayController controller) {
        return controller.documentSide;
    }

    public static RecognizerRunnerView getRunnerViewForResume(BlinkCardOverlayController controller) {
        return controller.recognizerRunnerView;
    }

    public static HighResImagesBundle getHighResBundle(BlinkCardOverlayController controller) {
        return controller.highResImagesBundle;
    }

    public static RecognizerRunnerView getRunnerViewForFrames(BlinkCardOverlayController controller) {
        return controller.recognizerRunnerView;
    }

    /**
     * Returns the side it stored, so a caller can assign and use it in one expression.
     */
    public static DocumentSide setDocumentSide(BlinkCardOverlayController controller, DocumentSide side) {
        controller.documentSide = side;
        return side;
    }

    public static void clearFeedbackHandler(BlinkCardOverlayController controller) {
        controller.feedbackHandler.clear();
    }

    @AnyThread
    @NonNull
    public HighResImagesBundle getHighResImagesBundle() {
        return highResImagesBundle;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The orientation is read from the host view rather than from newConfig.
        int screenOrientation = recognizerRunnerView.getHostScreenOrientation();
        feedbackHandler.onOrientationChange(screenOrientation);
    }

    @Override
    public void onFrameRecognitionDone(RecognitionSuccessType recognitionSuccessType) {
        // The overlay view gets one onFrameProcessingStatus call per recognizer in the bundle, not
        // one per frame.
        for (Recognizer<Recognizer.Result> recognizer: recognizerRunnerView.getRecognizerBundle().getRecognizers()) {
            BlinkCardProcessingStatus processingStatus = null;
            // we need to get slave recognizer out of SFG recognizer
            if ((Object) recognizer instanceof SuccessFrameGrabberRecognizer) {
                SuccessFrameGrabberRecognizer sfg = (SuccessFrameGrabberRecognizer) (Object) recognizer;
                recognizer = (Recognizer<Recognizer.Result>) sfg.getSlaveRecognizer();
            }

            if ((Object) recognizer instanceof BlinkCardRecognizer) {
                processingStatus = ((BlinkCardRecognizer) (Object) recognizer).getResult().getProcessingStatus();
            }
            // Recognizers that are not BlinkCard, even after unwrapping, report a null status.
            overlayView.onFrameProcessingStatus(processingStatus);
        }
    }

    @Override
    public void onRecognizerRunnerViewCreated(@NonNull RecognizerRunnerFragment hostFragment) {
        // Called first, before anything below touches the runner view.
        super.onRecognizerRunnerViewCreated(hostFragment);

        // The bundle matches the current side, so a recreated view continues on whichever side was
        // active.
        recognizerRunnerView.setRecognizerBundle(recognizerManager.buildRecognizerBundle(documentSide));
        recognizerRunnerView.setHighResFrameCaptureEnabled(settings.isHighResSuccessFrameCaptureEnabled());

        settings.getCameraSettings().apply(recognizerRunnerView);

        // One MetadataCallbacks object collects the detection, first-side and debug-image
        // callbacks. The feedback and debug handlers receive the same object.
        MetadataCallbacks metadataCallbacks = new MetadataCallbacks();
        metadataCallbacks.setFailedDetectionCallback(new BlinkCardFailedDetectionCallback(this));
        metadataCallbacks.setPointsDetectionCallback(new BlinkCardPointsDetectionCallback(this));
        metadataCallbacks.setQuadDetectionCallback(new BlinkCardQuadDetectionCallback(this));

        metadataCallbacks.setFirstSideRecognitionCallback(firstSideCallback);
        metadataCallbacks.setDebugImageCallback(settings.getDebugImageListener());
        recognizerRunnerView.setMetadataCallbacks(metadataCallbacks);

        // May return null, and then no feedback view is added.
        View feedbackView = feedbackHandler.createView(recognizerRunnerView, metadataCallbacks);
        if (feedbackView != null) {
            recognizerRunnerView.addChildView(feedbackView, false);
        }
        ViewGroup parent = overlayView.createLayout(hostFragment.getActivity(), recognizerRunnerView);

        // The debug view is attached to the overlay layout for every debug mode other than plain
        // RECOGNITION, before that layout is added to the runner view.
        if (recognizerManager.getRecognitionDebugMode() != RecognizerBundle.RecognitionDebugMode.RECOGNITION) {
            DebugViewHandler debugViewHandler = new DebugViewHandler();
            debugViewHandler.initialize(hostFragment.getActivity(), parent, metadataCallbacks);
        }

        recognizerRunnerView.addChildView(parent, false);

        // Only torch changes are forwarded to the overlay view; the initial state is ignored.
        torchController = overlayView.createTorchController(recognizerRunnerView);
        torchController.setTorchStateListener(new OverlayTorchStateListener() {
            @Override
            public void onTorchStateInitialised(boolean isOn) {
                // don't care about initialized
            }

            @Override
            public void onTorchStateChanged(boolean isOn) {
                overlayView.onTorchStateChanged(isOn);
            }
        });

        // Starts the manual-entry countdown once the views exist.
        setupManualEntryButton();
    }

    @Override
    public void onScanningDone(@NonNull RecognitionSuccessType recognitionSuccessType) {
        // An unsuccessful frame result is ignored, and scanning simply continues.
        if (recognitionSuccessType == RecognitionSuccessType.UNSUCCESSFUL) {
            return;
        }

        // Scanning is paused before the sound plays and the result is reported, either from the
        // high-res callback or directly below.
        pauseScanning();
        scanSoundPlayer.play();

        // if high res frame capture is enabled, capture a high res image before finishing
        if (settings.isHighResSuccessFrameCaptureEnabled()) {
            // The result is reported only after the image has been added, so the listener finds it
            // in highResImagesBundle.
            recognizerRunnerView.captureHighResImage(new HighResImageListener() {
                @Override
                public void onHighResImageAvailable(@NonNull HighResImageWrapper highResImageWrapper) {
                    highResImagesBundle.addImage(highResImageWrapper);
                    finishScanning(recognizerManager.getScanSuccessType());
                }
            });
        } else {
            // This branch does the same work as finishScanning, only without the high-res step.
            RecognitionSuccessType successType = recognizerManager.getScanSuccessType();
            scanResultListener.onScanningDone(successType);

            if (!settings.isEditScreenEnabled()) {
                resumeScanning();
            }
        }
    }

    @Override
    public void pauseScanning() {
        super.pauseScanning();
        overlayView.onScanningPaused();
    }

    /**
     * The runner view is reconfigured first, then the manager is set up with the same bundle so
     * that later buildRecognizerBundle calls use it.
     */
    public void reconfigureRecognizers(RecognizerBundle bundle) {
        recognizerRunnerView.reconfigureRecognizers(bundle);
        recognizerManager.setup(bundle, settings.getCurrentImageListener());
    }

    @Override
    public void resumeScanning() {
        super.resumeScanning();
        overlayView.onScanningResumed();
    }

    /**
     * On the first side only the view is notified and scanning is not paused. On the second side
     * scanning stays paused for flipDurationMs while the flip animation plays, then resumes
     * through the inherited handler, which clearPendingCallbacks does not clear.
     */
    private void startSideScan() {
        if (documentSide == DocumentSide.FIRST_SIDE) {
            overlayView.onFirstSideScanStarted();
        } else {
            pauseScanning();
            overlayView.onSecondSideScanStarted();
            // after some time passes, resume scan and start second side scan
            // flipping animation will run for some time
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resumeScanning();
                }
            }, flipDurationMs);
        }
    }

    @Override
    public boolean isFirstSide() {
        return documentSide == DocumentSide.FIRST_SIDE;
    }

    @Override
    public void saveState(@Nullable Bundle outState) {
        // outState is not used; the state is kept inside the manager and the image bundle.
        recognizerManager.saveBundleState();
        highResImagesBundle.saveState();
    }

    @Override
    public void restart() {
        // Saved state and feedback are always cleared. Only a restart from the second side also
        // drops the captured images and rebuilds the bundle for the first side; then startSideScan
        // runs with FIRST_SIDE, so it only notifies the view.
        recognizerManager.clearBundleState();
        highResImagesBundle.clearSavedState();
        feedbackHandler.clear();
        if (documentSide == DocumentSide.SECOND_SIDE) {
            documentSide = DocumentSide.FIRST_SIDE;
            highResImagesBundle.clearImages();
            feedbackHandler.clear();
            recognizerRunnerView.reconfigureRecognizers(recognizerManager.buildRecognizerBundle(documentSide));
            startSideScan();
        } else {
            startSideScan();
        }
        // Restarts the manual-entry countdown from zero.
        setupManualEntryButton();
    }

    @Override
    public void cancelManualEntry() {
        // Disables the button and drops any pending enable task, along with anything else posted
        // on mainHandler.
        overlayView.disableManualEntryButton();
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getSplashResourceId() {
        return settings.getSplashResourceId();
    }

    @Override
    public void clearPendingCallbacks() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getBeepResourceId() {
        return settings.getBeepResourceId();
    }

    /**
     * Reports the result upward and resumes scanning unless the edit screen is enabled. With the
     * edit screen enabled, scanning stays paused.
     */
    private void finishScanning(RecognitionSuccessType recognitionSuccessType) {
        scanResultListener.onScanningDone(recognitionSuccessType);
        if (!settings.isEditScreenEnabled()) {
            resumeScanning();
        }
    }

    /**
     * Earlier posts are removed first, so repeated calls restart the 8-second countdown instead of
     * stacking several enable tasks.
     */
    private void setupManualEntryButton() {
        if (settings.shouldShowManualEntryButton()) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    overlayView.enableManualEntryButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // show manual entry, signal the unsuccessful scan attempt
                            pauseScanning();
                            // Reports UNSUCCESSFUL upward, and scanning resumes afterwards unless
                            // the edit screen is enabled.
                            finishScanning(RecognitionSuccessType.UNSUCCESSFUL);
                        }
                    });
                }
            }, manualEntryDelayMs);
        } else {
            overlayView.disableManualEntryButton();
        }
    }
}
