/*
 * Declares an asynchronous lookup that may yield a link-preview version of a chat message.
 */
package com.zennotor.vcc.android.components.chat

import com.ailleron.reactivex.Maybe
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage

interface ChatLinkPreviewRepository {
    fun getLinkPreview(chatMessage: ChatMessage): Maybe<ChatMessage>
}
