// Stand-in for the Microblink SDK's base of objects handed between activities (native SDK, served by no
// registry): only the members that this project calls. The object travels as a Parcelable extra named
// after its class.
package com.microblink.intent;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class IntentTransferable<T extends IntentTransferable<T>> implements Parcelable {

    public void saveToIntent(Intent intent) {
        intent.putExtra(getClass().getName(), this);
    }

    public abstract void mergeFrom(T other);

    public void readFromParcel(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
