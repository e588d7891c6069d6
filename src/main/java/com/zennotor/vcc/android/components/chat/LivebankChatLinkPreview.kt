/*
 * Fetches metadata for a chat message's link through the hyperlink service and stores any returned
 * preview image through the cache manager. It then returns the same message with its preview file
 * name set. The work is wrapped in a Maybe subscribed on the io scheduler, so no request runs
 * until something subscribes.
 */
package com.zennotor.vcc.android.components.chat

import android.content.Context
import com.ailleron.reactivex.Maybe
import com.ailleron.reactivex.schedulers.Schedulers
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataRequest
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataResponse
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService

class LivebankChatLinkPreview(
    val context: Context,
    private val linkService: IHyperLinkWithImageOperationService,
    private val previewCacheManager: PreviewCacheManager
) : ChatLinkPreviewRepository {
    override fun getLinkPreview(chatMessage: ChatMessage): Maybe<ChatMessage> {
        return Maybe
            .create<GetHyperLinkMetadataResponse> { emitter ->
                val request = GetHyperLinkMetadataRequest().apply {
                    hyperLink = chatMessage.linkUrl
                }
                // Bridges the callback-style service into the Maybe: the success callback emits
                // the response and the failure callback errors the stream.
                linkService.getHyperLinkMetadata(request, { result -> emitter.onSuccess(result) }, { throwable -> emitter.onError(throwable) })
            }
            .map {
                if (it.imageBytes != null) {
                    // Changes and returns the passed message instance itself, not a copy.
                    chatMessage.apply {
                        previewFileName = previewCacheManager.savePreview(it.imageBytes)
                    }
                } else {
                    chatMessage
                }
            }
            .subscribeOn(Schedulers.io())
    }
}
