// Stand-in for the Microblink SDK's camera layer (native SDK, served by no registry): only the members
// that this project calls. There is no camera here.
package com.microblink.view.surface;

/** The surface that shows the camera preview. */
public interface ICameraView {
    void setPreviewSize(int width, int height);
}
