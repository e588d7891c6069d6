/*
 * Declares a view with a nullable listener that it tells when the user chooses to take a photo or
 * to pick a file from storage.
 */
package com.zennotor.vcc.android.feature.interactionView

interface UploadFileView {
    var uploadFileListener: UploadFileListener?

    interface UploadFileListener {
        fun onTakePhotoClicked()
        fun onPickFileFromStorageClicked()
    }
}
