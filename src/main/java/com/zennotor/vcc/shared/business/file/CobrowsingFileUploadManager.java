/*
 * Contract for an upload that takes a file's raw bytes together with its type, metadata,
 * chunk-size state and transmission settings. The upload can be paused, resumed, stopped or
 * cancelled, and can be queried for whether it is running or holds files.
 */
package com.zennotor.vcc.shared.business.file;

import com.zennotor.vcc.android.rest.UploadFileType;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public interface CobrowsingFileUploadManager {
    void start(byte[] file, UploadFileType fileType, FileTransmissionInfo fileTransmissionInfo, FileTransmissionSpeed fileTransmissionSpeed, IFileTransmissionConfiguration fileTransmissionConfiguration, IInteractionObject interactionObject, boolean toImageView);
    void stop();
    boolean isRunning();
    void pause();
    void resume();
    boolean hasFiles();
    void cancel();
}
