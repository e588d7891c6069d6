/*
 * Audio playback counters and buffer fill figures, serialized by Gson under the annotated keys.
 * The getters and setters only read and write the public fields, so setting a field directly or
 * through its setter changes the same state. They add no validation, and negative values are
 * accepted as given.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.ailleron.gson.annotations.SerializedName;

public class AudioQualityMetrics {

    /**
     * Every counter is a long that starts at 0; nothing in this class increments it.
     */
    @SerializedName("chunksDroppedDueToOverflow")
    public long chunksDroppedDueToOverflow;

    /**
     * The average fill is stored both as a double and as a separate numerator and denominator.
     * This class never computes one from the others, so whoever sets them must keep them
     * consistent.
     */
    @SerializedName("avgBufferFillRateChunks")
    public double avgBufferFillRateChunks;

    /**
     * No division happens here, so a denominator of 0 causes no error in this class.
     */
    @SerializedName("avgBufferFillRateNumerator")
    public long avgBufferFillRateNumerator;

    @SerializedName("avgBufferFillRateDenominator")
    public long avgBufferFillRateDenominator;

    @SerializedName("chunksReceived")
    public long chunksReceived;

    @SerializedName("chunksPlayed")
    public long chunksPlayed;

    @SerializedName("chunksPlayedSilence")
    public long chunksPlayedSilence;

    /**
     * The accessors below map one to one onto the annotated fields and hold no logic.
     */
    public double getAvgBufferFillRateChunks() {
        return avgBufferFillRateChunks;
    }

    public long getAvgBufferFillRateDenominator() {
        return avgBufferFillRateDenominator;
    }

    public long getAvgBufferFillRateNumerator() {
        return avgBufferFillRateNumerator;
    }

    public long getChunksDroppedDueToOverflow() {
        return chunksDroppedDueToOverflow;
    }

    public long getChunksPlayed() {
        return chunksPlayed;
    }

    public long getChunksPlayedSilence() {
        return chunksPlayedSilence;
    }

    public long getChunksReceived() {
        return chunksReceived;
    }

    public void setAvgBufferFillRateChunks(double avgBufferFillRateChunks) {
        this.avgBufferFillRateChunks = avgBufferFillRateChunks;
    }

    public void setAvgBufferFillRateDenominator(long avgBufferFillRateDenominator) {
        this.avgBufferFillRateDenominator = avgBufferFillRateDenominator;
    }

    public void setAvgBufferFillRateNumerator(long avgBufferFillRateNumerator) {
        this.avgBufferFillRateNumerator = avgBufferFillRateNumerator;
    }

    public void setChunksDroppedDueToOverflow(long chunksDroppedDueToOverflow) {
        this.chunksDroppedDueToOverflow = chunksDroppedDueToOverflow;
    }

    public void setChunksPlayed(long chunksPlayed) {
        this.chunksPlayed = chunksPlayed;
    }

    public void setChunksPlayedSilence(long chunksPlayedSilence) {
        this.chunksPlayedSilence = chunksPlayedSilence;
    }

    public void setChunksReceived(long chunksReceived) {
        this.chunksReceived = chunksReceived;
    }
}
