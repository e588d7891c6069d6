/*
 * Callbacks from the taken-photo screen report accept, retake, cancel upload or close.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

internal interface OLPTakenPhotoDelegate {

    fun onPhotoTakenAccepted()
    fun onPhotoTakenRetake()
    fun onPhotoTakenCancelUploadPhoto()
    fun onPhotoTakenClose()
}
