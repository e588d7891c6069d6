/*
 * Keeps the upload-file listener in one injectable instance, and the listener stays null until
 * some caller assigns it.
 */
package com.zennotor.vcc.android.feature.interactionView

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton

/**
 * Under an injector that honours this scope, every injection site gets this one object, so a
 * listener assigned through one holder is read by all the others.
 */
@Singleton
class LivebankUploadListenerProvider @Inject constructor() : UploadListenerProvider {
    override var uploadFileListener: UploadFileView.UploadFileListener? = null
}
