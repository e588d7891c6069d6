/*
 * Stand-in for the libvpx (VP8) Java binding, whose native codec library no registry serves.
 * Only the members the app calls; the codec engine itself is absent: the encoder yields no packets and
 * the decoder reports that nothing could be decoded. Plain value types (Rational, Resolution, the
 * encoder configuration) compute what they hold.
 */
package com.google.libvpx;

public class VpxCodecCxPkt {

    public byte[] buffer;
    public long duration;
    public long flags;
}
