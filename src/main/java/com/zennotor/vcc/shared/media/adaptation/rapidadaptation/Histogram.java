/*
 * One timestamped sample that pairs the received, drawn and GUI frame rates with the current and
 * target bandwidth values in Kbps. Gson serializes it under the annotated keys, and toString
 * builds a labelled text form of the same six fields.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.ailleron.gson.annotations.SerializedName;

import obfuscatedstrings.StringDecoder;

public class Histogram {
    public Histogram(long x, double fpsReceived, double fpsDrawn, double currentBwKbps, double bwKbps, double fpsGui) {
        // Calls Object's constructor and has no effect beyond the implicit call.
        super();
        this.x = x;
        this.fpsReceived = fpsReceived;
        this.fpsDrawn = fpsDrawn;
        this.currentBwKbps = currentBwKbps;
        this.bwKbps = bwKbps;
        this.fpsGui = fpsGui;
    }

    @SerializedName("x")
    public long x;

    @SerializedName("fpsReceived")
    public double fpsReceived;

    @SerializedName("fpsDrawn")
    public double fpsDrawn;

    @SerializedName("currentBwKbps")
    public double currentBwKbps;

    @SerializedName("bwKbps")
    public double bwKbps;

    @SerializedName("fpsGui")
    public double fpsGui;

    @Override
    public String toString() {
        // Appends fields in the order x, fpsReceived, fpsDrawn, currentBwKbps, bwKbps, fpsGui.
        // Each field is preceded by a text fragment from StringDecoder.decode, with two fragments
        // before x and one after fpsGui.
        return new StringBuilder(StringDecoder.decode(2035)).append(StringDecoder.decode(2036)).append(x).append(StringDecoder.decode(2037)).append(fpsReceived)
                .append(StringDecoder.decode(2038)).append(fpsDrawn).append(StringDecoder.decode(2039)).append(currentBwKbps).append(StringDecoder.decode(2040)).append(bwKbps)
                .append(StringDecoder.decode(2041)).append(fpsGui).append(StringDecoder.decode(2042)).toString();
    }
}
