package com.qualevik.sdk.face;

import android.hardware.Camera;

/**
 * Camera helpers of the face capture.
 */
public class CameraTools {

    /**
     * Device orientation (0: portrait, 1: landscape, 2: reverse portrait, 3: reverse landscape)
     * for a frame that the camera delivers turned by degrees.
     */
    public static int getDeviceOrientation(int degrees) {
        return ((degrees % 360 + 360) % 360) / 90;
    }

    /** Id of the front camera, or -1 when there is none. */
    public static int getFrontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return -1;
    }
}
