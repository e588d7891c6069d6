package com.zennotor.vcc.android.components.chat.receiving

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

/**
 * ChatPreviewFileRepository provides file previews for chat messages.
 */
interface ChatPreviewFileRepository {
    /**
     * getChatPreviewFile used to get a file preview.
     *
     * @param externalFileId - fileId provided as externalId string property.
     */
    fun getChatPreviewFile(externalFileId: String): Single<String>
    /**
     * Handles the whole batch in one Single rather than one per message like getChatPreviewFile.
     */
    fun downloadHistoryFilesPreview(fileMessages: List<ChatMessage>): Single<List<ChatMessage>>
}
