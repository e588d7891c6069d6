// Stand-in for the Microblink SDK's scanning UI settings (native SDK, served by no registry): only the
// members that this project calls.
package com.microblink.fragment.overlay.blinkid.documentverification;

import com.microblink.fragment.overlay.blinkid.BlinkIdOverlayView;

/** The overlay that guides the user through both sides of a document. */
public class DocumentVerificationOverlayView extends BlinkIdOverlayView {
    public final boolean showFlashlightWarning;
    public final DocumentVerificationOverlayStrings strings;
    public final int style;

    public DocumentVerificationOverlayView(boolean showFlashlightWarning, DocumentVerificationOverlayStrings strings,
                                           int style, Object reticleColors) {
        this.showFlashlightWarning = showFlashlightWarning;
        this.strings = strings;
        this.style = style;
    }
}
