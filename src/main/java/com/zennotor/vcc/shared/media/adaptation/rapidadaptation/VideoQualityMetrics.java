/*
 * Video playback counters and buffer fill figures serialized by Gson under the annotated keys. It
 * counts frames received, displayed, received too late, decoded too late and displayed out of
 * sync. It also holds the average buffer fill as a double plus a separate numerator and
 * denominator. The accessors only read and write the public fields and add no checks.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.ailleron.gson.annotations.SerializedName;

public class VideoQualityMetrics {

    /**
     * Counters are longs that start at 0. No relation between them, such as displayed not
     * exceeding received, is enforced here.
     */
    @SerializedName("framesReceived")
    public long framesReceived;

    @SerializedName("framesDisplayed")
    public long framesDisplayed;

    @SerializedName("framesReceivedTooLate")
    public long framesReceivedTooLate;

    @SerializedName("framesDecodedTooLate")
    public long framesDecodedTooLate;

    @SerializedName("framesDisplayedOutOfSync")
    public long framesDisplayedOutOfSync;

    /**
     * Nothing here derives this value from the numerator and denominator: setting 30 and 10 leaves
     * it at whatever was last set, not 3.0. All three must be kept consistent by the caller.
     */
    @SerializedName("avgBufferFillRateFrames")
    public double avgBufferFillRateFrames;

    @SerializedName("avgBufferFillRateNumerator")
    public long avgBufferFillRateNumerator;

    /**
     * No division happens in this class, so a zero denominator raises no error here.
     */
    @SerializedName("avgBufferFillRateDenominator")
    public long avgBufferFillRateDenominator;

    /**
     * The getters and setters below map one to one onto the annotated fields.
     */
    public long getAvgBufferFillRateDenominator() {
        return avgBufferFillRateDenominator;
    }

    public double getAvgBufferFillRateFrames() {
        return avgBufferFillRateFrames;
    }

    public long getAvgBufferFillRateNumerator() {
        return avgBufferFillRateNumerator;
    }

    public long getFramesDecodedTooLate() {
        return framesDecodedTooLate;
    }

    public long getFramesDisplayed() {
        return framesDisplayed;
    }

    public long getFramesDisplayedOutOfSync() {
        return framesDisplayedOutOfSync;
    }

    public long getFramesReceived() {
        return framesReceived;
    }

    public long getFramesReceivedTooLate() {
        return framesReceivedTooLate;
    }

    public void setAvgBufferFillRateDenominator(long avgBufferFillRateDenominator) {
        this.avgBufferFillRateDenominator = avgBufferFillRateDenominator;
    }

    public void setAvgBufferFillRateFrames(double avgBufferFillRateFrames) {
        this.avgBufferFillRateFrames = avgBufferFillRateFrames;
    }

    public void setAvgBufferFillRateNumerator(long avgBufferFillRateNumerator) {
        this.avgBufferFillRateNumerator = avgBufferFillRateNumerator;
    }

    public void setFramesDecodedTooLate(long framesDecodedTooLate) {
        this.framesDecodedTooLate = framesDecodedTooLate;
    }

    public void setFramesDisplayed(long framesDisplayed) {
        this.framesDisplayed = framesDisplayed;
    }

    public void setFramesDisplayedOutOfSync(long framesDisplayedOutOfSync) {
        this.framesDisplayedOutOfSync = framesDisplayedOutOfSync;
    }

    public void setFramesReceived(long framesReceived) {
        this.framesReceived = framesReceived;
    }

    public void setFramesReceivedTooLate(long framesReceivedTooLate) {
        this.framesReceivedTooLate = framesReceivedTooLate;
    }
}
