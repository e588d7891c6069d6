package com.zennotor.vcc.android.media.control.DTO;

/**
 * A rectangle of a video frame (DirectShow RECT): left, top, right and bottom edges in pixels.
 */
public class DsRect {

    public int Left;
    public int Top;
    public int Right;
    public int Bottom;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DsRect)) return false;
        DsRect that = (DsRect) o;
        return Left == that.Left && Top == that.Top && Right == that.Right && Bottom == that.Bottom;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * (31 * Left + Top) + Right) + Bottom;
    }

    @Override
    public String toString() {
        return "DsRect{" + Left + ", " + Top + ", " + Right + ", " + Bottom + "}";
    }
}
