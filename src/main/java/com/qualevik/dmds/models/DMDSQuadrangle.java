package com.qualevik.dmds.models;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Four corners of a detected or cropped document, in image pixels.
 */
public class DMDSQuadrangle implements Parcelable {
    public static final Parcelable.Creator<DMDSQuadrangle> CREATOR = new Parcelable.Creator<DMDSQuadrangle>() {
        public DMDSQuadrangle createFromParcel(Parcel in) {
            return new DMDSQuadrangle(in);
        }

        public DMDSQuadrangle[] newArray(int size) {
            return new DMDSQuadrangle[size];
        }
    };

    public Point upperLeft;
    public Point upperRight;
    public Point lowerLeft;
    public Point lowerRight;

    public DMDSQuadrangle(Point upperLeft, Point upperRight, Point lowerLeft, Point lowerRight) {
        this.upperLeft = upperLeft;
        this.upperRight = upperRight;
        this.lowerLeft = lowerLeft;
        this.lowerRight = lowerRight;
    }

    /** From points with fractional coordinates; each coordinate is truncated to whole pixels. */
    public DMDSQuadrangle(DMDSPoint upperLeft, DMDSPoint upperRight, DMDSPoint lowerLeft, DMDSPoint lowerRight) {
        this(toPoint(upperLeft), toPoint(upperRight), toPoint(lowerLeft), toPoint(lowerRight));
    }

    private static Point toPoint(DMDSPoint p) {
        return new Point((int) p.getX(), (int) p.getY());
    }

    public DMDSQuadrangle(Parcel in) {
        this((Point) in.readParcelable(Point.class.getClassLoader()), (Point) in.readParcelable(Point.class.getClassLoader()),
                (Point) in.readParcelable(Point.class.getClassLoader()), (Point) in.readParcelable(Point.class.getClassLoader()));
    }

    public Point getUpperLeft() {
        return upperLeft;
    }

    public void setUpperLeft(Point upperLeft) {
        this.upperLeft = upperLeft;
    }

    public Point getUpperRight() {
        return upperRight;
    }

    public void setUpperRight(Point upperRight) {
        this.upperRight = upperRight;
    }

    public Point getLowerLeft() {
        return lowerLeft;
    }

    public void setLowerLeft(Point lowerLeft) {
        this.lowerLeft = lowerLeft;
    }

    public Point getLowerRight() {
        return lowerRight;
    }

    public void setLowerRight(Point lowerRight) {
        this.lowerRight = lowerRight;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(upperLeft, flags);
        dest.writeParcelable(upperRight, flags);
        dest.writeParcelable(lowerLeft, flags);
        dest.writeParcelable(lowerRight, flags);
    }
}
