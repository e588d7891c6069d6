/*
 * Connects the chat view with ChatInteractor: view callbacks become interactor calls, and models
 * coming back pass through processModel. A ChatActionModel triggers a one-off view effect such as
 * scrolling, a dialog or a bar update and leaves the state as it is, while every other model
 * becomes a new ChatViewState through BaseChatModelToViewStateMapper. The interactor is started
 * after the base attach and stopped before the base detach. All view calls go through view?, so
 * nothing reaches the screen while view is null.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.presenter

import com.ailleron.javax.inject.Inject
import com.zennotor.vcc.android.feature.interactionView.chat.BaseChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.ChatActionModel
import com.zennotor.vcc.android.feature.interactionView.chat.ChatInitialModel
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel
import com.zennotor.vcc.android.feature.interactionView.chat.ChatView
import com.zennotor.vcc.android.feature.interactionView.chat.ChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.ConsultantMessageReceived
import com.zennotor.vcc.android.feature.interactionView.chat.FileDownloadStartedAction
import com.zennotor.vcc.android.feature.interactionView.chat.FileUploadStartedAction
import com.zennotor.vcc.android.feature.interactionView.chat.IsTypingAction
import com.zennotor.vcc.android.feature.interactionView.chat.RmBarUpdateAction
import com.zennotor.vcc.android.feature.interactionView.chat.SurveySentAction
import com.zennotor.vcc.android.feature.interactionView.chat.SystemMessageSentAction
import com.zennotor.vcc.android.feature.interactionView.chat.UserMessageReceived
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.ChatInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.mapper.BaseChatModelToViewStateMapper
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

open class LivebankChatPresenter @Inject constructor(override val interactor: ChatInteractor) : ChatPresenter() {

    /**
     * A getter rather than a stored value, so upload availability is read from the interactor each
     * time initialModel is accessed.
     */
    override val initialModel: ChatModel get() {
        return ChatInitialModel(interactor.isUploadAvailable())
    }

    override fun onAttached(view: ChatView) {
        super.onAttached(view)
        interactor.start()
    }

    override fun onDetached(view: ChatView) {
        interactor.stop()
        super.onDetached(view)
    }

    override fun requestChatHistory() {
        interactor.downloadHistory()
    }

    override fun sendMessage(text: String) {
        interactor.sendMessage(text)
    }

    override fun processModel(model: ChatModel): BaseChatViewState {
        return when (model) {
            is ChatActionModel -> {
                processAction(model)
                viewState
            }
            else -> {
                // The cast holds for the initial ChatViewState and for each state the mapper
                // returns; a viewState of another BaseChatViewState subtype would throw
                // ClassCastException here.
                BaseChatModelToViewStateMapper.map(viewState as ChatViewState, model)
            }
        }
    }

    override fun onPickFileFromStorageClicked() {
        interactor.pickFileFromStorage()
    }

    override fun onFileClicked(file: LiveBankFile) {
        interactor.onFileClicked(file)
    }

    override fun onTakePhotoClicked() {
        interactor.takePhoto()
    }

    override fun onBackButtonClicked() {
        interactor.closeInteraction()
    }

    override fun onOpenExchangedFiles() {
        interactor.openExchangedFiles(ShowExchangedFiles.ALL)
    }

    override fun isLastListItemsInvisible(isInvisible: Boolean) {
        view?.showScrollButton(isInvisible)
    }

    private fun onConsultantMessageReceived() {
        // Scroll when the user is at the bottom, otherwise notify via the scroll button
        if (view?.isLastMessageVisible() == true || view?.isScrollButtonVisible() == false) {
            view?.scrollToBottom()
        } else {
            // Also reached when view is null, where both checks above yield false and this call
            // does nothing.
            view?.showScrollButtonNotification()
        }
    }

    private fun onFileDownloadStarted(model: FileDownloadStartedAction) {
        // Only non-historical downloads badge the scroll button.
        if (!model.isHistorical) {
            view?.showScrollButtonNotification()
        }
    }

    private fun onFileUploadStarted() {
        // Every started upload hides the upload button and jumps to the bottom, wherever the user
        // had scrolled.
        view?.showUploadButton(false)
        view?.scrollToBottom()
    }

    private fun onIsTypingAction(model: IsTypingAction) {
        // Scrolls only when typing starts while the last message is visible; typing stopping never
        // scrolls.
        if (model.isTyping && view?.isLastMessageVisible() == true) {
            view?.scrollToBottom()
        }
    }

    private fun onRmBarUpdateAction(model: RmBarUpdateAction) {
        view?.changeRmBarTitleAndName(model.rmName, model.rmTitle)
    }

    private fun onSystemMessageSent(model: SystemMessageSentAction) {
        // Scrolls only when the sent message is the one the view shows last.
        if (view?.isLastMessage(model.message) == true) {
            view?.scrollToBottom()
        }
    }

    /**
     * The when has no else branch, so a ChatActionModel subtype not listed here is ignored. Being
     * public, it can also be called directly, outside processModel, with the same effects.
     */
    fun processAction(model: ChatActionModel) {
        when (model) {
            is SurveySentAction -> view?.showSurveySentDialog()
            is IsTypingAction -> onIsTypingAction(model)
            is SystemMessageSentAction -> onSystemMessageSent(model)
            is ConsultantMessageReceived -> onConsultantMessageReceived()
            is UserMessageReceived -> if (view != null) view?.scrollToBottom()
            is FileDownloadStartedAction -> onFileDownloadStarted(model)
            is FileUploadStartedAction -> onFileUploadStarted()
            is RmBarUpdateAction -> onRmBarUpdateAction(model)
        }
    }
}
