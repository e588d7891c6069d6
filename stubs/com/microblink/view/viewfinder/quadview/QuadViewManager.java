// Stand-in for the Microblink SDK's scanning UI (native SDK, served by no registry): only the members
// that this project calls.
package com.microblink.view.viewfinder.quadview;

import android.content.res.Configuration;

import com.microblink.metadata.detection.quad.DisplayableQuadDetection;
import com.microblink.view.recognition.RecognizerRunnerView;

/** Draws the detected document outline over the camera view; there are no detections here. */
public class QuadViewManager {
    public void animateQuadToDetectionPosition(DisplayableQuadDetection detection) {
    }

    public void animateQuadToDefaultPosition() {
    }

    public void configurationChanged(RecognizerRunnerView view, Configuration newConfig) {
    }
}
