/*
 * Uploads one file at a time for a cobrowsing interaction and keeps local copies of uploaded files
 * in a subdirectory of the injected files directory. `start` subscribes to interaction-closing
 * events, builds a `VccFileUploader` and can save its bytes to disk first, then begins
 * transmission. The uploader's `onFinished` clears `currentTransfer`, notifies the listener and
 * disposes the closing subscription. `pause`, `resume` and `cancel` act on `currentUpload`, while
 * `stop` acts on `transferQueue` and `currentTransfer`. Constructing the manager logs and then
 * deletes any files left in the upload directory.
 */
package com.zennotor.vcc.shared.business.file

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.functions.Consumer
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.events.files.SendFileStartedEvent
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.rest.UploadFileType
import com.zennotor.vcc.shared.communication.service.IFileUploadService
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import vfhrx.u
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayDeque

/**
 * The `init` block copies the constructor parameters into the private fields declared further
 * down. It also empties the upload directory.
 */
@Singleton
class VccCobrowsingFileUploadManager @Inject constructor(
    @Named("file_dir") applicationExternalFilesDirectory: File,
    interactionEventAggregator: IInteractionEventAggregator,
    playbackRateEventsProvider: PlaybackRateEventsProvider,
    interactionClosingEventStream: Observable<InteractionClosingEvent>,
    fileUploadService: IFileUploadService,
    onlineLegitimationService: IOnlineLegitimationService
) : CobrowsingFileUploadManager {
    /**
     * Only one listener is kept; a new one replaces the old. It is called from the uploader's
     * `onFinished`.
     */
    fun setUploadFinishedListener(uploadFinishedListener: CobrowsingFileUploadFinishedListener) {
        Timber.d(u.a(5836) + uploadFinishedListener)
        this.uploadFinishedListener = uploadFinishedListener
    }

    /**
     * This reads the directory again on each access. `listFiles` returns null when the directory
     * cannot be listed, and that case is reported as an empty list.
     */
    val savedFiles: List<File>
        get() {
            val files: Array<File>? = uploadDirectory.listFiles()
            return if (files != null) files.asList() else emptyList()
        }

    /**
     * The key is the path returned by `saveFile` during a `start` with `withSave`. Paths not saved
     * by this instance give null.
     */
    fun findByPath(path: String): String? {
        return savedFilesPathIdMap[path]
    }

    /**
     * The closing-event subscription calls this too. `currentUpload` stays set afterwards, so
     * `isRunning` still asks the cancelled uploader.
     */
    override fun cancel() {
        Timber.d(u.a(5826) + currentUpload)
        if (currentUpload != null) {
            currentUpload!!.cancel(false)
        }
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    /**
     * Writes the bytes to a new file in the upload directory and returns its absolute path. If
     * writing fails, it returns the same value used as the first suffix.
     */
    private fun saveFile(fileInfo: FileTransmissionInfo, fileData: ByteArray): String {
        Timber.d(u.a(5821) + fileInfo + u.a(5822) + fileData)
        var i = 1
        var file: File
        var suffix: String = u.a(5823)
        // Numbers the file name until it does not clash with an existing file
        do {
            // The first pass uses the initial suffix. Later passes use "_2", "_3" and so on; for
            // example, if the first two candidates exist, the third try is `getName() + "_3" +
            // getExtension()`.
            if (i > 1) {
                suffix = "_${i}"
            }
            file = File(uploadDirectory, fileInfo.getName() + suffix + fileInfo.getExtension())
            i++
        } while (file.exists())
        var absolutePath: String?
        try {
            val out = FileOutputStream(file)
            out.write(fileData)
            out.close()
            absolutePath = file.getAbsolutePath()
        } catch (e: Exception) {
            Timber.e(u.a(5824) + e)
            absolutePath = null
        }
        Timber.d(u.a(5825) + absolutePath)
        // This event is published even when writing failed. `start` publishes the same event after
        // transmission begins, so a saved upload produces two of them.
        interactionEventAggregator.publish(SendFileStartedEvent(SendFileStartedEvent.TRANSFERED_FILE_TYPE.UPLOADS))
        return if (absolutePath != null) absolutePath else u.a(5823)
    }

    /**
     * Returns false when no upload has been started.
     */
    override fun isRunning(): Boolean {
        var running = false
        if (currentUpload != null) {
            running = currentUpload!!.isRunning()
        } else {
            Timber.d(u.a(5831) + currentUpload + u.a(5832) + running)
        }
        return running
    }

    /**
     * Counts transfers in progress plus files on disk, so an upload started with `withSave` counts
     * twice until it finishes. The logged value and the returned value are summed separately.
     */
    val fileCount: Int
        get() {

            val size: Int =
                (currentTransfers.size + savedFiles.size.toLong()).toInt()
            Timber.d(u.a(5828) + size)
            return currentTransfers.size + savedFiles.size
        }

    /**
     * Creates the directory on each access if it is missing. If `mkdirs` fails, `listFiles` on it
     * returns null, which the callers treat as no files.
     */
    private val uploadDirectory: File
        get() {
            val directory = File(applicationExternalFilesDirectory, u.a(5817))
            if (!directory.exists()) {
                directory.mkdirs()
            }
            return directory
        }

    fun hasTransferringFiles(): Boolean {
        // True only if at least one queued or current transfer reports that it is running.
        return currentTransfers.isNotEmpty() && currentTransfers.any { it.isRunning() }
    }

    /**
     * Returns a fresh list holding the queued uploaders followed by the current one, so callers
     * can iterate it without touching the queue.
     */
    val currentTransfers: List<VccFileTransmitter>
        get() {
            val files: MutableList<VccFileTransmitter> = ArrayList(transferQueue)
            if (currentTransfer != null) {
                files.add(currentTransfer!!)
            }
            return files
        }

    override fun pause() {
        Timber.d(u.a(5833) + currentUpload)
        if (currentUpload != null) {
            currentUpload!!.pause()
        }
    }

    override fun resume() {
        Timber.d(u.a(5834) + currentUpload)
        if (currentUpload != null) {
            currentUpload!!.resume()
        }
    }

    /**
     * Unlike `cancel`, this stops every queued uploader and `currentTransfer` rather than
     * `currentUpload`, and it also disposes the closing subscription.
     */
    override fun stop() {
        Timber.d(u.a(5845))
        isStopped = true
        for (fileUploader in transferQueue) {
            fileUploader.stop()
        }
        if (currentTransfer != null) {
            currentTransfer!!.stop()
        }
        if (disposable != null) {
            disposable!!.dispose()
        }
    }

    /**
     * True while a transfer is in progress or while any file remains in the upload directory.
     */
    override fun hasFiles(): Boolean {
        Timber.d(u.a(5830) + this.fileCount)
        return this.fileCount > 0
    }

    override fun start(
        byteArray: ByteArray,
        uploadFileType: UploadFileType,
        fileTransmissionInfo: FileTransmissionInfo,
        fileTransmissionSpeed: FileTransmissionSpeed,
        fileTransmissionConfiguration: IFileTransmissionConfiguration,
        interactionObject: IInteractionObject,
        withSave: Boolean
    ) {
        // The subscription is made before the upload exists, so an interaction-closing event
        // delivered on the main thread cancels this upload. Each call replaces the stored
        // disposable.
        disposable =
            interactionClosingEventStream.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<InteractionClosingEvent> {
                    @Throws(Exception::class)
                    override fun accept(interactionClosingEvent: InteractionClosingEvent) {
                        cancelUploadingFiles(interactionClosingEvent)
                    }
                })
        currentUpload = object : VccFileUploader(
            fileUploadService,
            interactionEventAggregator,
            playbackRateEventsProvider,
            byteArray,
            uploadFileType,
            fileTransmissionInfo,
            fileTransmissionSpeed,
            fileTransmissionConfiguration,
            onlineLegitimationService
        ) {
            // Only `currentTransfer` is cleared here. `currentUpload` keeps the finished uploader,
            // so `pause`, `resume` and `isRunning` still reach it.
            override fun onFinished(data: FileTransmissionResult) {
                Timber.d(u.a(39288) + data)
                currentTransfer = null
                if (uploadFinishedListener != null) {
                    uploadFinishedListener!!.onUploadFinished()
                }
                if (disposable != null) {
                    disposable!!.dispose()
                }
            }
        }
        // `currentTransfer` is set before the save, so `fileCount` already includes this upload
        // while its file is being written.
        currentTransfer = currentUpload
        // Saving happens before `startTransmission`, so the uploader's `filePath` is set before
        // any data is sent.
        if (withSave) {
            val path: String = saveFile(currentUpload!!.fileInfo, currentUpload!!.bytes)
            if (currentUpload != null) {
                currentUpload!!.filePath = path
            }
            // If the save failed, the key is the fallback value returned by `saveFile`, not a real
            // path.
            savedFilesPathIdMap[path] = currentUpload!!.fileInfo.getFileId()
        }
        currentUpload!!.startTransmission()
        interactionEventAggregator.publish(SendFileStartedEvent(SendFileStartedEvent.TRANSFERED_FILE_TYPE.UPLOADS))
    }

    private val applicationExternalFilesDirectory: File
    private val interactionEventAggregator: IInteractionEventAggregator
    private val playbackRateEventsProvider: PlaybackRateEventsProvider
    private val interactionClosingEventStream: Observable<InteractionClosingEvent>
    private val fileUploadService: IFileUploadService
    private val onlineLegitimationService: IOnlineLegitimationService
    private val transferQueue: ArrayDeque<VccFileUploader> = ArrayDeque()
    private var uploadFinishedListener: CobrowsingFileUploadFinishedListener? = null
    private var disposable: Disposable? = null
    private var isStopped = false
    /**
     * Both this field and `currentTransfer` are set in `start`, but only `currentTransfer` is
     * cleared when the upload finishes.
     */
    private var currentUpload: VccFileUploader? = null
    private var currentTransfer: VccFileUploader? = null
    /**
     * Maps saved file path to file id. It is filled by `start` and read by `findByPath`.
     */
    private val savedFilesPathIdMap: HashMap<String, String> = HashMap()

    init {
        Timber.d(u.a(5815))
        this.applicationExternalFilesDirectory = applicationExternalFilesDirectory
        this.interactionEventAggregator = interactionEventAggregator
        this.playbackRateEventsProvider = playbackRateEventsProvider
        this.interactionClosingEventStream = interactionClosingEventStream
        this.fileUploadService = fileUploadService
        this.onlineLegitimationService = onlineLegitimationService
        // The fields must be assigned before this call, because `uploadDirectory` reads
        // `applicationExternalFilesDirectory`.
        this.printSavedFiles()
        for (file in this.savedFiles) {
            // `File.delete` returns false for non-empty subdirectories, and that result is ignored
            // here.
            file.delete()
        }
    }

    /**
     * Prints saved files in the debug logs.
     */
    private fun printSavedFiles() {
        var files = u.a(5818)
        // As in savedFiles, a directory that cannot be read lists no files.
        val f: Array<File> = uploadDirectory.listFiles() ?: emptyArray()
        for (file in f) {
            var name: String? = file.getName()
            files += "  $name\n"
        }
        Timber.d(files)
    }

    /**
     * Runs on the Android main thread because of `observeOn` in `start`.
     */
    private fun cancelUploadingFiles(interactionClosingEvent: InteractionClosingEvent) {
        Timber.d(u.a(5816) + interactionClosingEvent)
        cancel()
    }
}
