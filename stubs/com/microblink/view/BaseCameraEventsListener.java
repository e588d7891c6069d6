// Stand-in for the Microblink SDK's camera layer (native SDK, served by no registry): only the members
// that this project calls. There is no camera here.
package com.microblink.view;

/** What the app hears of the camera preview. */
public interface BaseCameraEventsListener {
    void onCameraPreviewStarted();

    void onCameraPreviewStopped();

    void onError(Throwable throwable);
}
