// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. Told of every camera frame that the engine processed.
package com.microblink.entities.recognizers.framegrabber;

import android.os.Parcelable;

import com.microblink.image.Image;

public interface FrameCallback extends Parcelable {
    void onFrameAvailable(Image image, boolean detectionSuccessful, double processingTimeMs);
}
