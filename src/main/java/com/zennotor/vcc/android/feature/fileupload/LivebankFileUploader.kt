/*
 * Uploads a file to a server in chunks through the service wrapper and reports progress as
 * percentages. The observable upload first checks the model and sends a prepare request. It then
 * splits the bytes into chunks tagged with the returned file id and sends them one at a time.
 * After the last chunk it sends a finish request. Chunk size and delay come from the transmission
 * configuration, and the callback variant subscribes to the same stream.
 */
package com.zennotor.vcc.android.feature.fileupload

import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.schedulers.Schedulers
import com.zennotor.util.extensions.subscribeBy
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.android.rest.FileUploadingFinishedRequest
import com.zennotor.vcc.android.rest.UploadFileChunkRequest
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration
import vfhrx.u
import java.util.concurrent.TimeUnit

const val MINIMUM_UPLOAD_THROTTLE_TIME = 100L

class LivebankFileUploader(val config: IFileTransmissionConfiguration, val fileUploadService: FileUploadServiceWrapper) : FileUploader {
    override fun upload(file: UploadFileModel): Observable<Float> {
        // All three checks share one message, and require throws IllegalArgumentException while
        // upload is being called, not as an error on the returned stream.
        val invalidFileMessage = u.a(27162)
        require(isFileContentValid(file.fileBytes)) { invalidFileMessage }
        require(isFileNameValid(file.fileName)) { invalidFileMessage }
        require(isFileExtensionValid(file.fileExtension)) { invalidFileMessage }
        // The largest configured chunk size is used; max() returns null for an empty list, so !!
        // throws in that case.
        val maxChunkSize = config.fileTransmissionChunkSizes.max()!!
        // Prepare runs first because its file id tags every chunk. Each chunk is held back by the
        // throttling time, and each chunk upload starts only after the previous one has
        // completed.
        return fileUploadService.uploadFilePrepare(mapFileModelToUploadFilePrepareRequestDto(file))
            .flatMapObservable { Observable.fromIterable(splitByteArrayIntoChunks(file.fileBytes, maxChunkSize, it.fileId)) }
            .delay(safeGetThrottlingTime(config), TimeUnit.MILLISECONDS)
            .concatMap { chunk ->
                fileUploadService.uploadFileChunk(constructFileChunkRequestDto(chunk)).map { chunk }.toObservable()
            }
            .concatMap { chunk ->
                if (isLastChunk(file, chunk.second, maxChunkSize)) {
                    // The finish call runs after the last chunk, and its error reaches the
                    // returned stream.
                    fileUploadService.fileUploadingFinished(constructFileFinishedRequestDto(file, chunk.third))
                        .andThen(Observable.just(chunk))
                } else {
                    Observable.just(chunk)
                }
            }
            .map { (_, offset, _) -> calculateUploadProgress(file, offset, maxChunkSize) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * onSuccess runs for every progress value rather than once, completion has no callback, and
     * errors from the prepare, chunk or finish calls reach onFailure.
     */
    override fun upload(file: UploadFileModel, onSuccess: (Float) -> Unit, onFailure: (Throwable) -> Unit) {
        upload(file)
            .subscribeBy(
                onNext = onSuccess,
                onError = onFailure
            )
    }

    /**
     * Progress counts the chunk as full size, so the end of the chunk can pass the file size; for
     * 250 bytes and chunk size 100, offset 200 gives 300 / 250 * 100 = 120, clamped to 100.
     */
    private fun calculateUploadProgress(fileModel: UploadFileModel, chunkOffset: Int, maxChunkSizeFromConfig: Int) =
        (chunkOffset + maxChunkSizeFromConfig).toFloat().div(fileModel.fileBytes.size)
            .times(100)
            .coerceIn(0F, 100F)

    /**
     * For 250 bytes and chunk size 100 the threshold is 150, so offset 200 is last and offset 100
     * is not; a file no larger than one chunk gives a threshold of zero or below, so offset 0 is
     * last.
     */
    private fun isLastChunk(file: UploadFileModel, offset: Int, chunkSize: Int) = offset >= file.fileBytes.size - chunkSize

    private fun mapFileModelToUploadFilePrepareRequestDto(model: UploadFileModel) = UploadFilePrepareRequest()
        .apply {
            fileId = model.fileId
            filePath = model.filePath
            name = model.fileName
            size = model.fileBytes.size
            extension = model.fileExtension
            // Always false for requests built here.
            sendingBack = false
            uploadFileType = model.uploadFileType
        }

    private fun isFileContentValid(byteArray: ByteArray) = byteArray.isNotEmpty()

    private fun isFileNameValid(name: String) = name.isNotBlank()

    /**
     * ".pdf" passes while "pdf" and blank strings fail; only the first character is checked, so
     * "." alone passes.
     */
    private fun isFileExtensionValid(extension: String) = extension.isNotBlank() && extension.first() == '.'

    // Each chunk carries its bytes, its offset in the file and the server-side file id
    private fun splitByteArrayIntoChunks(byteArray: ByteArray, chunkSize: Int, uploadFileId: String) =
        byteArray
            .asIterable()
            .chunked(chunkSize)
            .mapIndexed { index: Int, bytes: List<Byte> ->
                Triple(bytes,
                    index * chunkSize, uploadFileId)
            }

    /**
     * Unpacks the chunk triple and turns the boxed byte list back into a ByteArray for the
     * request.
     */
    private fun constructFileChunkRequestDto(chunk: Triple<List<Byte>, Int, String>) =
        UploadFileChunkRequest().apply {
            val (bytes, offset, fileId) = chunk
            this.fileId = fileId
            this.offset = offset
            this.bytes = bytes.toByteArray()
        }

    private fun constructFileFinishedRequestDto(file: UploadFileModel, fileId: String) =
        FileUploadingFinishedRequest().apply {
            this.fileId = fileId
            // The result is always Success, because an error earlier in the stream stops it before
            // this request is built.
            this.result = FileTransmissionFinishedResult.Success
            this.fileType = file.uploadFileType
        }

    /**
     * The configured interval is raised to at least 100 ms, so 40 gives 100 and 250 stays 250.
     */
    private fun safeGetThrottlingTime(config: IFileTransmissionConfiguration) =
        listOf(config.fileTransmissionMinimumIntervalMs.toLong(), MINIMUM_UPLOAD_THROTTLE_TIME).max()!!
}
