/*
 * Handles camera preview frames for a face fragment, sending each non-null frame to the fragment's
 * face analyzer when one exists.
 */
package unnamed;

import android.hardware.Camera;

import com.qualevik.sdk.face.DaonFace;
import com.sc.rdc.ui.androidlib.daon.ui.face.FaceFragment;

public final class CameraFrameCallback implements Camera.PreviewCallback {
    public final FaceFragment fragment;

    public CameraFrameCallback(FaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        if (data != null) {
            DaonFace analyzer = this.fragment.getDaonFace();
            if (analyzer != null) {
                analyzer.analyze(data, this.fragment);
            }
            // The frame array is handed back to the camera view even when no analyzer is set; a
            // null frame skips both the analysis and this step.
            this.fragment.getCameraView().addPreviewFrameBuffer(data);
        }
    }
}
