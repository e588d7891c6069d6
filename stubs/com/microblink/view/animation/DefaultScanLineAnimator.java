// Stand-in for the Microblink SDK's scanning UI and engine callbacks (native SDK, served by no registry):
// only the members that this project calls. There is no camera or recognition engine here.
package com.microblink.view.animation;

import android.view.View;

/** Moves a scan line over the scanning frame while scanning runs; the stand-in draws none. */
public class DefaultScanLineAnimator implements ScanLineAnimator {
    public DefaultScanLineAnimator(View frame) {
    }

    @Override
    public void onScanStart() {
    }

    @Override
    public void onScanPause() {
    }

    @Override
    public void onScanResume() {
    }
}
