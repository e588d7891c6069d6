/*
 * Turns a Single of the unread count into a ChatPackage. Subclasses supply the primary and legacy
 * history sources. The count is stored in a field on success, so the final map can attach it after
 * flatMap has replaced the value with a response.
 */
package com.zennotor.vcc.android.components.chat.history

import com.ailleron.reactivex.Single
import com.ailleron.reactivex.SingleSource
import com.ailleron.reactivex.SingleTransformer
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse

abstract class InitialChatHistoryTransformer: SingleTransformer<Int, ChatPackage> {
    private var unreadMessages: Int = 0

    /**
     * getLegacyChatHistory() is called here when the chain is assembled, not when an error
     * arrives. After an upstream error the stored count keeps its previous value, which starts at
     * 0.
     */
    override fun apply(upstream: Single<Int>): SingleSource<ChatPackage> {
        return upstream
                .doOnSuccess { unreadMessages -> this.unreadMessages = unreadMessages }
                .flatMap { getChatHistory(it) }
                // Falls back to the legacy history source on any error
                .onErrorResumeNext(getLegacyChatHistory())
                .map { ChatPackage(it, unreadMessages) }
    }

    abstract fun getChatHistory(unreadMessagesCount: Int): Single<GetRecentChatMessagesResponse>

    abstract fun getLegacyChatHistory(): Single<GetRecentChatMessagesResponse>
}
