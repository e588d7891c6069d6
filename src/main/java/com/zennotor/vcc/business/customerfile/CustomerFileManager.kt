/*
 * Declares the customer file flow: building a chooser intent, turning its result into a file to
 * send, starting and cancelling the upload, taking a photo, and reporting each step to attached
 * listeners.
 */
package com.zennotor.vcc.business.customerfile

import android.content.Intent

import com.zennotor.util.Action1
import com.zennotor.vcc.android.events.files.CustomerFileEvent

interface CustomerFileManager {

    fun setOnFinishSelectingFile(onFinishSelectingFile: Action1<CustomerFileEvent>)

    /**
     * Set when a picture is about to be taken and read when the photo flow ends to decide whether
     * paused video resumes.
     */
    var isResumeVideoRecorderAtFinish: Boolean

    fun attachCustomerFileListener(listener: OnCustomerfileStepListener)

    fun detachCustomerFileListener(listener: OnCustomerfileStepListener)

    fun clearListeners()

    val selectingFileIntent: Intent

    fun deny()

    fun onFinishUploading()

    fun startUploading()

    fun cancelUploading()

    fun handleFileSelectingResult(resultCode: Int, data: Intent)

    fun selectFileToSend(customerfileInfo: CustomerFileEvent)

    fun onTakePicture()

    fun handleTakePhotoFinished()

    fun notifyOrientationChanged(screenOrientation: Int)
}
