package com.qualevik.dmds.models;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Face image cut from the document.
 */
public class DMDSFace implements Parcelable {
    public static final Parcelable.Creator<DMDSFace> CREATOR = new Parcelable.Creator<DMDSFace>() {
        public DMDSFace createFromParcel(Parcel in) {
            return new DMDSFace(in);
        }

        public DMDSFace[] newArray(int size) {
            return new DMDSFace[size];
        }
    };

    public Bitmap faceImage;

    public DMDSFace() {
    }

    public DMDSFace(Parcel in) {
        faceImage = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public Bitmap getFaceImage() {
        return faceImage;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(faceImage, flags);
    }
}
