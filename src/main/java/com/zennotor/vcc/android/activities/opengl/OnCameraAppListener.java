package com.zennotor.vcc.android.activities.opengl;

/**
 * A camera screen registered with {@link CameraAppManager}.
 */
public interface OnCameraAppListener {
}
