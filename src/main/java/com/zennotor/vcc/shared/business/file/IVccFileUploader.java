package com.zennotor.vcc.shared.business.file;

import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult;

/**
 * One file upload.
 */
public interface IVccFileUploader {
    byte[] getBytes();

    void transmitChunkImpl();

    void transmitChunkHistoricalImpl();

    void notifyTransmissionFinished(FileTransmissionFinishedResult result);

    void notifyTransmissionHistoricalFinished(FileTransmissionFinishedResult result);

    void startTransmission();
}
