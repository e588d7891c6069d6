// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls.
package com.microblink.util;

import android.os.Parcel;
import android.os.Parcelable;

/** Base of recognizer settings that travel in a parcel; the engine part is not here. */
public class RecognizerBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
