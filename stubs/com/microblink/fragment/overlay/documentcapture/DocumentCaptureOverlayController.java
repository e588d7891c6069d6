// Stand-in for the Microblink SDK's scanning UI (native SDK, served by no registry): only the members
// that this project calls.
package com.microblink.fragment.overlay.documentcapture;

import com.microblink.fragment.overlay.documentcapture.detectionui.DetectionOverlayView;
import com.microblink.view.recognition.ScanResultListener;

/** Runs the document-capture scan with its overlay view; the scanning engine is not here. */
public class DocumentCaptureOverlayController implements DocumentCaptureContract.OverlayController {
    public DocumentCaptureOverlayController(DocumentCaptureOverlaySettings settings, ScanResultListener scanResultListener,
                                            DetectionOverlayView overlayView) {
        overlayView.bindOverlayController(this);
    }

    @Override
    public void onTorchButtonClicked() {
    }

    @Override
    public void onBackButtonClicked() {
    }

    @Override
    public void onCaptureButtonClicked() {
    }
}
