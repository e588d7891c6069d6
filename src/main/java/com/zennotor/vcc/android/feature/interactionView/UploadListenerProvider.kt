/*
 * Exposes a mutable, nullable slot for an upload-file listener, and LivebankUploadListenerProvider
 * implements it as a singleton.
 */
package com.zennotor.vcc.android.feature.interactionView

interface UploadListenerProvider {
    var uploadFileListener: UploadFileView.UploadFileListener?
}
