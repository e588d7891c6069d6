// Stand-in for the Microblink SDK's scanning UI (native SDK, served by no registry): only the members
// that this project calls. There is no camera or recognition engine here.
package com.microblink.fragment.overlay.components;

import android.view.View;

/** Turns the card picture over when the back side is to be scanned. */
public class FlipManager {
    public static final long FLIP_DURATION_MS = 1000L;
    private final View flipView;

    public FlipManager(View flipView) {
        this.flipView = flipView;
    }

    /** Starts the flip and says how long it takes. */
    public long flipToBackSide() {
        if (flipView != null) flipView.animate().rotationY(180f).setDuration(FLIP_DURATION_MS).start();
        return FLIP_DURATION_MS;
    }
}
