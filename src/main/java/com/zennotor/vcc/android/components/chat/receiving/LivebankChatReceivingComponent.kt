/*
 * Gathers incoming chat activity into one shared ChatMessagesList and fans each change out to two
 * listener lists. That activity covers consultant text, typing notices, delivery receipts, file
 * transfers, surveys, upload-request changes and history updates. The three
 * ChatMessagesEventProvider streams are subscribed in init and handled on the Android main thread.
 * File, survey, upload-request and history callbacks arrive because the constructor registers this
 * object with those collaborators. Each handler first changes chatMessages and then notifies
 * ChatReceivedMessagesListener and/or NewActionInChatListener instances. Consultant messages may
 * be reported to the server as read, and link and file previews are fetched asynchronously and
 * merged back into the list.
 */
package com.zennotor.vcc.android.components.chat.receiving

import android.annotation.SuppressLint
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.fragments.chat.SurveyChatMessage
import com.zennotor.vcc.android.components.chat.isTypingMessage
import com.zennotor.vcc.android.components.chat.mapToChatMessage
import com.zennotor.vcc.android.components.chat.mapToTypingMessage
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository
import com.zennotor.vcc.android.components.chat.callbacks.ChatReceivedMessagesListener
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileDownloadListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadAddedToQueueEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileTransferEvent
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.survey.ChatSurveyComponent
import com.zennotor.vcc.android.components.survey.callbacks.ChatSurveyListener
import com.zennotor.vcc.android.events.chat.ChatMessageDeliveredEvent
import com.zennotor.vcc.android.events.chat.ConsultantChatMessageReceivedEvent
import com.zennotor.vcc.android.events.chat.ConsultantTypingEvent
import com.zennotor.vcc.android.helpers.LinkFinder
import com.zennotor.vcc.android.rest.ChatMessageReadRequest
import com.zennotor.vcc.android.rest.GetSurveyByIdResponse
import com.zennotor.vcc.android.rest.IsReadMessageType
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager
import com.zennotor.vcc.shared.communication.service.ICustomerChatService
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.events.ChatMessagesEventProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import vfhrx.u
import java.util.Calendar
import java.util.Date

/**
 * Scoped as a singleton, so the listener lists, typing counters and pending preview ids below are
 * shared by every caller of this component.
 */
@Singleton
class LivebankChatReceivingComponent @Inject constructor(
    private val chatMessages: ChatMessagesList,
    private val filesReceivingComponent: FilesReceivingComponent,
    private val chatPreviewFileRepository: ChatPreviewFileRepository,
    private val surveyComponent: ChatSurveyComponent,
    chatMessagesEventProvider: ChatMessagesEventProvider,
    private val textResourcesProvider: ITextResourcesProvider,
    private val interactionObject: IInteractionObject,
    private val customerChatService: ICustomerChatService,
    private val chatLinkPreviewRepository: ChatLinkPreviewRepository,
    private val linkFinder: LinkFinder,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val conferenceComponent: ConferenceComponent,
    private val filesManager: LiveBankFilesManager,
    private val chatHistory : ChatHistoryRepository
) : ChatReceivingComponent,
    ChatFileDownloadListener,
    ChatSurveyListener,
    LiveBankFilesManager.FileRequestChangedListener,
    ChatHistoryRepository.ChatHistoryUpdateListener {
    /**
     * Count of open typing notices from Agent-role parties. It is only changed inside
     * synchronized(this) in onConsultantTypingReceivedEvent and is clamped so it never goes below
     * zero.
     */
    @Volatile
    private var consultantGuestTypingCounter: Int = 0

    /**
     * Same counting for AgentGuest parties. The indicator shows while the sum of both counters is
     * above zero, so one role stopping does not hide it while the other is still typing.
     */
    @Volatile
    private var consultantHostTypingCounter: Int = 0

    /**
     * True while the typing placeholder is in chatMessages, so repeated typing=true notices insert
     * it only once per typing period.
     */
    @Volatile
    private var isTypingVisible: Boolean = false

    /**
     * Plain lists iterated by the notify helpers with an iterator, so a listener must not attach
     * or detach itself from inside a callback, or the fail-fast iterator throws.
     */
    private val receivedChatMessagesListeners = mutableListOf<ChatReceivedMessagesListener>()
    private val newActionInChatListeners = mutableListOf<NewActionInChatListener>()

    /**
     * Ids of files whose preview download is in flight. While an id is here,
     * addFileMessageToChatMessagesList only refreshes the existing entry, so repeated file events
     * do not start a second message or preview request for the same file.
     */
    private val filePreviewRequestQueue = mutableListOf<String>()

    init {
        Timber.d(u.a(57449))
        // Every stream is observed on the main thread, so the handlers, and their changes to
        // chatMessages and the listener lists, run on that thread.
        chatMessagesEventProvider.consultantTypingStream.subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onConsultantTypingReceivedEvent)
        chatMessagesEventProvider.consultantChatMessageReceivedStream.subscribeOn(
            AndroidSchedulers.mainThread()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onConsultantChatMessageReceivedEvent)
        chatMessagesEventProvider.chatMessageDeliveredStream.subscribeOn(
            AndroidSchedulers.mainThread()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onUserChatMessageDeliveredEvent)
        // Registering during construction means file, survey, upload and history callbacks can
        // reach this object as soon as it exists.
        filesReceivingComponent.attachChatFilesListener(this)
        surveyComponent.attachChatSurveyListener(this)
        filesManager.attachFileRequestReceivedListener(this)
        chatHistory.attachChatHistoryUpdatedListener(this)
    }

    override fun addChatHistory(historyMessages: List<ChatMessage>) {
        chatMessages.addHistoricalMessages(historyMessages)
    }

    /**
     * Forwards to filesReceivingComponent, so an outside listener gets file events directly,
     * alongside this component, which registered itself in init.
     */
    override fun attachChatFilesListener(listener: ChatFileDownloadListener) {
        filesReceivingComponent.attachChatFilesListener(listener)
    }

    override fun attachChatMessagesListener(listener: ChatReceivedMessagesListener) {
        receivedChatMessagesListeners
            .add(listener)
        Timber.d(u.a(57464) + listener + u.a(57465) + receivedChatMessagesListeners)
    }

    override fun attachNewActionInChatListener(listener: NewActionInChatListener) {
        newActionInChatListeners
            .add(listener)
        Timber.d(u.a(57467) + listener + u.a(57468) + newActionInChatListeners)
    }

    override fun detachChatFilesListener(listener: ChatFileDownloadListener) {
        filesReceivingComponent.detachChatFilesListener(listener)
    }

    override fun detachChatMessagesListener(listener: ChatReceivedMessagesListener) {
        receivedChatMessagesListeners
            .remove(listener)
        Timber.d(u.a(57471) + listener + u.a(57472) + receivedChatMessagesListeners)
    }

    override fun detachNewActionInChatListener(listener: NewActionInChatListener) {
        newActionInChatListeners
            .remove(listener)
        Timber.d(u.a(57474) + listener + u.a(57475) + newActionInChatListeners)
    }

    /**
     * Both queued and started events go through addFileMessageToChatMessagesList. Its duplicate
     * check turns the second event for the same id into an update rather than a new message.
     */
    override fun onFileDownloadAddedToQueue(event: FileDownloadAddedToQueueEvent) {
        Timber.d(u.a(57477) + event)
        addFileMessageToChatMessagesList(event.fileTransferEvent)
    }

    /**
     * The id is null when the event carries no fileTransferEvent, and it is passed on unchanged.
     */
    override fun onFileDownloadFailed(event: FileDownloadFailedEvent) {
        Timber.d(u.a(57479) + event)
        val id = event.fileTransferEvent?.id
        chatMessages.updateFileMessage(id)
    }

    override fun onFileDownloadProgress(event: FileDownloadProgressEvent) {
        Timber.d(u.a(57483) + event)
        chatMessages.updateFileMessage(event.fileTransferEvent.id)
    }

    /**
     * Unlike progress, a finished download also signals a FILE action to the action listeners.
     */
    override fun onFileDownloadFinished(event: FileDownloadFinishedEvent) {
        Timber.d(u.a(57481) + event)
        chatMessages.updateFileMessage(event.fileTransferEvent.id)
        notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.FILE) }
    }

    @SuppressLint("CheckResult")
    override fun onFileDownloadStarted(event: FileDownloadStartedEvent) {
        Timber.d(u.a(57485) + event)
        addFileMessageToChatMessagesList(event.fileTransferEvent)
        notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.FILE) }
    }

    /**
     * Maps the flag onto the UPLOAD_REQUEST_ACTIVE or UPLOAD_REQUEST_INACTIVE action type.
     */
    override fun onFileRequestChanged(isActive: Boolean) {
        if(isActive) {
            notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.UPLOAD_REQUEST_ACTIVE) }
        } else {
            notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.UPLOAD_REQUEST_INACTIVE) }
        }

    }

    override fun onHistoryUpdated() {
        notifyMessagesListeners { it.onHistoryUpdated() }
    }

    override fun onSurveyCanceled() {
        // Listeners are told about the removal only when removeMessage returned a survey message.
        val message = chatMessages.removeMessage { it.source == ChatMessageSource.ChatSurvey }
        if (message != null) {
            notifyMessagesListeners { it.onSurveyChatMessageRemoved(message) }
        }
    }

    override fun onSurveyReceived(survey: GetSurveyByIdResponse) {
        // Stamped with the current time and tagged ChatSurvey, which is the source that
        // onSurveyCanceled and onSurveySent search for.
        val surveyChatMessage = SurveyChatMessage(
            u.a(57488),
            u.a(57489),
            Calendar.getInstance().time,
            true,
            ChatMessageSource.ChatSurvey
        )
        surveyChatMessage.survey = survey
        chatMessages.insertOrUpdateMessage(surveyChatMessage)
        notifyMessagesListeners { it.onSurveyReceived(surveyChatMessage) }
    }

    override fun onSurveySent(isAccepted: Boolean) {
        // Takes the most recent ChatSurvey message. The cast relies on such messages being
        // SurveyChatMessage, which is how onSurveyReceived creates them.
        val message = chatMessages.lastOrNull { it.source == ChatMessageSource.ChatSurvey }
        if (message != null) {
            (message as SurveyChatMessage).surveyState =
                if (isAccepted) SurveyChatMessage.SurveyState.Answered else SurveyChatMessage.SurveyState.Rejected
            notifyMessagesListeners { it.onSurveyChatMessageSent(message) }
        }

    }

    override fun rearrangeDateSeparators() {
        chatMessages.rearrangeDateSeparators()
    }

    private fun addFileMessageToChatMessagesList(
        fileTransferEvent: FileTransferEvent
    ) {
        // Checked again at 259, because the same id can still be pending when the preview branch
        // is reached.
        val isNotOnQueue = !filePreviewRequestQueue.contains(fileTransferEvent.id)

        // A new message is built only when the file id is neither pending nor already in the list.
        // Otherwise the existing entry is refreshed at 291.
        if (isNotOnQueue && chatMessages.search { fileTransferEvent.id == it.fileId }.isEmpty()) {
            val consultantFullName = if (interactionObject.getConsultantFullName().isNotEmpty()) {
                interactionObject.getConsultantFullName()
            } else {
                u.a(57450)
            }
            val senderPublicId = fileTransferEvent.senderPublicId
            // With a sender id, the party's display name is used, falling back to a fixed string.
            // Without a sender id, the consultant name is used. For example, sender "p1" with no
            // party data gets the fixed string, not the consultant name.
            val senderDisplayName: String = if (senderPublicId != null) {
                val partyData = conferenceComponent.getPartyData(senderPublicId)
                if (partyData != null) {
                    partyData.displayName ?: u.a(57450)
                } else {
                    u.a(57450)
                }
            } else {
                consultantFullName
            }

            // The text comes from the FileSendingStarted resource and the time from the event
            // timestamp. The result of setFileInfo is cast back to ChatMessage so it can be
            // stored.
            val message = ChatMessage(
                senderDisplayName,
                textResourcesProvider.getText(ApplicationTextResourcesKey.FileSendingStarted),
                Date(fileTransferEvent.timestamp),
                false,
                fileTransferEvent.source,
                false,
                fileTransferEvent.externalId
            ).setFileInfo(
                fileTransferEvent.name,
                fileTransferEvent.id,
                fileTransferEvent.sizeKb,
                fileTransferEvent.totalByteCount,
                fileTransferEvent.extension,
                fileTransferEvent.source
            ) as ChatMessage

            // A preview is fetched only for consultant attachments whose extension
            // PreviewCacheManager supports and which have no preview name yet. Every other case
            // inserts the message at once.
            if (message.source == ChatMessageSource.ConsultantAttachment &&
                !filePreviewRequestQueue.contains(message.fileId)
            ) {
                val extension = message.fileExtension
                if (PreviewCacheManager.isSupportedExtension(extension)) {
                    if (message.previewFileName.isNullOrEmpty()) {
                        // Marked pending before the request starts, so file events arriving
                        // meanwhile take the update-only path.
                        filePreviewRequestQueue.add(message.fileId)
                        // Fetched on the io scheduler and handled on the main thread. On this path
                        // the message enters the list only in the success callback, after
                        // previewFileName is set, and listeners hear of it there.
                        chatPreviewFileRepository.getChatPreviewFile(message.fileId!!)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                message.previewFileName = it
                                chatMessages.insertOrUpdateMessage(message)
                                notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.FILE) }
                                notifyMessagesListeners { it.onConsultantChatMessageReceived(message) }
                                // The id is cleared on both success and error, so a later event
                                // for the same file is no longer blocked.
                                filePreviewRequestQueue.remove(message.fileId)
                            }, {
                                Timber.e(it)
                                filePreviewRequestQueue.remove(message.fileId)
                            })
                    } else {
                        chatMessages.insertOrUpdateMessage(message)
                    }
                } else {
                    chatMessages.insertOrUpdateMessage(message)
                }
            } else {
                chatMessages.insertOrUpdateMessage(message)
            }
            // Runs right after the message is built, whether or not a preview fetch is still
            // pending.
            setMessageAsRead(message, IsReadMessageType.FileMessage)

        } else {
            chatMessages.updateFileMessage(fileTransferEvent.id)
        }
    }

    /**
     * When the interaction is initialized, the consultant's full name is used, replaced by the
     * party's display name if senderId is given and found. Before initialization, the
     * ConsultantDisplayName text resource is used.
     */
    private fun getConsultantVisibleName(senderId: String?=null): String {
        return if (interactionObject.isInitialized) {
            var res = interactionObject.getConsultantFullName()
            senderId?.let {
                val partyData = conferenceComponent.getPartyData(senderId)
                if (partyData != null) {
                    res = partyData.displayName
                }
            }
            res
        } else {
            textResourcesProvider.getText(
                ApplicationTextResourcesKey.ConsultantDisplayName
            )
        }
    }

    /**
     * Calls function on each listener in registration order, on the caller's thread.
     */
    private fun notifyActionListeners(function: (listener: NewActionInChatListener) -> Unit) {
        val listenersIterator = newActionInChatListeners.iterator()
        while (listenersIterator.hasNext()) {
            val newActionInChatListener = listenersIterator.next()
            function(newActionInChatListener)
        }
    }

    private fun notifyMessagesListeners(function: (listener: ChatReceivedMessagesListener) -> Unit) {
        val listenersIterator = receivedChatMessagesListeners.iterator()
        while (listenersIterator.hasNext()) {
            val newActionInChatListener = listenersIterator.next()
            function(newActionInChatListener)
        }
    }

    private fun onConsultantTypingReceivedEvent(event: ConsultantTypingEvent) {
        Timber.d(u.a(57456) + event.callbackMetaData.senderPublicId)
        // The placeholder is named without a sender id, so it carries the consultant's name rather
        // than the individual party's.
        val message = event.message.mapToTypingMessage(
            getConsultantVisibleName(),
            ChatMessageSource.Consultant
        )
        val partyData = conferenceComponent.getPartyData(event.callbackMetaData.senderPublicId.toString())
        synchronized(this) {
            val role = partyData?.role
            // Only Agent and AgentGuest parties change the counters. Other or unknown parties
            // leave them as they are, but the visibility check below still runs.
            when (role) {
                PartyRole.Agent -> {
                    if (event.typing) {
                        consultantHostTypingCounter++
                    } else {
                        consultantHostTypingCounter--
                        if (consultantHostTypingCounter <= 0) {
                            consultantHostTypingCounter = 0
                        }
                    }
                }

                PartyRole.AgentGuest -> {
                    if (event.typing) {
                        consultantGuestTypingCounter++
                    } else {
                        consultantGuestTypingCounter--
                        if (consultantGuestTypingCounter <= 0) {
                            consultantGuestTypingCounter = 0
                        }
                    }
                }
                else -> {
                    // nothing
                }
            }
            // Example: Agent true, AgentGuest true, Agent false gives 0 + 1 = 1, so the
            // placeholder stays. A further AgentGuest false gives 0 and removes it.
            val consultantTypingCounter =
                consultantHostTypingCounter + consultantGuestTypingCounter
            if (consultantTypingCounter > 0) {
                if (!isTypingVisible) {
                    isTypingVisible = true;
                    chatMessages.insertOrUpdateMessage(message)
                }
            } else {
                // Runs on every notice whose sum is zero, including typing=false from an uncounted
                // role, which keeps the list and the flag consistent.
                chatMessages.removeMessage { isTypingMessage(it) }
                isTypingVisible = false;
            }
        }
        // Listeners are called outside the lock with the raw typing flag of each event, even when
        // the counters decide the placeholder should stay.
        notifyMessagesListeners { it.onConsultantTypingStatusReceived(message, event.typing) }

    }

    private fun onConsultantChatMessageReceivedEvent(event: ConsultantChatMessageReceivedEvent) {
        val senderId = event.callbackMetaData.senderPublicId
        // The sender's party display name, when found, replaces the consultant name, and the
        // sender id is kept on the message.
        val message =
            event.message.mapToChatMessage(
                getConsultantVisibleName(senderId),
                ChatMessageSource.Consultant,
                senderPublicId = senderId
            )
        chatMessages.insertOrUpdateMessage(message)

        notifyMessagesListeners { it.onConsultantChatMessageReceived(message) }
        notifyActionListeners { it.onNewActionInChat(NewActionInChatListener.ActionType.TEXT) }
        // Link previews are looked up only when the configuration enables them and the text
        // contains a link, after listeners have already seen the message.
        if(clientApplicationConfigurationProvider.isHyperLinkWithImageEnabled) {
            val messageText = message.text
            if(linkFinder.hasLink(messageText)) {
                getLinkPreview(message)
            }
        }
        // The read receipt is sent after the message is stored and listeners are notified.
        setMessageAsRead(message, IsReadMessageType.ChatMessage)
    }

    @SuppressLint("CheckResult")
    private fun getLinkPreview(chatMessage: ChatMessage) {
        // Uses the first entry of the second list returned by findLinksInText. The hasLink check
        // before this call is what keeps that list from being empty.
        chatMessage.linkUrl = linkFinder.findLinksInText(chatMessage.text).second.first()
        // No schedulers are set here, so updateLinkPreview runs on whichever thread the repository
        // emits on.
        chatLinkPreviewRepository.getLinkPreview(chatMessage)
            .subscribe({
                updateLinkPreview(it)
            }, {
                Timber.e(it)
            })
    }

    private fun onUserChatMessageDeliveredEvent(event: ChatMessageDeliveredEvent) {
        Timber.d(u.a(57458) + event)
        // The delivery receipt carries only the last delivered external id, which is passed to
        // both the list and the listeners.
        val lastMessageExternalId = event.dto.lastMessageExternalId
        chatMessages.setMessagesReceived(lastMessageExternalId)
        notifyMessagesListeners { it.onUserChatMessageReceived(lastMessageExternalId) }
    }

    private fun setMessageAsRead(
        chatMessage: ChatMessage,
        messageType: IsReadMessageType
    ) {
        // Only consultant-sourced messages are acknowledged. The external id must be non-null,
        // non-empty and different from a fixed string before a request is sent.
        if (chatMessage.isSourceConsultant()) {

            val lastMessageExternalId = chatMessage.externalId
            if (lastMessageExternalId != null && lastMessageExternalId != u.a(57460) && lastMessageExternalId.isNotEmpty()) {
                val chatMessageReadRequest = ChatMessageReadRequest()
                chatMessageReadRequest.lastMessageExternalId = chatMessage.externalId
                chatMessageReadRequest.messageType = messageType
                // The completion callback only logs, and nothing in this component waits for it.
                customerChatService.chatMessageRead(
                    chatMessageReadRequest,
                    com.zennotor.util.Action0 {
                        Timber.d(u.a(60308) + chatMessage.text)
                    })

            }
        }
    }

    private fun updateLinkPreview(chatMessage: ChatMessage) {
        // The message is stored again with its preview data before listeners are told to redraw
        // link previews.
        chatMessages.insertOrUpdateMessage(chatMessage)
        notifyMessagesListeners { it.onLinkPreviewUpdated() }
    }

}
