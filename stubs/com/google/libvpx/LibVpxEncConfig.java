/*
 * Stand-in for the libvpx (VP8) Java binding, whose native codec library no registry serves.
 * Only the members the app calls; the codec engine itself is absent: the encoder yields no packets and
 * the decoder reports that nothing could be decoded. Plain value types (Rational, Resolution, the
 * encoder configuration) compute what they hold.
 */
package com.google.libvpx;

public class LibVpxEncConfig {

    private final int width;
    private final int height;
    private Rational timebase = new Rational(1, 1);

    public LibVpxEncConfig(int width, int height) throws LibVpxException {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Rational getTimebase() {
        return timebase;
    }

    public void setTimebase(int numerator, int denominator) {
        timebase = new Rational(numerator, denominator);
    }

    public void setErrorResilient(int value) {
    }

    public void setKFMaxDist(int value) {
    }

    public void setRCTargetBitrate(int value) {
    }

    public void setRCDropframeThresh(int value) {
    }

    public void setLagInFrames(int value) {
    }

    public void setRCMinQuantizer(int value) {
    }

    public void setRCMaxQuantizer(int value) {
    }

    public void setRCUndershootPct(int value) {
    }

    public void setRCOvershootPct(int value) {
    }

    public void setRCBufInitialSz(int value) {
    }

    public void setRCBufOptimalSz(int value) {
    }

    public void setRCBufSz(int value) {
    }

    public void setRCEndUsage(int value) {
    }

    public void setPass(int value) {
    }

    public void close() {
    }
}
