/*
 * Declares a view with a nullable listener that gets separate callbacks for clicks on the
 * uploaded-files button and the downloaded-files button.
 */
package com.zennotor.vcc.android.feature.interactionView

interface FilesButtonView {
    var filesClickListener: FilesClickListener?

    interface FilesClickListener {
        fun onUploadedFilesButtonClick()
        fun onDownloadedFilesButtonClick()
    }
}
