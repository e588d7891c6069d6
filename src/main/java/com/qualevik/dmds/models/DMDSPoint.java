/*
 * Holds one x/y pair of floats and lets Android pass it between components inside a Parcel. The
 * Parcel constructor and writeToParcel must keep the same field order, x then y.
 */
package com.qualevik.dmds.models;

import android.os.Parcel;
import android.os.Parcelable;

public class DMDSPoint implements Parcelable {

    public static final Parcelable.Creator<DMDSPoint> CREATOR = new Parcelable.Creator<DMDSPoint>() {

        public DMDSPoint createFromParcel(Parcel in) {
            return new DMDSPoint(in);
        }

        public DMDSPoint[] newArray(int size) {
            return new DMDSPoint[size];
        }
    };
    public float x;
    public float y;

    public DMDSPoint(float x, float y) {
        super();
        this.x = x;
        this.y = y;
    }

    /**
     * Reads x before y to mirror writeToParcel; reversing either side would silently swap the
     * coordinates on arrival.
     */
    public DMDSPoint(Parcel in) {
        this.x = in.readFloat();
        this.y = in.readFloat();
    }

    public float getX() {
        return this.x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return this.y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.x);
        dest.writeFloat(this.y);
    }
}
