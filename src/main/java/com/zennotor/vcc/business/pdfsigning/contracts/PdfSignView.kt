/*
 * Callbacks through which the PDF signing presenter reports rejection, errors and upload stages.
 */
package com.zennotor.vcc.business.pdfsigning.contracts

import com.zennotor.vcc.android.architecture.LegacyView

interface PdfSignView : LegacyView {
    fun onError(errorMessage: String)
    fun onPdfRejected()
    fun onPdfUploadFinished()
    fun onPdfUploadProgressUpdate(progress: Int)
    fun onPdfUploadStarted()
}
