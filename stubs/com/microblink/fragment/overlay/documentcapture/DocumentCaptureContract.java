// Stand-in for the Microblink SDK's scanning UI (native SDK, served by no registry): only the members
// that this project calls.
package com.microblink.fragment.overlay.documentcapture;

import android.content.Context;
import android.content.res.Configuration;

import com.microblink.metadata.detection.quad.DisplayableQuadDetection;
import com.microblink.view.recognition.RecognizerRunnerView;

/** How the document-capture overlay controller and its view talk to each other. */
public interface DocumentCaptureContract {
    interface OverlayController {
        void onTorchButtonClicked();

        void onBackButtonClicked();

        void onCaptureButtonClicked();
    }

    interface OverlayView {
        void bindOverlayController(OverlayController controller);

        void createLayout(Context context, RecognizerRunnerView recognizerRunnerView);

        void onScanStarted();

        void onTorchSupportStatusAvailable(boolean isTorchSupported);

        void onTorchStateChanged(boolean isTorchOn);

        void showAction(DocumentCaptureAction action);

        void showDetection(DisplayableQuadDetection detection);

        void clearDetection();

        void clearAction();

        void showScanSuccess(UiUpdateListener listener);

        void onConfigurationChanged(RecognizerRunnerView overlayView, Configuration newConfig);

        void cleanup();
    }

    interface UiUpdateListener {
        void onUiUpdateFinished();
    }
}
