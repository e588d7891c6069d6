// Stand-in for the Microblink SDK's camera view that runs the recognizers on its frames (native SDK,
// served by no registry): only the members that this project calls. There is no camera or engine
// here: the view shows nothing, stays in portrait and runs no recognizer.
package com.microblink.view.recognition;

import android.content.Context;
import android.widget.FrameLayout;

import com.microblink.hardware.orientation.Orientation;
import com.microblink.view.OrientationAllowedListener;

public class RecognizerRunnerView extends FrameLayout {
    public RecognizerRunnerView(Context context) {
        super(context);
    }

    public Orientation getCurrentOrientation() {
        return Orientation.ORIENTATION_PORTRAIT;
    }

    public void setOrientationAllowedListener(OrientationAllowedListener listener) {
    }

    private com.microblink.entities.recognizers.RecognizerBundle recognizerBundle;

    public com.microblink.entities.recognizers.RecognizerBundle getRecognizerBundle() {
        return recognizerBundle;
    }

    public void setRecognizerBundle(com.microblink.entities.recognizers.RecognizerBundle bundle) {
        recognizerBundle = bundle;
    }

    public void reconfigureRecognizers(com.microblink.entities.recognizers.RecognizerBundle bundle) {
        recognizerBundle = bundle;
    }

    public void setMetadataCallbacks(com.microblink.metadata.MetadataCallbacks callbacks) {
    }

    public void setHighResFrameCaptureEnabled(boolean enabled) {
    }

    /** There is no camera: no high-resolution frame is ever taken, so the listener is not called. */
    public void captureHighResImage(HighResImageListener listener) {
    }

    public void pauseScanning() {
    }

    public void resumeScanning(boolean resetState) {
    }

    public int getHostScreenOrientation() {
        return getResources().getConfiguration().orientation;
    }

    /** Puts an overlay's view over the camera preview. */
    public void addChildView(android.view.View view, boolean rotatable) {
        addView(view);
    }
}
