// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls.
package com.microblink.entities.recognizers.classifier;

import android.os.Parcelable;

/** Told by the engine whether the document it classified is supported. */
public interface ClassifierCallback extends Parcelable {
}
