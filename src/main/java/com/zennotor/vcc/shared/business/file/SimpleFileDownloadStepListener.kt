/*
 * Gives every OnCustomerfileStepListener callback an empty body, so a subclass overrides only the
 * steps it cares about.
 */
package com.zennotor.vcc.shared.business.file

import com.zennotor.vcc.business.customerfile.OnCustomerfileStepListener

/**
 * Abstract although it declares no abstract member, so only subclasses can be created; any
 * callback a subclass leaves alone is silently ignored.
 */
abstract class SimpleFileDownloadStepListener : OnCustomerfileStepListener {

    override fun onCustomerfileAskPermission() {
    }

    override fun onCustomerfileDeny() {
    }

    override fun onCustomerfileIncorrect() {
    }

    override fun onCustomerfileTakePicture() {
    }

    override fun onCustomerfileChooseLocalFile() {
    }

    override fun onCustomerfileSelectFile() {
    }

    override fun onCustomerfileFileToSendSelected() {
    }

    override fun onCustomerfileFinishUploading() {
    }

    override fun onCustomerfileUploadStarting() {
    }

    override fun onCustomerfileCancelUploading() {
    }

    override fun onCustomerfileErrorUploading() {
    }

    /**
     * The progress value and, below, the hold and orientation values are dropped unless a subclass
     * overrides these methods.
     */
    override fun onCustomerfileUploadingProgress(currentProgress: Int) {
    }

    override fun onCustomerfileHoldEvent(holdNow: Boolean) {
    }

    override fun onCustomerfileOrientationChanged(screenOrientation: Int) {
    }

    override fun onCustomerfileAntivirusCancelUploading() {
    }
}
