// Stand-in for the Microblink SDK's scanning UI settings (native SDK, served by no registry): only the
// members that this project calls.
package com.microblink.fragment.overlay.components.settings;

/** Camera options of a scanning overlay; the defaults are all the stand-in knows. */
public final class OverlayCameraSettings {
    private OverlayCameraSettings() {
    }

    /** Hands the camera options to the camera view; there is no camera here. */
    public void apply(com.microblink.view.recognition.RecognizerRunnerView view) {
    }

    public static class Builder {
        public OverlayCameraSettings build() {
            return new OverlayCameraSettings();
        }
    }
}
