/*
 * Holds one decoded picture as raw bytes, with its libvpx Resolution and start time. The
 * constructor stores the given array reference without copying it.
 */
package com.zennotor.vcc.shared.media.video;

import com.google.libvpx.Resolution;

public class DecodedFrame {
    public byte[] data;
    public Resolution resolution;
    public long startTime;

    public DecodedFrame(byte[] data, Resolution resolution, long startTime) {
        this.data = data;
        this.resolution = resolution;
        this.startTime = startTime;
    }

    public byte[] getData() {
        return data;
    }

    public Resolution getResolution() {
        return resolution;
    }

    public long getStartTime() {
        return startTime;
    }
}
