package com.zennotor.vcc.shared.business.file;

/**
 * Told when a co-browsing file upload has finished.
 */
public interface CobrowsingFileUploadFinishedListener {
    void onUploadFinished();
}
