/*
 * Stand-in for the libvpx (VP8) Java binding, whose native codec library no registry serves.
 * Only the members the app calls; the codec engine itself is absent: the encoder yields no packets and
 * the decoder reports that nothing could be decoded. Plain value types (Rational, Resolution, the
 * encoder configuration) compute what they hold.
 */
package com.google.libvpx;

import java.util.ArrayList;
import java.util.List;

public class LibVpxEnc {

    public LibVpxEnc(LibVpxEncConfig config) throws LibVpxException {
    }

    /** No codec engine: no packets come out. */
    public List<VpxCodecCxPkt> encodeFrame(byte[] image, long format, long pts, long duration, long flags) throws LibVpxException {
        return new ArrayList<>();
    }

    public void close() {
    }
}
