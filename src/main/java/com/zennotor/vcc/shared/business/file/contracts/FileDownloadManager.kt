package com.zennotor.vcc.shared.business.file.contracts

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest
import com.zennotor.vcc.shared.business.ContextOfflineCacher
import com.zennotor.vcc.shared.business.file.OnFileDownloadStepListener
import com.zennotor.vcc.shared.business.file.VccFileTransmitter
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

import java.io.File
import java.util.HashMap

/**
 * The cached offline state is a map of string keys to string values.
 */
interface FileDownloadManager : ContextOfflineCacher<HashMap<String, String>> {
    //#region Listeners
    /**
     * Adds new OnFileDownloadStepListener.
     */
    fun addOnFileDownloadStepListener(listener: OnFileDownloadStepListener)

    /*
     * Clears all attached listeners.
     */
    fun clearListeners()

    //#endregion

    //#region Getting files
    /**
     * Returns number of files.
     */
    val fileCount: Int

    /**
     * Tries to get file of given chat message attachment.
     */
    fun getFile(chatMessageAttachment: ChatMessage): File?

    /**
     * Indicates if there are any files.
     */
    fun hasFiles(): Boolean

    /**
     * Indicates if there are files in progress of transfer.
     */
    fun hasTransferingFiles(): Boolean

    /*
     * Removes all saved files.
     */
    fun deleteSavedFiles()

    /**
     * Prints collection of currently saved files to log.d
     */
    fun printSavedFiles()

    /**
     * Removes expired files.
     */
    fun cleanExpiredFiles(): Boolean

    /**
     * Gets all saved files.
     */
    val savedFiles: List<File>?

    /**
     * Gets saved file with specified id.
     */
    fun getSavedFile(fileId: String): File?

    /**
     * Indicates if file exists in server.
     * If file doesn't exist, it tries to download file from server.
     */
    fun getFileFromServer(chatMessageAttachment: ChatMessage): File?

    /**
     * Indicates if file exists in server.
     * If file doesn't exist, it tries to download file from server.
     */
    fun getFileFromServer(livebankFile: LiveBankFile): File?

    //#endregion

    //#region Download queue
    fun addToDownloadQueue(dto: UploadFilePrepareRequest)
    /**
     * Same queue as the overload that takes isFileHistorical, but without that flag.
     */
    fun addToDownloadQueue(dto: SendFileStartedDtoEvent)

    /**
     * Adds fileId to download queue
     */
    fun addToDownloadQueue(dto: SendFileStartedDtoEvent, isFileHistorical: Boolean)

    /**
     * Stops all transfers, releases resources that are used in transfers.
     */
    fun stop()

    /**
     * The result is nullable, so callers must handle a path that yields no id.
     */
    fun getFileIdByPath(path: String): String?

    /**
     * Returns current download/upload actions transfers.
     */
    val currentTransfers: List<VccFileTransmitter>
    //#endregion
}
