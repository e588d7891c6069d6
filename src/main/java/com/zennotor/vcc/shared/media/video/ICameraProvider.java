package com.zennotor.vcc.shared.media.video;

/**
 * Finds and opens the device cameras.
 */
public interface ICameraProvider {
    int getBackOrAnyCameraIndex();

    CameraWrapper getCamera(boolean useFrontCamera);

    int getFrontCameraIndex();

    boolean hasFrontCamera();

    boolean isCameraAvailable();
}
