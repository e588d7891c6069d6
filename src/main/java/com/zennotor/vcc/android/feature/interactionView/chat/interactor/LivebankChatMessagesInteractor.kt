/*
 * Turns chat, file-transfer, survey and conference callbacks into one stream of ChatModel events,
 * and forwards user actions such as sending text or loading history to the chat component. The
 * interactor registers itself as a listener on start() and unregisters on stop(). Each callback
 * that matters either emits a model on the publisher or asks the chat component to post a system
 * message. Most other callbacks are empty and emit nothing. The unread flag and the history
 * subscription are the only state kept between calls.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.interactor

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.ChatMessagesListener
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileTransferListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.conference.RoomActivePartiesChangedListener
import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.components.survey.ChatSurveyComponent
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel
import com.zennotor.vcc.android.feature.interactionView.chat.ConsultantMessageReceived
import com.zennotor.vcc.android.feature.interactionView.chat.FileDownloadStartedAction
import com.zennotor.vcc.android.feature.interactionView.chat.FileUploadStartedAction
import com.zennotor.vcc.android.feature.interactionView.chat.HistoryProcessedModel
import com.zennotor.vcc.android.feature.interactionView.chat.HistoryRequestModel
import com.zennotor.vcc.android.feature.interactionView.chat.IsTypingAction
import com.zennotor.vcc.android.feature.interactionView.chat.NewMessageAction
import com.zennotor.vcc.android.feature.interactionView.chat.SurveySentAction
import com.zennotor.vcc.android.feature.interactionView.chat.SystemMessageSentAction
import com.zennotor.vcc.android.feature.interactionView.chat.UserMessageReceived
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import vfhrx.u

/**
 * Scoped as a singleton, so the constructor-time working-hours check below runs once per instance,
 * not once per start().
 */
@Singleton
class LivebankChatMessagesInteractor @Inject constructor(
    private val textResourcesProvider: ITextResourcesProvider,
    private val chatComponent: ChatComponent,
    private val chatSurveyComponent: ChatSurveyComponent,
    private val conferenceComponent: ConferenceComponent
) : ChatMessagesInteractor, ChatMessagesListener, ChatFileTransferListener, RoomActivePartiesChangedListener {

    /**
     * A PublishSubject does not replay, so a model emitted before anyone subscribes to modelStream
     * is lost. This matters for the ConsultantMessageReceived sent from start() if no observer is
     * attached yet.
     */
    val publisher: PublishSubject<ChatModel> = PublishSubject.create()
    /**
     * Holds the history request subscription so stop() can cancel it. clear() disposes the
     * contents but keeps the container usable, so a later start() and downloadHistory() still
     * work.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * True only while an UnreadMessages separator was found by start() and has not yet been
     * removed through removeUnreadMessagesSeparator().
     */
    private var isUnreadMessages = false

    /**
     * Exposes the same subject typed as a plain Observable, so callers using this property cannot
     * push values into it.
     */
    override val modelStream: Observable<ChatModel>
        get() = publisher

    init {
        // Runs before start() has attached any listeners, so the chat component is asked to post
        // the notice before this object is listening for chat callbacks.
        sendOutOfWorkingHoursMessageIfNeeded()
    }

    private fun attachListeners() {
        chatComponent.attachChatMessagesListener(this)
        chatComponent.attachChatFilesListener(this)
        conferenceComponent.attachRoomActivePartiesChangeListener(this)
    }

    private fun checkForUnreadMessages() {
        // find returns the first matching message or null. An empty message list therefore leaves
        // the flag false and emits nothing.
        val unreadMessages = chatComponent.chatMessages.find { it.source == ChatMessageSource.UnreadMessages }
        isUnreadMessages = unreadMessages != null
        if (isUnreadMessages) {
            publisher.onNext(ConsultantMessageReceived)
        }
    }

    private fun detachListeners() {
        chatComponent.detachChatMessagesListener(this)
        chatComponent.detachChatFilesListener(this)
        conferenceComponent.detachRoomActivePartiesChangeListener(this)
    }

    /**
     * Only posts the notice when the chat component reports it is outside working hours; otherwise
     * nothing is sent.
     */
    private fun sendOutOfWorkingHoursMessageIfNeeded() {
        if (!chatComponent.isChatWorkingHours) {
            chatComponent.sendUserSystemMessage(
                ChatMessageSource.OutOfWorkingHours,
                textResourcesProvider.getText(ApplicationTextResourcesKey.OutOfWorkingHoursMessage)
            )
        }
    }

    override fun downloadHistory() {
        // Emits true first so observers can show loading before the asynchronous result arrives.
        publisher.onNext(HistoryRequestModel(true))

        disposables.add(
            chatComponent.getChatHistory()
                .subscribe(
                    { result ->
                        publisher.onNext(HistoryProcessedModel(result.isEmpty()))
                    },
                    { throwable ->
                        Timber.e(throwable, u.a(32612))
                        // On failure the loading state is reset with false instead of emitting a
                        // processed model.
                        publisher.onNext(HistoryRequestModel(false))
                    }
                )
        )
    }

    /**
     * The message itself is not forwarded; observers only learn that a consultant message arrived.
     */
    override fun onConsultantChatMessageReceived(message: ChatMessage) {
        publisher.onNext(ConsultantMessageReceived)
    }

    override fun onConsultantFileTransferFinished(message: ChatMessage) {
    }

    override fun onConsultantFileTransferStarted(message: ChatMessage) {
    }

    override fun onConsultantTypingStatusReceived(message: ChatMessage, typing: Boolean) {
        publisher.onNext(IsTypingAction(typing))
    }

    override fun onDateSeparatorReceived(message: ChatMessage) {
    }

    override fun onDateSeparatorRemoved(message: ChatMessage) {
    }

    override fun onFileDownloadAddedToQueue(event: FileDownloadAddedToQueueEvent) {
    }

    override fun onFileDownloadFailed(event: FileDownloadFailedEvent) {
    }

    override fun onFileDownloadFinished(event: FileDownloadFinishedEvent) {
    }

    override fun onFileDownloadProgress(event: FileDownloadProgressEvent) {
    }

    override fun onFileDownloadStarted(event: FileDownloadStartedEvent) {
        // Passes on whether the download belongs to history, so observers can treat restored files
        // differently from new ones.
        publisher.onNext(FileDownloadStartedAction(event.fileTransferEvent.isFileHistorical))
    }

    override fun onFileUploadFailed(event: FileUploadFailedEvent) {
    }

    override fun onFileUploadFinished(event: FileUploadFinishedEvent) {
    }

    override fun onFileUploadProgress(event: FileUploadProgressEvent) {
    }

    override fun onFileUploadStarted(event: FileUploadStartedEvent) {
        publisher.onNext(FileUploadStartedAction)
    }

    /**
     * Shares NewMessageAction with onUserMessageSentToTheServer, so observers cannot tell the two
     * causes apart.
     */
    override fun onHistoryUpdated() {
        Timber.d(u.a(39633))
        publisher.onNext(NewMessageAction)
    }

    override fun onLinkPreviewUpdated() {
    }

    override fun onSurveyReceived(message: ChatMessage) {
        super.onSurveyReceived(message)
    }

    override fun onSurveyChatMessageRemoved(message: ChatMessage) {
    }

    override fun onSurveyChatMessageSent(message: ChatMessage) {
        // The survey is removed from the chat before the branch below, so removal happens whether
        // the survey was rejected or sent.
        chatSurveyComponent.deleteSurveyFromChat()
        // Assumes every message here is a SurveyChatMessage; any other type makes the cast throw
        // ClassCastException.
        if ((message as SurveyChatMessage).surveyState == SurveyChatMessage.SurveyState.Rejected) {
            chatComponent.sendUserSystemMessage(
                ChatMessageSource.SurveyInfo,
                textResourcesProvider.getText(ApplicationTextResourcesKey.ContinuousChatSurveyUnavailable)
            )
        } else {
            publisher.onNext(SurveySentAction)
        }
    }

    override fun onSystemMessageRemoved(chatMessage: ChatMessage?) {
    }

    override fun onUserFileTransferFinished(message: ChatMessage) {
    }

    override fun onUserFileTransferProgress(progress: Int) {
    }

    override fun onUserFileTransferStarted(message: ChatMessage) {
    }

    /**
     * The external id is ignored; only the UserMessageReceived event is emitted.
     */
    override fun onUserChatMessageReceived(lastMessageExternalId: String) {
        publisher.onNext(UserMessageReceived)
    }

    override fun onUserMessageReceivedByTheServer(chatMessage: ChatMessage) {
    }

    override fun onUserMessageSentToTheServer(chatMessage: ChatMessage) {
        publisher.onNext(NewMessageAction)
    }

    override fun onUserTypingStatusSent(typing: Boolean) {
    }

    override fun onUserSystemMessageSent(message: ChatMessage) {
        // Unlike most callbacks, this one forwards the message itself inside the action.
        publisher.onNext(SystemMessageSentAction(message))
    }

    /**
     * The flag makes repeated calls safe. For example, after start() finds a separator, the first
     * call removes it and sets the flag to false, and a second call does nothing.
     */
    override fun removeUnreadMessagesSeparator() {
        if (isUnreadMessages) {
            chatComponent.removeUserSystemMessage(ChatMessageSource.UnreadMessages)
            isUnreadMessages = false
        }
    }

    override fun roomActivePartiesChanged(
        partyChange: RoomActivePartiesChangedListener.ChangeType,
        partyData: PartyData?
    ) {
        // Either kind of party change posts a system message.
        chatComponent.sendUserSystemMessage(
            ChatMessageSource.SystemInformation,
            textResourcesProvider.getText(
                when (partyChange) {
                    RoomActivePartiesChangedListener.ChangeType.JOINED ->
                        ApplicationTextResourcesKey.GuestAgentJoinsSystemMessage
                    RoomActivePartiesChangedListener.ChangeType.LEFT ->
                        ApplicationTextResourcesKey.GuestAgentLeftChatSystemMessage
                },
                partyData?.displayName ?: u.a(39644)
            )
        )
    }

    override fun sendMessage(text: String) {
        chatComponent.sendUserChatMessage(text)
    }

    /**
     * The listeners are attached before the unread check, so consultant messages that arrive
     * during startup reach the publisher. The last consultant message is marked as read, and then
     * the current message list is scanned for the separator.
     */
    override fun start() {
        attachListeners()
        chatComponent.setLastConsultantMessageAsRead()
        checkForUnreadMessages()
    }

    /**
     * Detaching stops new callbacks, and clearing the disposables cancels any history request
     * still running, so no history models are emitted after stop().
     */
    override fun stop() {
        detachListeners()
        disposables.clear()
    }

    override fun onChatSentMessagesError(exception: Exception) {
    }
}
