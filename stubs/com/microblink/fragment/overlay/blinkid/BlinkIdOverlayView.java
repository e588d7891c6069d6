// Stand-in for the Microblink SDK's scanning UI settings (native SDK, served by no registry): only the
// members that this project calls.
package com.microblink.fragment.overlay.blinkid;

/** The overlay shown over the camera while a BlinkID recognizer scans. */
public abstract class BlinkIdOverlayView {
}
