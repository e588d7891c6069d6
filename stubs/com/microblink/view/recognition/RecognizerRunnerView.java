// Stand-in for the Microblink SDK's camera view that runs the recognizers on its frames (native SDK,
// served by no registry): only the members that this project calls. There is no camera or engine
// here: the view shows nothing, stays in portrait and runs no recognizer.
package com.microblink.view.recognition;

import android.content.Context;
import android.widget.FrameLayout;

import com.microblink.hardware.orientation.Orientation;
import com.microblink.view.OrientationAllowedListener;

public class RecognizerRunnerView extends FrameLayout {
    private OrientationAllowedListener orientationAllowedListener;

    public RecognizerRunnerView(Context context) {
        super(context);
    }

    public Orientation getCurrentOrientation() {
        return Orientation.ORIENTATION_PORTRAIT;
    }

    public void setOrientationAllowedListener(OrientationAllowedListener listener) {
        orientationAllowedListener = listener;
    }

    public OrientationAllowedListener getOrientationAllowedListener() {
        return orientationAllowedListener;
    }
}
