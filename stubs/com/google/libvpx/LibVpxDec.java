/*
 * Stand-in for the libvpx (VP8) Java binding, whose native codec library no registry serves.
 * Only the members the app calls; the codec engine itself is absent: the encoder yields no packets and
 * the decoder reports that nothing could be decoded. Plain value types (Rational, Resolution, the
 * encoder configuration) compute what they hold.
 */
package com.google.libvpx;

public class LibVpxDec {

    private final int bufferSize;

    public LibVpxDec(int width, int height, int threads, boolean postProcessing, boolean errorConcealment) throws LibVpxException {
        // a YV12 picture: full-size luma plane and two quarter-size chroma planes
        bufferSize = width * height * 3 / 2;
    }

    /** No codec engine: nothing is decoded. */
    public Resolution decodeFrameToBuffer(byte[] frame, int length, byte[] destination) throws LibVpxException {
        throw new LibVpxException("no VP8 decoder in this build");
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public void close() {
    }
}
