// Stand-in for the Microblink SDK's camera layer (native SDK, served by no registry): only the members
// that this project calls. There is no camera here.
package com.microblink.hardware.camera;

public class CameraEventSource {
    /** What the camera reports to the view that shows its preview. */
    public interface Listener {
        void onPreviewStarted();

        void onPreviewStopped();

        void onError(Throwable throwable);

        void onPreviewSizeChanged(int width, int height);
    }
}
