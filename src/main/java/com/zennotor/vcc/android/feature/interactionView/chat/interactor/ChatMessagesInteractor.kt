/*
 * Message-level interactor publishing ChatModel values; LivebankChatInteractor delegates to it,
 * merges its modelStream and calls its start and stop.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.interactor

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel

interface ChatMessagesInteractor : MvpInteractor<ChatModel>, ChatMessagesInteractions {
    fun stop()

    fun start()
}
