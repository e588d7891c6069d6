// Stand-in for the Microblink SDK's scanning UI settings (native SDK, served by no registry): only the
// members that this project calls.
package com.microblink.image;

import android.os.Parcelable;

/** Receives images from the engine while it scans; the engine is not here, so none arrive. */
public interface SuccessfulImageListener extends Parcelable {
    void onImageAvailable(Image image);
}
