// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls.
package com.microblink.entities.recognizers.blinkid.generic;

import android.os.Parcelable;

/** Decides for the engine which document classes are read. */
public interface ClassFilter extends Parcelable {
}
