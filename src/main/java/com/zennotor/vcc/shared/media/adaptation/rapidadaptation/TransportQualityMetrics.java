/*
 * Transport measurements serialized by Gson: measured bandwidth in Kbps, round-trip delays on the
 * service and media channels in milliseconds, and whether web sockets are used. The
 * service-channel delay is a double while the media-channel delay is a long, so each setter takes
 * the matching type.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.ailleron.gson.annotations.SerializedName;

public class TransportQualityMetrics {

    /**
     * The blank line does not detach this annotation; it still applies to measuredBandwidthKbps
     * below.
     */
    @SerializedName("measuredBandwidthKbps")

    public long measuredBandwidthKbps;
    @SerializedName("roundTripDelayOnServiceChannelMs")
    public double roundTripDelayOnServiceChannelMs;

    @SerializedName("usingWebSockets")
    public boolean usingWebSockets;

    @SerializedName("roundTripDelayOnMediaChannelMs")
    public long roundTripDelayOnMediaChannelMs;

    /**
     * The accessors below only read and write the fields, with no conversion or checks.
     */
    public long getMeasuredBandwidthKbps() {
        return measuredBandwidthKbps;
    }

    public long getRoundTripDelayOnMediaChannelMs() {
        return roundTripDelayOnMediaChannelMs;
    }

    public double getRoundTripDelayOnServiceChannelMs() {
        return roundTripDelayOnServiceChannelMs;
    }

    public boolean isUsingWebSockets() {
        return usingWebSockets;
    }

    public void setMeasuredBandwidthKbps(long measuredBandwidthKbps) {
        this.measuredBandwidthKbps = measuredBandwidthKbps;
    }

    public void setRoundTripDelayOnMediaChannelMs(long roundTripDelayOnMediaChannelMs) {
        this.roundTripDelayOnMediaChannelMs = roundTripDelayOnMediaChannelMs;
    }

    public void setRoundTripDelayOnServiceChannelMs(double roundTripDelayOnServiceChannelMs) {
        this.roundTripDelayOnServiceChannelMs = roundTripDelayOnServiceChannelMs;
    }

    public void setUsingWebSockets(boolean usingWebSockets) {
        this.usingWebSockets = usingWebSockets;
    }
}
