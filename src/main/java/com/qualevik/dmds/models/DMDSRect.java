/*
 * Describes a box by its left/top corner plus a width and height, not by its right and bottom
 * edges, and carries it across Android Parcels. Equality and hashing use all four floats, so rects
 * with identical values act as one key in hash-based collections as long as their fields stay
 * unchanged.
 */
package com.qualevik.dmds.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class DMDSRect implements Parcelable {

    public static final Parcelable.Creator<DMDSRect> CREATOR = new Parcelable.Creator<DMDSRect>() {

        public DMDSRect createFromParcel(Parcel in) {
            return new DMDSRect(in);
        }

        public DMDSRect[] newArray(int size) {
            return new DMDSRect[size];
        }
    };

    public float left = 0;
    public float top = 0;
    public float width = 0;
    public float height = 0;

    public DMDSRect(float left, float top, float width, float height) {
        super();
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    /**
     * Reads left, top, width, height in exactly the order writeToParcel writes them, since a
     * Parcel stores the floats by position only.
     */
    public DMDSRect(Parcel in) {
        this.left = in.readFloat();
        this.top = in.readFloat();
        this.width = in.readFloat();
        this.height = in.readFloat();
    }

    public float getLeft() {
        return this.left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return this.top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getWidth() {
        return this.width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return this.height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so a subclass instance never equals a plain DMDSRect even with
        // the same four values.
        if (o == null || DMDSRect.class != o.getClass()) return false;

        DMDSRect dmdsRect = (DMDSRect) o;

        // Float.compare makes NaN equal to NaN and tells 0.0f from -0.0f, which keeps equals in
        // step with the bit-based hashCode.
        if (Float.compare(dmdsRect.getLeft(), getLeft()) != 0) return false;
        if (Float.compare(dmdsRect.getTop(), getTop()) != 0) return false;
        if (Float.compare(dmdsRect.getWidth(), getWidth()) != 0) return false;
        return Float.compare(dmdsRect.getHeight(), getHeight()) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the raw bits of each field with the usual 31 multiplier; widths of 0.0f and -0.0f
        // give different bits and so different hashes, just as equals treats them as different.
        int result = Float.floatToIntBits(getLeft());
        result = 31 * result + Float.floatToIntBits(getTop());
        result = 31 * result + Float.floatToIntBits(getWidth());
        result = 31 * result + Float.floatToIntBits(getHeight());
        return result;
    }

    @Override
    public String toString() {
        // Interleaves decoded label fragments with the four values, ends each value with a quote
        // and closes the whole string with a brace.
        return StringBuilderFactory.create(StringDecoder.decode(0xadc9)).append(getLeft()).append('\'')
                .append(StringDecoder.decode(0xadca)).append(getTop()).append('\'')
                .append(StringDecoder.decode(0xadcb)).append(getWidth()).append('\'')
                .append(StringDecoder.decode(0xadcc)).append(getHeight()).append('\'')
                .append('}').toString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.left);
        dest.writeFloat(this.top);
        dest.writeFloat(this.width);
        dest.writeFloat(this.height);
    }
}
