package com.zennotor.vcc.android.feature.interactionView.chat.presenter

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.feature.interactionView.chat.BaseChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel
import com.zennotor.vcc.android.feature.interactionView.chat.ChatView
import com.zennotor.vcc.android.feature.interactionView.chat.ChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.ChatInteractor
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

/**
 * Chat presenter is responsible for displaying chat.
 */
abstract class ChatPresenter : BaseMvpPresenter<ChatView, BaseChatViewState, ChatInteractor, ChatModel>() {
    /**
     * Starts from a default ChatViewState. LivebankChatPresenter casts this to ChatViewState when
     * mapping, so any replacement must keep that type or mapping will throw a ClassCastException.
     */
    override var viewState: BaseChatViewState = ChatViewState()

    /**
     * Notify when last list items are invisible which is for changing scroll to bottom button visibility.
     */
    abstract fun isLastListItemsInvisible(isInvisible: Boolean)

    /**
     * Notify when file is clicked.
     */
    abstract fun onFileClicked(file: LiveBankFile)

    /**
     * Notify when back button is clicked.
     */
    abstract fun onBackButtonClicked()

    /**
     * Notify when open exchanged files button is clicked.
     */
    abstract fun onOpenExchangedFiles()

    /**
     * Notify when pick file from storage menu item is clicked.
     */
    abstract fun onPickFileFromStorageClicked()
    /**
     * Notify when take photo menu item is clicked.
     */
    abstract fun onTakePhotoClicked()

    /**
     * Sends request about chat history.
     */
    abstract fun requestChatHistory()

    /**
     * Sends message to consultant.
     */
    abstract fun sendMessage(text: String)
}
