/*
 * Fetches file previews from the server and stores them locally, wrapping two callback-based
 * services in RxJava Singles. A single preview goes through clientOperationService and emits the
 * stored name. History messages go through customerFileDownloadService and come back as the same
 * messages with previewFileName set. Both paths build their request with previewRequest, convert
 * the returned bytes with BitmapHelper and save them with previewCacheManager.
 */
package com.zennotor.vcc.android.components.chat.receiving

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.rest.GetFilePreviewRequest
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService

import ObfuscatedStrings.StringDecoder

@Singleton
class LivebankChatPreviewFileRepository @Inject constructor(private val previewCacheManager: PreviewCacheManager,
                                                            private val customerFileDownloadService: ICustomerFileDownloadService,
                                                            private val clientOperationService: IClientOperationService) :
        ChatPreviewFileRepository {
    override fun getChatPreviewFile(externalFileId: String): Single<String> {
        return getFilePreview(previewRequest(externalFileId))
    }

    override fun downloadHistoryFilesPreview(fileMessages: List<ChatMessage>): Single<List<ChatMessage>>{
        val downloadPreviewRequests = mutableListOf<Single<ChatMessage>>()
        fileMessages.forEach {
            // Only consultant attachments with a supported extension and a non-null fileId are
            // fetched; every other message passes through untouched, so the output list has the
            // same size as the input.
            if(it.source == ChatMessageSource.ConsultantAttachment && PreviewCacheManager.isSupportedExtension(it.fileExtension) && it.fileId != null){
                downloadPreviewRequests.add(getHistoryFilePreview(it))
            } else downloadPreviewRequests.add(Single.just(it))
        }
        // Concat subscribes to each Single one after another, so previews download sequentially
        // and results keep input order; one failed download fails the whole list.
        return Single.concat(downloadPreviewRequests).toList()
    }

    /**
     * The preview is bounded by the device display size, so the server can scale the image to fit
     * the screen.
     */
    internal fun previewRequest(externalFileId: String): GetFilePreviewRequest {
        return GetFilePreviewRequest().apply {
            this.externalFileId = externalFileId
            this.maxPreviewWidth = DeviceInfoHelper.getDisplayWidth()
            this.maxPreviewHeight = DeviceInfoHelper.getDisplayHeight()
        }
    }

    private fun getHistoryFilePreview(chatMessage: ChatMessage): Single<ChatMessage>{
        // Create defers the service call until subscription, and each new subscription sends a new
        // request.
        return Single.create<ChatMessage> { emitter ->
                customerFileDownloadService.getHistoryFilePreview(previewRequest(chatMessage.fileId), Action1 {
                    Timber.d("${StringDecoder.decode(22775)}${chatMessage.fileId}")
                    // The incoming message object is changed in place and the same instance is
                    // emitted.
                    chatMessage.previewFileName = previewCacheManager.savePreview(BitmapHelper.convertToRawBytes(it.filePreviewBytes))
                    emitter.onSuccess(chatMessage)
                }, Action1 { emitter.onError(it) })
            }
    }

    private fun getFilePreview(request: GetFilePreviewRequest): Single<String> {
        // Nothing is sent until subscription; the save result from previewCacheManager becomes the
        // emitted value.
        return Single.create<String> { emitter ->
            Timber.d("${StringDecoder.decode(15475)}${request.externalFileId}:")
            clientOperationService.getFilePreview(request, Action1 {
                emitter.onSuccess(previewCacheManager.savePreview(BitmapHelper.convertToRawBytes(it.filePreviewBytes)))
            }, Action1 { emitter.onError(it) })
        }
    }
}
