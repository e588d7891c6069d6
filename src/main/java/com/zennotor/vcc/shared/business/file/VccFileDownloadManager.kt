/*
 * Queues chat file downloads and runs them one at a time, then writes the finished bytes into a
 * private app directory and records which saved path belongs to which file id. Requests come from
 * two injected observable streams, from chat messages through getFile and getFileFromServer, and
 * from direct calls. Each becomes a SendFileStartedDtoEvent, is wrapped in a MyVccFileDownloader
 * and is appended to transferQueue. startDownloadingNextFile moves the queue head into
 * currentTransfer, and that downloader's onFinished clears it, saves the file, publishes events,
 * notifies listeners and starts the next, so the queue drains as a chain. savedFilesPathIdMap
 * links saved paths to ids; it can be written to and read back from per-user SharedPreferences.
 */
package com.zennotor.vcc.shared.business.file

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.mapToFileTransferEvent
import com.zennotor.vcc.android.events.files.FileTransmissionFinishedEvent
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.android.rest.SendFileStartedDTO
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider
import vfhrx.u
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayDeque
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The two Observable parameters are not stored; init subscribes to them once, and every item they
 * emit is queued for download.
 */
@Singleton
class VccFileDownloadManager @Inject constructor(
    private val context: Context,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val clientConfigurationProvider: IClientApplicationConfigurationProvider,
    private val clientOperationService: IClientOperationService,
    private val chatComponent: ChatComponent,
    private val interactionConfig: InteractionConfig,
    addToDownloadQueueSendFileStartedDTOStream: Observable<SendFileStartedDtoEvent>,
    addToDownloadQueueUploadFilePrepareRequestStream: Observable<UploadFilePrepareRequest>,
    private val playbackRateEventsProvider: PlaybackRateEventsProvider,
    private val filesManager: LiveBankFilesManager,
    private val customerFileDownloadService: ICustomerFileDownloadService
) : FileDownloadManager {

    companion object {
        init {
            u.a(VccFileDownloadManager::class.java, 2112)
        }

        const val KB: Int = 0
        val FILE_SENDING_STARTED: String = u.a(58842)
    }

    /**
     * Listeners are called in the order they were added, at the start of each download and after
     * each one finishes.
     */
    private val onFileDownloadStepListeners: MutableList<OnFileDownloadStepListener> = mutableListOf()
    /**
     * Non-null while a download is running; startDownloadingNextFile returns early while it is
     * set, which keeps downloads strictly one at a time.
     */
    private var currentTransfer: VccFileDownloader? = null
    /**
     * Waiting downloaders in FIFO order; startDownloadingNextFile takes them from the head with
     * poll.
     */
    private val transferQueue: ArrayDeque<VccFileDownloader> = ArrayDeque()
    /**
     * Built lazily on the first queued download from the configured chunk sizes, then passed to
     * every later MyVccFileDownloader through its constructor.
     */
    private var fileTransmissionSpeed: FileTransmissionSpeed? = null
    private var isStopped: Boolean = false
    /**
     * Key is the saved file's path, value is its file id; getSavedFile needs an entry here as well
     * as the file on disk.
     */
    private var savedFilesPathIdMap: HashMap<String, String> = HashMap()
    /**
     * A single thread, so even a submitted transmission never runs next to another on this
     * executor.
     */
    internal var executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val OFFLINE_CACHE_FILENAME_BASE: String = u.a(54854 + 4000)
    private val OFFLINE_CACHE_SHAREDPREFERENCES_NAME: String  = u.a(58855)

    /**
     * printSavedFiles goes through getDownloadDirectory, so the download directory is created here
     * if it is missing.
     */
    init {
        savedFilesPathIdMap = hashMapOf()
        printSavedFiles()

        // Subscribing and observing on the main thread means stream-fed items reach the queue on
        // the main thread.
        addToDownloadQueueSendFileStartedDTOStream
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::addToDownloadQueueSendFileStarted)

        addToDownloadQueueUploadFilePrepareRequestStream
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::addToDownloadQueueUploadFilePrepareRequest)
    }

    private fun addToDownloadQueueSendFileStarted(event: SendFileStartedDtoEvent) {
        Timber.d(u.a(58860) + event)
        addToDownloadQueue(event)
    }

    /**
     * Routes through the overload that first turns the prepare request into a
     * SendFileStartedDtoEvent.
     */
    private fun addToDownloadQueueUploadFilePrepareRequest(event: UploadFilePrepareRequest) {
        Timber.d(u.a(58861) + event)
        addToDownloadQueue(event)
    }

    override fun addOnFileDownloadStepListener(listener: OnFileDownloadStepListener) {
        onFileDownloadStepListeners.add(listener)
    }

    override fun addToDownloadQueue(event: SendFileStartedDtoEvent) {
        Timber.d(u.a(58873), event)
        // The speed must exist before MyVccFileDownloader is built, because its superclass
        // constructor receives fileTransmissionSpeed at that moment.
        if (fileTransmissionSpeed == null) {
            val fileTransmissionConfiguration: IFileTransmissionConfiguration =
                clientConfigurationProvider.fileTransmissionConfiguration
            fileTransmissionSpeed = FileTransmissionSpeed(fileTransmissionConfiguration.fileTransmissionChunkSizes)
        }

        val downloader: VccFileDownloader = MyVccFileDownloader(event.dto)
        addToDownloadQueue(downloader, event)
    }

    /**
     * Only the historical case differs: the downloader is flagged with setFileIsHistorical before
     * being queued; otherwise it delegates to the one-argument overload.
     */
    override fun addToDownloadQueue(event: SendFileStartedDtoEvent, isFileHistorical: Boolean) {
        Timber.d(u.a(58876),event, isFileHistorical )
        if (!isFileHistorical ) {
            addToDownloadQueue(event)
            return
        }

        if (fileTransmissionSpeed == null) {
            val fileTransmissionConfiguration: IFileTransmissionConfiguration =
                clientConfigurationProvider.fileTransmissionConfiguration
            fileTransmissionSpeed = FileTransmissionSpeed(fileTransmissionConfiguration.fileTransmissionChunkSizes)
        }

        val downloader: VccFileDownloader = MyVccFileDownloader(event.dto)
        downloader.setFileIsHistorical()
        addToDownloadQueue(downloader, event)
    }

    /**
     * The prepare request is converted with integer division for sizeInKb, so for example 1500
     * bytes becomes 1 KB.
     */
    override fun addToDownloadQueue(dto: UploadFilePrepareRequest) {
        addToDownloadQueue(constructSendFileStartedDTO(dto))
    }

    /**
     * isRemoved is overwritten for each expired message, so the result is the deletion outcome of
     * the last expired message with a file id; the matching savedFilesPathIdMap entry stays.
     */
    override fun cleanExpiredFiles():Boolean
    {
        var isRemoved:Boolean =false
        chatComponent.chatMessages.forEach {
            if (it.fileId!= null && it.isFileExpired){
                isRemoved = deleteFile(getSavedFile(it.fileId!!))
                }
        }
        return  isRemoved
    }

    override fun clearListeners() {
        onFileDownloadStepListeners.clear()
    }

    /**
     * Deletes every file in the download directory but leaves savedFilesPathIdMap as it is;
     * getSavedFile lists the directory, so those entries then no longer match.
     */
    override fun deleteSavedFiles()
    {
        savedFiles?.forEach { o -> o.delete()}
    }

    /**
     * Writes every path-to-id pair into a preferences file named from the user hash; keys already
     * stored there but absent from the map are kept, and apply commits asynchronously.
     */
    override fun persistToCache(context: Context): Boolean {
        val userHash: String = interactionConfig.userHash
        val cachePreferences: SharedPreferences = context.getSharedPreferences(buildOfflineCacheFilename(userHash),
            Context.MODE_PRIVATE
        )

        val editor: SharedPreferences.Editor = cachePreferences.edit()
        savedFilesPathIdMap.forEach { (filePath: String, fileId: String) ->
            editor.putString(filePath, fileId)
        }
        editor.apply()

        return true
    }

    /**
     * Merges stored pairs into savedFilesPathIdMap, replacing entries with the same path and
     * storing each value through toString; the method then returns null.
     */
    override fun fetchFromCache(context: Context): List<HashMap<String, String>>? {
        val userHash: String = interactionConfig.userHash
        val cachePreferences: SharedPreferences = context.getSharedPreferences(buildOfflineCacheFilename(userHash),
            Context.MODE_PRIVATE
        )
        val allCachedEntries: MutableMap<String, *> = cachePreferences.all

        allCachedEntries.forEach { (filePath: String, fileId: Any?) ->
            savedFilesPathIdMap.put(filePath, fileId.toString())
        }

        return null
    }

    /**
     * A fresh list with the queued downloaders in queue order followed by the running one, if any.
     */
    override val currentTransfers: List<VccFileTransmitter> get() {
        val currentTransfers: ArrayList<VccFileTransmitter> = arrayListOf(*transferQueue.toTypedArray())
        val currentTransfer: VccFileTransmitter? = currentTransfer
        if (currentTransfer != null) {
            currentTransfers.add(currentTransfer)
        }

        return currentTransfers
    }

    /**
     * Matches on fileId only; fileIdServer is only logged.
     */
    private fun checkFileIdInQueue(chatMessageAttachment: ChatMessage): Boolean {
        Timber.d(u.a(58862), chatMessageAttachment.id, chatMessageAttachment.fileId, chatMessageAttachment.fileIdServer)
        for (currentTransfer in currentTransfers) {
            Timber.d(u.a(58864), currentTransfer.transmissionId, currentTransfer.fileInfo.fileId)
            if (currentTransfer.fileInfo.fileId == chatMessageAttachment.fileId) {
                Timber.d(u.a(58865))
                return true
            }
        }

        return false
    }

    /**
     * Checks run in order: a file already pending or running, or a message without fileId, gives
     * null; a saved file is returned directly; otherwise a download is queued and null is
     * returned, so the result arrives later through listeners and events.
     */
    override fun getFile(chatMessageAttachment: ChatMessage): File? {
        Timber.d(u.a(58890), chatMessageAttachment)

        if (checkFileIdInQueue(chatMessageAttachment)) {
            Timber.w(u.a(58891))
            return null
        } else if (chatMessageAttachment.fileId == null) {
            Timber.w(u.a(58892))
            return null
        }

        val fileId: String = chatMessageAttachment.fileId!!
        val existingFile: File? = getSavedFile(fileId)
        Timber.d(u.a(58894), existingFile)
        if (existingFile != null) {
            Timber.w(u.a(58895))
            return existingFile
        }

        Timber.d(u.a(58896), chatMessageAttachment)
        return getFileFromServer(chatMessageAttachment)
    }

    /**
     * Counts queued and running downloads plus every file present in the download directory,
     * whether or not it is mapped to an id.
     */
    override val fileCount: Int get() {
        val transferQueueCount: Int = currentTransfers.size
        val downloadedFilesCount: Int = savedFiles!!.size

        return transferQueueCount + downloadedFilesCount
    }

    /**
     * Uses the first chat message whose fileId matches; with no match nothing is queued.
     */
    override fun getFileFromServer(livebankFile: LiveBankFile): File? {
        val message = findChatMessagebyFileId(livebankFile.fileId)
        return if (message != null) {
            getFileFromServer(message)
        } else {
            Timber.w(u.a(58902) + livebankFile.fileId)
            null
        }
    }

    /**
     * Queues the attachment as a historical download and returns null right away.
     */
    override fun getFileFromServer(chatMessageAttachment: ChatMessage): File? {
        Timber.d(u.a(58898), chatMessageAttachment)

        if (chatMessageAttachment.fileId == null) {
            Timber.w(u.a(58899))
            return null
        }

        Timber.d(u.a(58900))
        addToDownloadQueue(
            constructSendFileStartedDTO(chatMessageAttachment), true
        )

        return null
    }

    override fun getFileIdByPath(path : String): String? {
        return savedFilesPathIdMap[path]
    }

    /**
     * Scans the directory and compares each file's path against the map, so a file is found only
     * if it exists on disk and its path maps to this id.
     */
    override fun getSavedFile(fileId: String): File? {
        val files = getDownloadDirectory().listFiles()
        for (i in files.indices) {
            val filePath: String = files[i].path
            val fileIdInSavedMap: String? = savedFilesPathIdMap[filePath]
            if (fileIdInSavedMap != null && fileId.contentEquals(fileIdInSavedMap)) {
                return files[i]
            }
        }
        return null
    }

    /**
     * An empty list when listFiles returns null.
     */
    override val savedFiles: List<File>? get() {
        return getDownloadDirectory().listFiles()?.toList() ?: emptyList()
    }

    override fun hasFiles(): Boolean {
        return fileCount > 0
    }

    override fun hasTransferingFiles(): Boolean {
        return currentTransfers.any { it.isRunning() }
    }

    override fun printSavedFiles() {
        val savedFiles: Array<File> = getDownloadDirectory().listFiles()
        val fileNames: Array<String?> = arrayOfNulls(savedFiles.size)
        var index = 0
        savedFiles.forEach {
            fileNames.set(index++, it.name)
        }
    }

    /**
     * Each queued downloader and the running one are told to stop, but none is removed from the
     * queue and currentTransfer is left as it is.
     */
    override fun stop() {
        Timber.d(u.a(58911))

        isStopped = true

        val transfers = transferQueue.iterator()
        while (transfers.hasNext()) {
            val fileDownloader = transfers.next()
            fileDownloader.stop()
        }

        currentTransfer?.stop()
    }

    /**
     * Only queued entries flagged isSendingBack are checked, and the running transfer is not
     * compared at all.
     */
    private fun addToDownloadQueue(fileDownloader: VccFileDownloader, event: SendFileStartedDtoEvent) {
        val customerSendingFiles: MutableList<VccFileDownloader> = mutableListOf()
        for (entry in transferQueue) {
            if (entry.fileInfo.isSendingBack) {
                customerSendingFiles.add(entry)
            }
        }

        // A file already queued for sending back with the same id or content is not queued again
        val anyFileDuplicate = customerSendingFiles.any { item ->
            item.transmissionId == fileDownloader.transmissionId || Arrays.equals(item.bytes, fileDownloader.bytes)
        }

        // The added-to-queue event carries the sender public id from the callback metadata, which
        // may be null.
        if (!anyFileDuplicate) {
            transferQueue.add(fileDownloader)
            interactionEventAggregator.publish(FileDownloadAddedToQueueEvent(event.dto.mapToFileTransferEvent(
                event.callbackMetaData?.senderPublicId
            )))
        }

        // Runs even when a duplicate was dropped, so an idle manager still picks up whatever is
        // waiting.
        if (currentTransfer == null) startDownloadingNextFile()
    }

    private fun constructSendFileStartedDTO(uploadFilePrepareRequest: UploadFilePrepareRequest): SendFileStartedDtoEvent {
        Timber.d(u.a(58867), uploadFilePrepareRequest)
        val dto = SendFileStartedDTO().apply {
            fileId = uploadFilePrepareRequest.fileId
            sizeInKb = uploadFilePrepareRequest.size / 1024
            size = uploadFilePrepareRequest.size
            extension = uploadFilePrepareRequest.extension
            fullName = uploadFilePrepareRequest.name
            name = uploadFilePrepareRequest.name
        }
        return SendFileStartedDtoEvent(dto)
    }

    /**
     * The message text serves as both name and full name, and the size in KB is copied as given
     * rather than derived.
     */
    private fun constructSendFileStartedDTO(chatMessageAttachment: ChatMessage): SendFileStartedDtoEvent {
        Timber.d(u.a(58866), chatMessageAttachment)
        val dto = SendFileStartedDTO().apply {
            fileId = chatMessageAttachment.fileId
            sizeInKb = chatMessageAttachment.fileSizeKb
            size = chatMessageAttachment.fileSize
            extension = chatMessageAttachment.fileExtension
            fullName = chatMessageAttachment.text
            name = chatMessageAttachment.text
        }
        return SendFileStartedDtoEvent(dto)
    }

    private fun startDownloadingNextFile() {
        if (currentTransfer != null) {
            return
        }

        // poll returns null on an empty queue, which leaves currentTransfer null and ends the
        // download chain until the next add.
        this.currentTransfer = transferQueue.poll()
        if (this.currentTransfer != null) {
            // The transmission runs on the executor while the listeners below are notified on the
            // caller's thread, so onStartDownloadingNextFile may run before the transfer has
            // actually begun.
            executor.submit(Runnable { this.currentTransfer!!.startTransmission() })
            notifyListeners { listener: OnFileDownloadStepListener ->
                listener.onStartDownloadingNextFile(currentTransfer)
                Timber.d(u.a(47765))
            }
        }
    }

    private fun notifyListeners(consumer: (OnFileDownloadStepListener) -> Unit) {
        onFileDownloadStepListeners.forEach(consumer)
    }

    /**
     * A fixed subfolder of context.filesDir; the result of mkdirs is not checked.
     */
    private fun getDownloadDirectory(): File {
        val dir: File = File(context.filesDir, u.a(58868))
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /**
     * Candidate names are tried until one does not exist: index 1 uses one suffix, and from index
     * 2 on another suffix followed by the index, so a second copy gets a name ending in that
     * suffix, 2 and the extension.
     */
    private fun saveFile(fileInfo: FileTransmissionInfo, fileData: ByteArray): String {
        var index = 1
        var file: File
        do {
            val suffix: String = if (index > 1) u.a(58870) + index else u.a(58869)
            file = File(getDownloadDirectory(), toLocalFileName("${fileInfo.name}$suffix${fileInfo.extension}"))
            index++
        } while (file.exists())
        // A write failure is only printed; the path is still returned and then mapped by
        // onFinished.
        try {
            val outputStream = FileOutputStream(file)
            outputStream.write(fileData)
            outputStream.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return file.path ?: u.a(58869)
    }

    /**
     * Path separators become underscores so a server-provided name cannot point into a
     * subdirectory, for example "a/b.pdf" becomes "a_b.pdf".
     */
    private fun toLocalFileName(fileName: String): String {
        return fileName
            .replace('/', '_')
            .replace('\\', '_')
            .replace(File.separatorChar, '_')
    }

    private fun deleteFile(file: File?) : Boolean
    {
       return if (file != null)
            file.delete()
        else
            false
    }

    private fun deleteFiles(files: Array<File>)
    {
        files.forEach {
            deleteFile(it)
        }
    }

    /**
     * Inner class so that onFinished can reach the manager's queue, map and listeners;
     * fileTransmissionSpeed is read once, when the instance is built.
     */
    inner class MyVccFileDownloader(dto: SendFileStartedDTO) : VccFileDownloader(
        interactionEventAggregator,
        playbackRateEventsProvider,
        dto,
        fileTransmissionSpeed,
        clientOperationService,
        clientConfigurationProvider.fileTransmissionConfiguration,
        customerFileDownloadService
    ) {
        override fun onFinished(fileTransmissionResult: FileTransmissionResult) {
            // Cleared first so the startDownloadingNextFile call at the end passes its guard and
            // can take the next queued file.
            currentTransfer = null
            // Bytes are saved, and the path recorded in fileInfo, the map and filesManager, for
            // any result other than Error or Cancelled.
            if (fileTransmissionResult.sendFinished != FileTransmissionFinishedResult.Error && fileTransmissionResult.sendFinished != FileTransmissionFinishedResult.Cancelled) {
                val filePath: String = saveFile(fileInfo, bytes)
                fileInfo.path = filePath
                savedFilesPathIdMap[filePath] = fileInfo.fileId
                filesManager.updateFilePath(fileInfo.fileId, filePath)
            }
            // The finished event and listener notification happen for every result, including
            // errors and cancellations.
            interactionEventAggregator.publish(FileTransmissionFinishedEvent(fileTransmissionResult))
            notifyListeners { listener: OnFileDownloadStepListener ->
                listener.onDownloadFileFinished(fileInfo)
                Timber.d(u.a(7986))
            }
            startDownloadingNextFile()
        }
    }

    private fun findChatMessagebyFileId(fileId:String) : ChatMessage?
    {
        return chatComponent.chatMessages.firstOrNull { it.fileId == fileId }
    }

    /**
     * Both methods return the same map object unchanged.
     */
    override fun encryptData(params: HashMap<String, String>): HashMap<String, String> {
        return params
    }

    override fun decryptData(params: HashMap<String, String>): HashMap<String, String> {
        return params
    }

    /**
     * URL_SAFE with NO_WRAP keeps '/', '+' and line breaks out of the name; for example the hash
     * "ab" becomes "YWI=", which is appended after the two fixed name parts.
     */
    override fun buildOfflineCacheFilename(userHashSuffix:String):String
    {
        val userHashBytes: ByteArray = userHashSuffix.toByteArray(charset = Charsets.UTF_8)
        val userHashEncoded: ByteArray = Base64.encode(userHashBytes, Base64.URL_SAFE or Base64.NO_WRAP)
        val userHashEncodedString = String(userHashEncoded, charset = Charsets.UTF_8)
        return "$OFFLINE_CACHE_FILENAME_BASE$OFFLINE_CACHE_SHAREDPREFERENCES_NAME$userHashEncodedString"
    }
}
