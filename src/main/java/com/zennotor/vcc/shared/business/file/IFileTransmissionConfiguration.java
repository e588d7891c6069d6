package com.zennotor.vcc.shared.business.file;

/**
 * Limits of file transmissions: chunk sizes, pacing and how many errors end a transmission.
 */
public interface IFileTransmissionConfiguration {
    int getFileTransmissionErrorThreshold();

    int[] getFileTransmissionChunkSizes();

    int getFileTransmissionChunkSizeReductionThrottleTimeMs();

    int getFileTransmissionMinimumIntervalMs();
}
