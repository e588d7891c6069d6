/*
 * Stand-in for the libvpx (VP8) Java binding, whose native codec library no registry serves.
 * Only the members the app calls; the codec engine itself is absent: the encoder yields no packets and
 * the decoder reports that nothing could be decoded. Plain value types (Rational, Resolution, the
 * encoder configuration) compute what they hold.
 */
package com.google.libvpx;

public class Resolution {

    private final long width;
    private final long height;

    public Resolution() {
        this(0, 0);
    }

    public Resolution(long width, long height) {
        this.width = width;
        this.height = height;
    }

    public long widthId() {
        return width;
    }

    public long heightId() {
        return height;
    }
}
