package com.zennotor.vcc.business.onlinelegitimation;

/**
 * Follows the upload of an online legitimation file (a photo or document of the customer).
 */
public interface OnlineLegitimationFileTransmissionManager {
    void onOnlinelegitimationUploadStarting();

    void onOnlinelegitimationUploadingProgress(int currentProgress);

    void onOnlinelegitimationCancelUploading();

    void showLoadingFileSendView();

    void hideLoadingViewFileSendView();
}
