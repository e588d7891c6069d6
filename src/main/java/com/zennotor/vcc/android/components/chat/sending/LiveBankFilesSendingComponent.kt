/*
 * Forwards file upload lifecycle events from FileUploadEventsProvider to the
 * ChatFileUploadListener instances attached to this singleton. The init block subscribes once to
 * each of the four event streams (started, progress, finished, failed) and moves delivery to the
 * Android main thread before the matching handler runs. Each handler logs the event and then
 * passes it through notifyFilesListeners to every attached listener in registration order.
 * Cancelling an upload goes straight to the upload manager.
 */
package com.zennotor.vcc.android.components.chat.sending

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileUploadListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager
import com.zennotor.vcc.shared.events.FileUploadEventsProvider
import vfhrx.u

@Singleton
class LiveBankFilesSendingComponent @Inject internal constructor(
    fileUploadEventsProvider: FileUploadEventsProvider,
    private val uploadManager: VccCobrowsingFileUploadManager

    ) : FilesSendingComponent {
    /**
     * Kept in attach order, which is also the order callbacks run in; a listener attached twice is
     * called twice for each event.
     */
    private val sentFilesListener = mutableListOf<ChatFileUploadListener>()

    /**
     * Subscribing here relays events from construction onwards, and observeOn makes the handlers,
     * and so the listener list, run on the main thread rather than the emitting thread.
     */
    init {
        fileUploadEventsProvider
            .fileUploadStartedEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onFileUploadStarted(it)}
        fileUploadEventsProvider
            .fileUploadProgressEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onFileUploadProgress(it)}
        fileUploadEventsProvider
            .fileUploadFinishedEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onFileUploadFinished(it)}
        fileUploadEventsProvider
            .fileUploadFailedEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onFileUploadFailed(it)}
    }

    /**
     * Iterates the live list, so a listener must not attach or detach from inside a callback:
     * changing a MutableList during forEach throws ConcurrentModificationException.
     */
    private fun notifyFilesListeners(function: (ChatFileUploadListener) -> Unit) {
        sentFilesListener.forEach { listener ->
            function.invoke(listener)
        }
    }

    private fun onFileAddedToQueue(event: FileDownloadAddedToQueueEvent) {
        Timber.d(u.a(60454) + event)
    }

    private fun onFileUploadFailed(event: FileUploadFailedEvent) {
        Timber.d(u.a(60455) + event)
        notifyFilesListeners { listener -> listener.onFileUploadFailed(event) }
    }

    private fun onFileUploadFinished(event: FileUploadFinishedEvent) {
        Timber.d(u.a(60456) + event)
        notifyFilesListeners { listener -> listener.onFileUploadFinished(event) }
    }

    private fun onFileUploadProgress(event: FileUploadProgressEvent) {
        Timber.d(u.a(60457) + event)
        notifyFilesListeners { listener -> listener.onFileUploadProgress(event) }
    }

    private fun onFileUploadStarted(event: FileUploadStartedEvent) {
        Timber.d(u.a(60458) + event)
        notifyFilesListeners { listener -> listener.onFileUploadStarted(event) }
    }

    override fun attachSendingFilesListener(listener: ChatFileUploadListener) {
        sentFilesListener.add(listener)
    }

    override fun cancelFileUpload(fileId: String) {
        uploadManager.cancel()
    }

    /**
     * Removes only the first matching entry; detaching a listener that was never attached leaves
     * the list unchanged.
     */
    override fun detachSendingFilesListener(listener: ChatFileUploadListener) {
        sentFilesListener.remove(listener)
    }
}
