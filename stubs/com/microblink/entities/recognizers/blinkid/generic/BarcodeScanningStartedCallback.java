// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls.
package com.microblink.entities.recognizers.blinkid.generic;

import android.os.Parcelable;

/** Told by the engine when it starts reading the barcode of a document. */
public interface BarcodeScanningStartedCallback extends Parcelable {
}
