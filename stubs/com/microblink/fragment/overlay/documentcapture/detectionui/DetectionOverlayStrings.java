// Stand-in for the Microblink SDK's scanning UI (native SDK, served by no registry): only the members
// that this project calls.
package com.microblink.fragment.overlay.documentcapture.detectionui;

import android.content.Context;

/** Texts of the document-capture overlay: what each button does, shown as the status text. */
public class DetectionOverlayStrings {
    public final String torchButtonText;
    public final String captureButtonText;
    public final String backButtonText;

    public DetectionOverlayStrings(String torchButtonText, String captureButtonText, String backButtonText) {
        this.torchButtonText = torchButtonText;
        this.captureButtonText = captureButtonText;
        this.backButtonText = backButtonText;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public DetectionOverlayStrings build() {
            return new DetectionOverlayStrings("", "", "");
        }
    }
}
