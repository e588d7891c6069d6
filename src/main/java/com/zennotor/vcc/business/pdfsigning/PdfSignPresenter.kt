/*
 * Connects a PDF signing view to chat file uploads and to signing rejection. attach stores the
 * view, and onAttached registers this presenter with the chat component. Upload start, progress,
 * finish and failure events then arrive through the ChatFileUploadListener methods and are
 * forwarded to the view. declinePdfSign goes through the file upload service instead. detach and
 * onBeforeDetach only log, so the view reference and the listener registration stay in place.
 */
package com.zennotor.vcc.business.pdfsigning

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.architecture.LegacyPresenter
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileUploadListener
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.RejectSigningRequest
import com.zennotor.vcc.business.pdfsigning.contracts.PdfSignView
import com.zennotor.vcc.shared.communication.service.IFileUploadService
import vfhrx.u

class PdfSignPresenter @Inject constructor(
    val interactionConfig: InteractionConfig,
    val fileUploadService: IFileUploadService,
    val chatComponent: ChatComponent
) : LegacyPresenter<PdfSignView>, ChatFileUploadListener {
    /**
     * Set only by attach. Any callback or declinePdfSign before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: PdfSignView

    override fun attach(view: PdfSignView) {
        Timber.d(u.a(59888) + view)
        this.view = view
    }

    override fun detach() {
        Timber.d(u.a(59891))
    }

    fun declinePdfSign(fileId: String) {
        Timber.d(u.a(59890) + fileId)
        // The request carries only the file id. Success and failure are reported to the view
        // through the two callbacks below.
        fileUploadService.rejectSigning(RejectSigningRequest().apply { this.fileId = fileId },
            Action0 { view.onPdfRejected() },
            object : Action1<Exception> {
                override fun call(e: Exception) {
                    // A fallback text is used when the exception has no message.
                    view.onError(e.message ?: u.a(57179))
                }
            })
    }

    override fun onAttached() {
        Timber.d(u.a(59892))
        chatComponent.attachChatFilesListener(this)
    }

    override fun onBeforeDetach() {
        Timber.d(u.a(59893))
    }

    override fun onFileUploadFailed(event: FileUploadFailedEvent) {
        Timber.d(u.a(59895) + event)
        // A failed upload reaches the view through the same callback as a successful rejection.
        view.onPdfRejected()
    }

    override fun onFileUploadFinished(event: FileUploadFinishedEvent) {
        Timber.d(u.a(59898) + event)
        view.onPdfUploadFinished()
    }

    override fun onFileUploadProgress(event: FileUploadProgressEvent) {
        Timber.d(u.a(59901) + event)
        // If progressPercent is fractional, toInt truncates it, so 42.9 is shown as 42.
        view.onPdfUploadProgressUpdate(event.progressPercent.toInt())
    }

    override fun onFileUploadStarted(event: FileUploadStartedEvent) {
        Timber.d(u.a(59904) + event)
        view.onPdfUploadStarted()
    }

    fun uploadPdfFile(customerFileInfo: CustomerFileEvent) {
        Timber.d(u.a(59907) + customerFileInfo)
        // Progress and results come back through the onFileUpload callbacks only after onAttached
        // has registered this listener.
        chatComponent.startUserFileUploading(customerFileInfo)
    }
}
