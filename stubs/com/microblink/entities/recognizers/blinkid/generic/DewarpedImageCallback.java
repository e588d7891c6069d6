// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls.
package com.microblink.entities.recognizers.blinkid.generic;

import android.os.Parcelable;

/** Told by the engine of each dewarped document image; the app passes it on with the recognizer. */
public interface DewarpedImageCallback extends Parcelable {
}
