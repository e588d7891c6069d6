package com.zennotor.vcc.shared.statistics;

import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

/**
 * Collects the media statistics of an interaction and logs their summary.
 */
public interface IVccStatisticsAggregator {
    void init();

    void logSummary();

    void notifyPacketReceived(long packetTicks, TransmissionContentTypes content);

    void notifyVideoFrameDecoded(float decodeTimeMs);

    void notifyVideoFrameDropped(long total);

    void notifyVideoFrameEncoded(float encodeTimeMs);

    void notifyVideoFrameRendered();

    void stop();
}
