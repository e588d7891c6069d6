// Stand-in for the Microblink SDK's scanning UI and engine callbacks (native SDK, served by no registry):
// only the members that this project calls. There is no camera or recognition engine here.
package com.microblink.view.animation;

import android.view.View;

/** Moves a scan line over the scanning frame while scanning runs; the stand-in keeps only its state. */
public class DefaultScanLineAnimator implements ScanLineAnimator {
    private final View frame;
    private boolean running;

    public DefaultScanLineAnimator(View frame) {
        this.frame = frame;
    }

    @Override
    public void onScanStart() {
        running = true;
    }

    @Override
    public void onScanPause() {
        running = false;
    }

    @Override
    public void onScanResume() {
        running = true;
    }
}
