package com.zennotor.vcc.shared.business.file;

import java.util.UUID;

/**
 * One file transmission.
 */
public interface IVccFileTransmitter {
    void cancel(boolean supressNotification);

    FileTransmissionInfo getFileInfo();

    UUID getTransmissionId();

    boolean isRunning();

    void pause();

    void resume();

    void startTransmission();

    void stop();
}
