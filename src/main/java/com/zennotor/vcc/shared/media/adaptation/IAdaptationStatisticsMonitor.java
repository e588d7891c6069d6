package com.zennotor.vcc.shared.media.adaptation;

/**
 * Receives the measurements that bandwidth adaptation rests on.
 */
public interface IAdaptationStatisticsMonitor {
    void notifyBandwidthDowngradeRequest(long timestamp, int bandwidthKbps);

    void notifyFileTransmissionChunkCompleted(long timestamp, int chunkSizeBits);

    void notifyFileTransmissionChunkSizeChanged(long timestamp, int chunkSizeBits);

    void notifyGap();

    void notifyIncomingBandwidthEstimated(long timestamp, int packetSizeBits, double bandwidthKbps);

    void notifyOutgoingBandwidthEstimated(long timestamp, int packetSizeBits, double bandwidthKbps);

    void notifyOutgoingPacketReceived(long timestamp, int packetSizeBits);

    void notifyPlaybackSmoothness(long timestamp, double audioSmoothness, double videoSmoothness);

    void notifyProbingSampleReceived(long timestamp, int sampleSizeBits);

    void notifyProbingStarted(long timestamp, int estimatedBandwidthKbps, int probingDurationSeconds);

    AdaptationStatisticsSummary getSummary();
}
