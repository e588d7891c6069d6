/*
 * Keeps an in-memory record of chat file transfers, keyed by file id and built from the callbacks
 * of the receiving and sending components that this object registers with at construction. Each
 * transfer callback turns the event's FileTransferEvent into a LiveBankFile state (queued,
 * transferring with progress, finished or canceled) and stores it through putFile, replacing any
 * earlier state for that id. It then notifies the registered FileTransferListeners:
 * notifyFileProgress for progress events and notifyFilesUpdated for the rest. Apart from this, an
 * upload-request flag pushes every assignment to FileRequestChangedListeners and is cleared when
 * an interaction-closing event arrives. The query methods filter the stored files by download or
 * upload type.
 */
package com.zennotor.vcc.shared.business.file

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.functions.Consumer
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileTransferListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileTransferEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import vfhrx.u

/**
 * As a singleton, every injector of this class shares the same file map and listener lists.
 */
@Singleton
class LiveBankFilesManager @Inject constructor(
    filesReceivingComponent: FilesReceivingComponent,
    private val filesSendingComponent: FilesSendingComponent,
    interactionClosingEventStream: Observable<InteractionClosingEvent>
) : ChatFileTransferListener {

    /**
     * mutableMapOf gives insertion order, so getFiles lists files in the order their ids were
     * first seen; replacing an entry for an existing id keeps its position.
     */
    private val files: MutableMap<String, LiveBankFile> = mutableMapOf()
    private val fileRequestChangedCallbacks: MutableList<FileRequestChangedListener> = mutableListOf()
    private var fileTransferCallbacks: MutableList<FileTransferListener> = mutableListOf()

    /**
     * The setter notifies listeners on every assignment, even when the value is unchanged.
     */
    var uploadFileRequest: Boolean = false
        set(value) {
            field = value
            notifyFileRequestChanged(value)
        }

    /**
     * Set to true when a download starts and never reset in this class, so it means at least one
     * download has started since the flag was last cleared from outside.
     */
    var newFileReceived: Boolean = false

    /**
     * Set to true by onFileUploadStarted and, like newFileReceived, only cleared by callers.
     */
    var uploadFileStarted: Boolean = false

    /**
     * Property initializers above run before this block, so the map and listener lists already
     * exist when the components receive this object as their listener.
     */
    init {
        filesReceivingComponent.attachChatFilesListener(this)
        filesSendingComponent.attachSendingFilesListener(this)

        // Reacts on the main thread and writes only when the flag is set, so request listeners get
        // a false notification only if a request was active.
        interactionClosingEventStream.observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<InteractionClosingEvent> {
            override fun accept(interactionClosingEvent: InteractionClosingEvent) {
                if (uploadFileRequest) {
                    uploadFileRequest = false
                }
            }
        })
    }

    /**
     * Each create method throws a NullPointerException if the event has no id; the Canceled,
     * Finished and InQueue variants set a fixed path rather than the event's, and putFile keeps an
     * earlier path whenever the stored one is empty.
     */
    private fun createCanceledFile(fileTransferEvent: FileTransferEvent, savedFileType: LiveBankFile.Type): LiveBankFile {
        return LiveBankFile.Canceled(
            fileTransferEvent.id!!,
            fileTransferEvent.name,
            fileTransferEvent.extension.replace(u.a(60059), u.a(60060)),
            fileTransferEvent.sizeKb,
            savedFileType,
            u.a(60061),
            fileTransferEvent.timestamp)
    }

    private fun createFinishedFile(fileTransferEvent: FileTransferEvent, savedFileType: LiveBankFile.Type): LiveBankFile.Finished {
        return LiveBankFile.Finished(
            fileTransferEvent.id!!,
            fileTransferEvent.name,
            fileTransferEvent.extension.replace(u.a(60062), u.a(60063)),
            fileTransferEvent.sizeKb,
            savedFileType,
            u.a(60064),
            fileTransferEvent.timestamp)
    }

    private fun createInQueueFile(fileTransferEvent: FileTransferEvent, savedFileType: LiveBankFile.Type): LiveBankFile.InQueue {
        return LiveBankFile.InQueue(
            fileTransferEvent.id!!,
            fileTransferEvent.name,
            fileTransferEvent.extension.replace(u.a(60065), u.a(60066)),
            fileTransferEvent.sizeKb,
            savedFileType,
            u.a(60067),
            fileTransferEvent.timestamp)
    }

    /**
     * The event's path is used when present, otherwise a fixed fallback; start events pass 0f and
     * progress events pass the reported percentage unchanged.
     */
    private fun createTransferFile(fileTransferEvent: FileTransferEvent, savedFileType: LiveBankFile.Type, progress: Float): LiveBankFile.Transfer {
        return LiveBankFile.Transfer(
            fileTransferEvent.id!!,
            fileTransferEvent.name,
            fileTransferEvent.extension.replace(u.a(60068), u.a(60069)),
            fileTransferEvent.sizeKb,
            savedFileType,
            fileTransferEvent.path ?: u.a(60070),
            fileTransferEvent.timestamp,
            progress)
    }

    /**
     * Runs synchronously in registration order on the caller's thread.
     */
    private fun notifyFileRequestChanged(fileRequest: Boolean) {
        for (fileRequestChangedCallback in fileRequestChangedCallbacks) {
            fileRequestChangedCallback.onFileRequestChanged(fileRequest)
        }
    }

    /**
     * The list allows duplicates, so a listener attached twice is called twice, and one detach
     * removes only one occurrence; the Boolean from add or remove is returned.
     */
    fun attachFileRequestReceivedListener(changedCallback: FileRequestChangedListener) = fileRequestChangedCallbacks.add(changedCallback)

    fun attachFilesTransferListener(transferListener: FileTransferListener) = fileTransferCallbacks.add(transferListener)

    /**
     * Only forwards the request; the stored entry changes only when the sending component later
     * reports failure or completion.
     */
    fun cancelFileUpload(fileId: String) {
        filesSendingComponent.cancelFileUpload(fileId)
    }

    fun detachFileRequestReceivedListener(callback: FileRequestChangedListener) = fileRequestChangedCallbacks.remove(callback)

    fun detachFilesTransferListener(transferListener: FileTransferListener) = fileTransferCallbacks.remove(transferListener)

    /**
     * Builds a new list on every call.
     */
    fun getDownloadedFiles(): List<LiveBankFile> = getFiles().filter { liveBankFile -> liveBankFile.type == LiveBankFile.Type.DOWNLOAD }

    fun getFiles(): List<LiveBankFile> = files.map { it.value }

    fun getUploadedFiles(): List<LiveBankFile> = getFiles().filter { liveBankFile -> liveBankFile.type == LiveBankFile.Type.UPLOAD }

    fun hasDownloadedFiles(): Boolean = getFiles().any { liveBankFile -> liveBankFile.type === LiveBankFile.Type.DOWNLOAD }

    fun hasUploadedFiles(): Boolean = getFiles().any { liveBankFile -> liveBankFile.type === LiveBankFile.Type.UPLOAD }

    /**
     * A queued entry replaces any earlier state stored for the same id.
     */
    override fun onFileDownloadAddedToQueue(fileDownloadAddedToQueueEvent: FileDownloadAddedToQueueEvent) {
        Timber.i(u.a(60077) + fileDownloadAddedToQueueEvent)
        putFile(createInQueueFile(fileDownloadAddedToQueueEvent.fileTransferEvent, LiveBankFile.Type.DOWNLOAD));
        for (fileTransferCallback in fileTransferCallbacks) {
            fileTransferCallback.notifyFilesUpdated()
        }
    }

    /**
     * The transfer event may be null here; then nothing is stored, but listeners still get
     * notifyFilesUpdated.
     */
    override fun onFileDownloadFailed(fileDownloadFailedEvent: FileDownloadFailedEvent) {
        Timber.i(u.a(60079) + fileDownloadFailedEvent)
        fileDownloadFailedEvent.fileTransferEvent?.let { putFile(createCanceledFile(it, LiveBankFile.Type.DOWNLOAD)) }
        for (fileTransferCallback in fileTransferCallbacks) {
            fileTransferCallback.notifyFilesUpdated()
        }
    }

    override fun onFileDownloadFinished(fileDownloadFinishedEvent: FileDownloadFinishedEvent) {
        Timber.i(u.a(60081) + fileDownloadFinishedEvent)
        putFile(createFinishedFile(fileDownloadFinishedEvent.fileTransferEvent, LiveBankFile.Type.DOWNLOAD))
        for (fileTransferCallback in fileTransferCallbacks) {
            fileTransferCallback.notifyFilesUpdated()
        }
    }

    /**
     * Progress sends only the id, so listeners look up the new progress through getFiles rather
     * than reloading everything.
     */
    override fun onFileDownloadProgress(fileDownloadProgressEvent: FileDownloadProgressEvent) {
        Timber.i(u.a(60083) + fileDownloadProgressEvent)
        putFile(createTransferFile(fileDownloadProgressEvent.fileTransferEvent, LiveBankFile.Type.DOWNLOAD, fileDownloadProgressEvent.progressPercent))
        for (fileTransferCallback in fileTransferCallbacks) {
            fileTransferCallback.notifyFileProgress(fileDownloadProgressEvent.fileTransferEvent.id!!)
        }
    }

    override fun onFileDownloadStarted(fileDownloadStartedEvent: FileDownloadStartedEvent) {
        Timber.i(u.a(60085) + fileDownloadStartedEvent)

        // The flag is raised before the entry is stored and listeners are told.
        newFileReceived = true

        putFile(createTransferFile(fileDownloadStartedEvent.fileTransferEvent, LiveBankFile.Type.DOWNLOAD, 0f))
        for (fileTransferCallback in fileTransferCallbacks) {
            fileTransferCallback.notifyFilesUpdated()
        }
    }

    override fun onFileUploadFailed(fileUploadFailedEvent: FileUploadFailedEvent) {
        Timber.i(u.a(60087) + fileUploadFailedEvent)
        // As with downloads, a failure without a transfer event stores nothing but still notifies
        // listeners.
        fileUploadFailedEvent.fileTransferEvent?.let { putFile(createCanceledFile(it, LiveBankFile.Type.UPLOAD)) }
        for (fileTransferCallback in fileTransferCallbacks) {
            fileTransferCallback.notifyFilesUpdated()
        }
    }

    override fun onFileUploadFinished(fileUploadFinishedEvent: FileUploadFinishedEvent) {
        Timber.i(u.a(60089) + fileUploadFinishedEvent)
        putFile(createFinishedFile(fileUploadFinishedEvent.fileTransferEvent, LiveBankFile.Type.UPLOAD))
        for (fileTransferCallback in fileTransferCallbacks) {
            fileTransferCallback.notifyFilesUpdated()
        }
    }

    override fun onFileUploadProgress(fileUploadProgressEvent: FileUploadProgressEvent) {
        Timber.i(u.a(60091) + fileUploadProgressEvent)
        // The id is forced non-null twice, once in createTransferFile and again for the listener
        // call.
        putFile(createTransferFile(fileUploadProgressEvent.fileTransferEvent, LiveBankFile.Type.UPLOAD, fileUploadProgressEvent.progressPercent))
        for (fileTransferCallback in fileTransferCallbacks) {
            fileTransferCallback.notifyFileProgress(fileUploadProgressEvent.fileTransferEvent.id!!)
        }
    }

    override fun onFileUploadStarted(fileUploadStartedEvent: FileUploadStartedEvent) {
        Timber.i(u.a(60093) + fileUploadStartedEvent)

        uploadFileStarted = true

        putFile(createTransferFile(fileUploadStartedEvent.fileTransferEvent, LiveBankFile.Type.UPLOAD, 0f))
        for (fileTransferCallback in fileTransferCallbacks) {
            fileTransferCallback.notifyFilesUpdated()
        }
    }

    /**
     * Public, so callers can also insert entries; it mutates the given object's path before
     * storing it. For example, if a Transfer with path "/a" is stored and a Finished for the same
     * id arrives with an empty path, the Finished entry keeps "/a".
     */
    fun putFile(file: LiveBankFile) {
        // Timber.tag applies only to the next log call, which is the debug line below.
        Timber.tag(u.a(60095))
        Timber.d(u.a(60096) + file)
        // Keep the previously known path when the update carries none
        file.path = if (file.path.isNotEmpty()) file.path else files[file.fileId]?.path ?: u.a(60097)
        files.put(file.fileId, file)
    }

    /**
     * Changes the stored object in place and does nothing for an unknown id; no listener is
     * notified.
     */
    fun setFileSigned(fileId: String, isSigned: Boolean) {
        files[fileId]?.signed = isSigned
    }

    /**
     * Rebuilds the entry as Finished whatever its earlier state, with the given path taken as is,
     * since it skips putFile's path fallback; an unknown id changes nothing and notifies no one.
     */
    fun updateFilePath(id: String, path: String) {
        val file = files.get(id)

        if(file != null) {
            val finishedFile = LiveBankFile.Finished(
                file.fileId,
                file.fileName,
                file.extension.replace(u.a(60101), u.a(60102)),
                file.size,
                file.type,
                path,
                file.timestamp)

            // The replacement is a new object, so references that callers hold to the old entry do
            // not see the new path.
            files.put(id, finishedFile)

            for (fileTransferCallback in fileTransferCallbacks) {
                fileTransferCallback.notifyFilesUpdated()
            }
        }
    }

    interface FileRequestChangedListener {

        fun onFileRequestChanged(isActive: Boolean)
    }

    /**
     * Implementations are called from whichever thread the transfer components deliver their
     * callbacks on.
     */
    interface FileTransferListener {

        fun notifyFileProgress(id: String)

        fun notifyFilesUpdated()
    }
}
