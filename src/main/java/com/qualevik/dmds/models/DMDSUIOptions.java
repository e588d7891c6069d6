package com.qualevik.dmds.models;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Colours and buttons of the scan and preview screens.
 */
public class DMDSUIOptions implements Parcelable {
    public static final Parcelable.Creator<DMDSUIOptions> CREATOR = new Parcelable.Creator<DMDSUIOptions>() {
        public DMDSUIOptions createFromParcel(Parcel in) {
            return new DMDSUIOptions(in);
        }

        public DMDSUIOptions[] newArray(int size) {
            return new DMDSUIOptions[size];
        }
    };

    public int overlayColor = Color.WHITE;
    public int bottomBarColor = Color.BLACK;
    public int cancelButtonTextColor = Color.WHITE;
    public boolean showCancelButton = true;

    public DMDSUIOptions() {
    }

    public DMDSUIOptions(Parcel in) {
        overlayColor = in.readInt();
        bottomBarColor = in.readInt();
        cancelButtonTextColor = in.readInt();
        showCancelButton = in.readInt() != 0;
    }

    public int getOverlayColor() {
        return overlayColor;
    }

    public int getBottomBarColor() {
        return bottomBarColor;
    }

    public int getCancelButtonTextColor() {
        return cancelButtonTextColor;
    }

    public boolean isShowCancelButton() {
        return showCancelButton;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(overlayColor);
        dest.writeInt(bottomBarColor);
        dest.writeInt(cancelButtonTextColor);
        dest.writeInt(showCancelButton ? 1 : 0);
    }
}
