/*
 * Pairs the FileTransmissionFinishedResult of a send with a flag that tells whether the
 * transmission was terminated; within this class, both are set only by the constructor.
 */
package com.zennotor.vcc.shared.business.file;

import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult;

public class FileTransmissionResult{

    public FileTransmissionFinishedResult sendFinished;
    public boolean terminated;

    public FileTransmissionResult(FileTransmissionFinishedResult sendFinished, boolean terminated) {
        this.sendFinished = sendFinished;
        this.terminated = terminated;
    }

    public FileTransmissionFinishedResult getSendFinished() {
        return sendFinished;
    }

    public boolean isTerminated() {
        return terminated;
    }
}
