/*
 * Presenter for the taken-photo confirmation screen handles four button presses, plus accepted and
 * denied callbacks for the retake, upload-cancel and leave prompts.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

internal interface OLPTakenPhotoPresenter {

    fun onTakenPhotoRetakeButtonClicked()
    fun onTakenPhotoUploadConfirmedButtonClicked()
    fun onTakenPhotoCancelButtonClicked()
    fun onTakenPhotoClosedButtonClicked()

    fun onTakenPhotoRetakeAccepted()
    fun onTakenPhotoRetakeDenied()

    fun onTakenPhotoUploadCancelAccepted()
    fun onTakenPhotoUploadCancelDenied()

    fun onTakenPhotoUserLeavingAccepted()
    fun onTakenPhotoUserLeavingDenied()
}
