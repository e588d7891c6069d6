/*
 * Message operations that both ChatInteractor and ChatMessagesInteractor inherit.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.interactor

interface ChatMessagesInteractions {
    fun sendMessage(text: String)

    fun removeUnreadMessagesSeparator()

    fun downloadHistory()
}
