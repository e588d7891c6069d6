/*
 * Sends the customer's chat messages, typing status, local system messages and file uploads, keeps
 * the shared ChatMessagesList in step and notifies three listener lists. At construction it
 * registers itself with the files-sending component, the initializing component and the
 * connectivity receiver, and their callbacks drive file message updates, the
 * serverReadyForMessaging flag and restarts after reconnection. A typed message is inserted at
 * once as a ClientGhost entry. If the server is ready, the request goes to chatService; otherwise
 * it is queued, interaction initialization is started, and the queue is flushed when
 * onServerReadyForMessaging arrives. When the server confirms a message, the message is mapped
 * from the returned DTO with source Client and inserted or updated.
 */
package com.zennotor.vcc.android.components.chat.sending

import vfhrx.u
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.mapToChatMessage
import com.zennotor.vcc.android.components.chat.mapToFileMesage
import com.zennotor.vcc.android.components.chat.callbacks.ChatSentMessagesListener
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileUploadListener
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.initializing.InitializingComponent
import com.zennotor.vcc.android.components.initializing.callbacks.ServerReadyForMessagingListener
import com.zennotor.vcc.android.components.survey.ChatSurveyComponent
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.receivers.ConnectivityAvailabilityBroadcastReceiver
import com.zennotor.vcc.android.receivers.listeners.ConnectivityAvailabilityListener
import com.zennotor.vcc.android.rest.ChatMessageDto
import com.zennotor.vcc.android.rest.SendChatMessageRequest
import com.zennotor.vcc.business.customerfile.CustomerFileManager
import com.zennotor.vcc.shared.communication.service.IChatService
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.TimeProvider
import ObfuscatedStrings.StringDecoder
import java.util.Date

// Resolved against this file's facade class, which Kotlin code cannot name directly
@JvmField
val SYSTEM_AUTHOR_NAME: String = u.a(
    Class.forName("com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponentKt"), 1726)

@Singleton
class LivebankChatSendingComponent @Inject constructor(private val chatMessages: ChatMessagesList,
                                                       filesSendingComponent: FilesSendingComponent,
                                                       private val chatService: IChatService,
                                                       private val textResourcesProvider: ITextResourcesProvider,
                                                       private val customerFileManager: CustomerFileManager,
                                                       private val interactionObject: IInteractionObject,
                                                       private val initializingComponent: InitializingComponent,
                                                       private val chatSurveyComponent: ChatSurveyComponent,
                                                       private val timeProvider: TimeProvider,
                                                       private val connectivityBroadcastReceiver: ConnectivityAvailabilityBroadcastReceiver) : ChatSendingComponent, ChatFileUploadListener, ServerReadyForMessagingListener, ConnectivityAvailabilityListener {

    // Changed only by the two server-ready callbacks. It decides whether sendMessageOrAddToQueue
    // sends at once or queues the request.
    private var serverReadyForMessaging = false

    // Receives message, typing and error notifications, in attach order; duplicates are kept and
    // notified twice.
    private val sentChatMessagesListeners = mutableListOf<ChatSentMessagesListener>()
    // File upload events received from filesSendingComponent are passed on to these after
    // chatMessages is updated.
    private val sentFilesListeners = mutableListOf<ChatFileUploadListener>()
    private val chatSendingBlockedListeners = mutableListOf<ChatSendingComponent.ChatSendingBlockedListener>()

    // The last text given to notifyUserTextInput; comparing its emptiness with the new input
    // decides which typing status, if any, is sent.
    private var cachedUserInput = StringDecoder.decode(17502)

    // Requests queued until the server is ready for messaging
    private var userPendingMessageRequests = mutableListOf<SendChatMessageRequest>()

    // Registers this instance for callbacks; without these calls no file events, readiness changes
    // or connectivity changes would reach it.
    init {
        filesSendingComponent.attachSendingFilesListener(this)
        initializingComponent.attachServerReadyForMessagingListener(this)
        connectivityBroadcastReceiver.addListener(this)
    }

    // Sets the flag so later messages are sent at once, then flushes the queue. Each queued
    // request gets notifyUserChatMessageReceived as its success callback.
    override fun onServerReadyForMessaging() {
        Timber.d(StringDecoder.decode(17542))
        serverReadyForMessaging = true
        sendPendingMessages()
    }

    // Only clears the flag. Requests already sent are not affected, and messages sent from now on
    // are queued.
    override fun onServerNotReadyForMessaging() {
        Timber.d(StringDecoder.decode(17541))
        serverReadyForMessaging = false
    }

    // Sends every queued request in insertion order and then empties the queue. For example, three
    // queued requests make three sendChatMessage calls. A failure is only reported through
    // notifySendingMessageError and the request is not queued again. Ghost messages are not
    // inserted here because they were added when each request was queued.
    private fun sendPendingMessages() {
        if (userPendingMessageRequests.isNotEmpty()) {
            Timber.d(StringDecoder.decode(17509) + userPendingMessageRequests.size + StringDecoder.decode(17510))
            userPendingMessageRequests.forEach {
                sendUserChatMessageRequest(it, this::notifyUserChatMessageReceived)
            }
            userPendingMessageRequests.clear()
        }
    }

    override fun attachChatFilesListener(listener: ChatFileUploadListener) {
        sentFilesListeners.add(listener)
        Timber.d(StringDecoder.decode(17513) + listener + StringDecoder.decode(17514) + sentFilesListeners)
    }

    override fun attachChatMessagesListener(listener: ChatSentMessagesListener) {
        sentChatMessagesListeners.add(listener)
        Timber.d(StringDecoder.decode(17516) + listener + StringDecoder.decode(17517) + sentChatMessagesListeners)
    }

    override fun attachChatSendingBlockedListener(listener: ChatSendingComponent.ChatSendingBlockedListener) {
        chatSendingBlockedListeners.add(listener)
        Timber.d(StringDecoder.decode(17519) + listener)
    }

    // Stops the current upload and then removes the chat message whose text equals the text
    // resource fetched through textResourcesProvider.
    override fun cancelUserFileUploading(event: CustomerFileEvent) {
        Timber.d(StringDecoder.decode(17521) + event)
        customerFileManager.cancelUploading()
        chatMessages.removeMessage {
            it.text.contentEquals(textResourcesProvider.getText(StringDecoder.decode(60260)))
        }
    }

    override fun detachChatFilesListener(listener: ChatFileUploadListener) {
        sentFilesListeners.remove(listener)
        Timber.d(StringDecoder.decode(17523) + listener + StringDecoder.decode(17524) + sentFilesListeners)
    }

    override fun detachChatMessagesListener(listener: ChatSentMessagesListener) {
        sentChatMessagesListeners.remove(listener)
        Timber.d(StringDecoder.decode(17526) + listener + StringDecoder.decode(17527) + sentChatMessagesListeners)
    }

    override fun detachChatSendingBlockedListener(listener: ChatSendingComponent.ChatSendingBlockedListener) {
        chatSendingBlockedListeners.remove(listener)
        Timber.d(StringDecoder.decode(17529) + listener)
    }

    // Reacts only if there are unsent requests: it starts the interaction unless one is already
    // initializing. The queue itself is flushed later by onServerReadyForMessaging.
    override fun notifyConnectionAvailable() {
        if (userPendingMessageRequests.isNotEmpty()) {
            startInteractionIfNotRequested()
        }
    }

    override fun notifyConnectionUnavailable() {
        // Nothing to do when connectivity is lost
    }

    // Sends typing status only on changes between empty and non-empty input. Going from no text to
    // "h" sends true, "h" to "he" sends nothing, and "he" to no text sends false.
    override fun notifyUserTextInput(input: String) {
        Timber.d(StringDecoder.decode(17531) + cachedUserInput + StringDecoder.decode(17532) + input)
        if (cachedUserInput.isEmpty() && input.isNotEmpty()) {
            sendUserTypingStatus(true)
        } else if (cachedUserInput.isNotEmpty() && input.isEmpty()) {
            sendUserTypingStatus(false)
        }

        // Updated even when sendUserTypingStatus drops the status because the interaction is not
        // initialized, so a missed change is not sent again later.
        cachedUserInput = input
    }

    // fileTransferEvent is read with a safe call here, so updateFileMessage may get a null id for
    // a failed upload. The other handlers pass a non-null id.
    override fun onFileUploadFailed(event: FileUploadFailedEvent) {
        Timber.d(StringDecoder.decode(17534) + event)
        chatMessages.updateFileMessage(event.fileTransferEvent?.id)
        notifyFilesListeners {
            it.onFileUploadFailed(event)
        }
    }

    override fun onFileUploadFinished(event: FileUploadFinishedEvent) {
        Timber.d(StringDecoder.decode(17536) + event)
        chatMessages.updateFileMessage(event.fileTransferEvent.id)
        notifyFilesListeners {
            it.onFileUploadFinished(event)
        }
    }

    override fun onFileUploadProgress(event: FileUploadProgressEvent) {
        Timber.d(StringDecoder.decode(17538) + event)
        chatMessages.updateFileMessage(event.fileTransferEvent.id)
        notifyFilesListeners {
            it.onFileUploadProgress(event)
        }
    }

    // Only the started event inserts a file message, mapped from the event; progress, finished and
    // failed events only update it by id.
    override fun onFileUploadStarted(event: FileUploadStartedEvent) {
        Timber.d(StringDecoder.decode(17540) + event)
        chatMessages.insertOrUpdateMessage(event.mapToFileMesage())
        notifyFilesListeners {
            it.onFileUploadStarted(event)
        }
    }

    // Removes the message with the given source and passes whatever removeMessage returns to the
    // listeners' onSystemMessageRemoved.
    override fun removeUserSystemMessage(systemChatMessageSource: ChatMessageSource) {
        val chatMessage = chatMessages.removeMessage { it.source == systemChatMessageSource }
        Timber.d(StringDecoder.decode(17544) + systemChatMessageSource + StringDecoder.decode(17545) + chatMessage)
        notifyMessagesListeners {
            it.onSystemMessageRemoved(chatMessage)
        }
    }

    override fun sendUserChatMessage(content: String) {
        sendMessageOrAddToQueue(content)
    }

    // Disclaimer messages are added at most once: if any message in the list already has that
    // source, nothing is inserted and no listener is notified. Other sources are not checked.
    override fun sendUserSystemMessage(systemChatMessageSource: ChatMessageSource, content: String) {
        if (systemChatMessageSource == ChatMessageSource.Disclaimer) {
            val disclaimerExists = chatMessages.any {
                it.source == ChatMessageSource.Disclaimer
            }
            if (disclaimerExists) {
                return
            }
        }

        // Uses the time of the last message in the list so the system message matches the latest
        // entry, and falls back to the current time from timeProvider when the list is empty.
        val date = chatMessages.lastOrNull()?.time ?: Date(timeProvider.timeInMillis)
        val systemChatMessage = ChatMessage(StringDecoder.decode(17549), content, date, false, systemChatMessageSource)

        chatMessages.insertOrUpdateMessage(systemChatMessage)
        Timber.d(StringDecoder.decode(17550) + systemChatMessageSource)
        notifyMessagesListeners {
            it.onUserSystemMessageSent(systemChatMessage)
        }
    }

    // Sends nothing until interactionObject reports that it is initialized; before that the
    // request is only logged at info level.
    override fun sendUserTypingStatus(typing: Boolean) {
        if (interactionObject.isInitialized) {
            Timber.d(StringDecoder.decode(17551) + typing)
            if (typing) {
                sendUserTypingMessage()
            } else {
                clearUserTypingMessage()
            }
        } else {
            Timber.i(StringDecoder.decode(17552))
        }
    }

    // The file must be selected before uploading starts, because startUploading takes no argument.
    override fun startUserFileUploading(event: CustomerFileEvent) {
        Timber.d(StringDecoder.decode(17554) + event)
        customerFileManager.selectFileToSend(event)
        customerFileManager.startUploading()
    }

    // In both branches the ghost message is inserted and onUserMessageSentToTheServer is fired,
    // even when the request is only queued.
    private fun sendMessageOrAddToQueue(content: String) {
        val chatMessageRequest = constructChatMessageRequest(content)

        val pendingChatMessage = ChatMessage(interactionObject.customerDisplayName, content, Date(timeProvider.getTimeInMillis()), true, ChatMessageSource.ClientGhost)

        if (serverReadyForMessaging) {
            sendUserChatMessageRequest(chatMessageRequest, this::notifyUserChatMessageReceived)
        } else {
            // Interaction start is requested before the request joins the queue; this call does
            // nothing if an interaction is already initializing.
            startInteractionIfNotRequested()
            userPendingMessageRequests.add(chatMessageRequest)
        }

        chatMessages.insertOrUpdateMessage(pendingChatMessage)

        notifyUserChatMessageSent(pendingChatMessage)
    }

    // The optional success lambda is wrapped in Action1 only when it is non-null; failures always
    // go to notifySendingMessageError.
    private fun sendUserChatMessageRequest(request: SendChatMessageRequest, onSuccess: ((chatMessageDto: ChatMessageDto) -> Unit)?) {
        chatService.sendChatMessage(request, onSuccess?.let { Action1(it) }, this::notifySendingMessageError)
    }

    private fun sendUserTypingMessage() {
        Timber.d(StringDecoder.decode(17511))
        // On success, listeners get onUserTypingStatusSent(true).
        chatService.notifyPartyIsTypingChatMessage(this::notifyTypingMessageReceived, this::notifySendingMessageError)
    }

    private fun clearUserTypingMessage() {
        Timber.d(StringDecoder.decode(17503))
        // On success, listeners get onUserTypingStatusSent(false).
        chatService.notifyPartyClearTypingChatMessage(this::notifyClearTypingMessageReceived, this::notifySendingMessageError)
    }

    // Only the message text is set on the request.
    private fun constructChatMessageRequest(content: String): SendChatMessageRequest {
        val sendChatMessageRequest = SendChatMessageRequest()
        sendChatMessageRequest.message = content
        return sendChatMessageRequest
    }

    private fun notifyFilesListeners(function: (ChatFileUploadListener) -> Unit) {
        sentFilesListeners.forEach {
            function(it)
        }
    }

    private fun notifyMessagesListeners(function: (ChatSentMessagesListener) -> Unit) {
        sentChatMessagesListeners.forEach {
            function(it)
        }
    }

    // Notifies listeners before logging, and is used for message, typing-start and typing-clear
    // failures alike.
    private fun notifySendingMessageError(exception: Exception) {
        notifyMessagesListeners {
            it.onChatSentMessagesError(exception)
        }
        Timber.d(StringDecoder.decode(17505) + exception)
    }

    private fun notifyTypingMessageReceived() {
        notifyMessagesListeners {
            it.onUserTypingStatusSent(true)
        }
        Timber.d(StringDecoder.decode(17506))
    }

    private fun notifyClearTypingMessageReceived() {
        notifyMessagesListeners {
            it.onUserTypingStatusSent(false)
        }
        Timber.d(StringDecoder.decode(17504))
    }

    // Turns the server's DTO into a Client-sourced message under the customer's display name,
    // stores it and then reports it to listeners as received by the server.
    private fun notifyUserChatMessageReceived(chatMessageDto: ChatMessageDto) {
        Timber.d(StringDecoder.decode(17507) + chatMessageDto)
        val message = chatMessageDto.mapToChatMessage(interactionObject.customerDisplayName, ChatMessageSource.Client)
        chatMessages.insertOrUpdateMessage(message)
        notifyMessagesListeners {
            it.onUserMessageReceivedByTheServer(message)
        }
    }

    private fun notifyUserChatMessageSent(chatMsg: ChatMessage) {
        notifyMessagesListeners {
            it.onUserMessageSentToTheServer(chatMsg)
        }
        Timber.d(StringDecoder.decode(17508) + chatMsg)
    }

    // Checks only isInteractionInitializing, so repeated calls while initializing do nothing. When
    // it does start an interaction, it also deletes the survey and removes the SurveyInfo system
    // message, which notifies listeners through removeUserSystemMessage.
    private fun startInteractionIfNotRequested() {
        if (!initializingComponent.isInteractionInitializing) {
            initializingComponent.initializeInteraction()
            chatSurveyComponent.deleteSurveyFromChat()
            removeUserSystemMessage(ChatMessageSource.SurveyInfo)
        }
    }
}
