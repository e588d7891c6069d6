/*
 * Acts as one chat facade over a shared ChatMessagesList, implementing ChatComponent,
 * ChatReceivingComponent and ChatSendingComponent at once. Receive-side calls go to the injected
 * chatReceivingComponent and send-side calls to chatSendingComponent, while combined listener
 * types are split by casting and registered with both. Queries for counts, seen state and the
 * current interaction are computed fresh from chatMessages on each access, and "current
 * interaction" means a unixTimestamp at or after the interaction object's start time.
 * Working-hours values come from the out-of-working-hours provider, and read receipts go out
 * through customerChatService.
 */
package com.zennotor.vcc.android.components.chat

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.callbacks.ChatMessagesListener
import com.zennotor.vcc.android.components.chat.callbacks.ChatReceivedMessagesListener
import com.zennotor.vcc.android.components.chat.callbacks.ChatSentMessagesListener
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileDownloadListener
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileTransferListener
import com.zennotor.vcc.android.components.chat.files.callbacks.ChatFileUploadListener
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.chat.receiving.ChatReceivingComponent
import com.zennotor.vcc.android.components.chat.sending.ChatSendingComponent
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.helpers.HyperlinkHelper
import com.zennotor.vcc.android.rest.ChatMessageReadRequest
import com.zennotor.vcc.android.rest.IsReadMessageType
import com.zennotor.vcc.shared.communication.service.ICustomerChatService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import vfhrx.u
import java.util.regex.Matcher
import java.util.regex.Pattern

@Singleton
class LivebankChatComponent @Inject constructor(override val chatMessages: ChatMessagesList, private val chatHistory: ChatHistoryRepository, private val interactionObject: IInteractionObject, private val outOfWorkingHoursStateProvider: OutOfWorkingHoursStateProvider, @Named("isDateSeparatorEnabled") private val dateSeparatorsEnabled: Boolean, @Named("isBzwbkFeaturesEnabled") private val bzwbkFeaturesEnabled: Boolean,
                                                                private val customerChatService: ICustomerChatService, private val chatReceivingComponent: ChatReceivingComponent, private val chatSendingComponent: ChatSendingComponent) : ChatComponent, ChatReceivingComponent, ChatSendingComponent {

    /**
     * Compiled once, on the first sendUserChatMessage call; Pattern.LITERAL makes the pattern text
     * match as plain characters, not as a regular expression.
     */
    private val REGEX_NEWLINE_WINDOWS_FIX: Pattern by lazy { Pattern.compile(u.a(12974), Pattern.LITERAL) }

    init {
        Timber.d(u.a(53139))
    }

    /**
     * Each cast selects the matching single-type overload below, so the listener ends up
     * registered with both the receiving and the sending component; an object that does not also
     * implement both subtypes would throw ClassCastException here.
     */
    override fun attachChatFilesListener(listener: ChatFileTransferListener) {
        Timber.v(u.a(53143) + listener)
        attachChatFilesListener(listener as ChatFileDownloadListener)
        attachChatFilesListener(listener as ChatFileUploadListener)
    }

    override fun attachChatMessagesListener(listener: ChatMessagesListener) {
        Timber.v(u.a(53146) + listener)
        attachChatMessagesListener(listener as ChatSentMessagesListener)
        attachChatMessagesListener(listener as ChatReceivedMessagesListener)
    }

    /**
     * Mirrors attachChatFilesListener, so a listener attached through the combined type is fully
     * removed only through this combined detach or both single-type detaches.
     */
    override fun detachChatFilesListener(listener: ChatFileTransferListener) {
        Timber.v(u.a(53154) + listener)
        detachChatFilesListener(listener as ChatFileDownloadListener)
        detachChatFilesListener(listener as ChatFileUploadListener)
    }

    override fun detachChatMessagesListener(listener: ChatMessagesListener) {
        Timber.v(u.a(53157) + listener)
        detachChatMessagesListener(listener as ChatSentMessagesListener)
        detachChatMessagesListener(listener as ChatReceivedMessagesListener)
    }

    override fun getChatHistory(): Single<List<ChatMessage>> = chatHistory.getAdditionalChatHistory()

    /**
     * Builds a new ArrayList on every read, so changes to the result never reach chatMessages.
     * Example: with the interaction started at 1000 and messages at 999, 1000 and 1005, the last
     * two are returned.
     */
    override val chatMessagesFromCurrentInteraction: MutableList<ChatMessage>
        get() = chatMessages.filterTo(ArrayList()) { it.unixTimestamp >= interactionObject.getInteractionStartedUnixTimestamp() }

    override val timeToOutOfWorkingHours: Int?
        get() = outOfWorkingHoursStateProvider.chatRemainingWorkingTimeInSeconds

    /**
     * Counts every message whose hasFileContent is true, whatever its source, and logs the count
     * before returning it.
     */
    override fun getTotalReceivedFilesCount(): Int = chatMessages.search { it.hasFileContent() }.size.also { Timber.d(u.a(53162) + it) }

    /**
     * Each link that HyperlinkHelper returns is added to the list separately, so two consultant
     * messages containing the same link give a count of 2.
     */
    override fun getTotalReceivedLinksCount(): Int = mutableListOf<String>().apply {
        chatMessages.filter { it.isSourceConsultant }
                .forEach { addAll(HyperlinkHelper.getAllHyperLinks(it.text)) }
    }.also { Timber.d(u.a(53163) + it.size) }.size

    /**
     * Same counting as getTotalReceivedLinksCount, but only for consultant messages at or after
     * the interaction start timestamp.
     */
    override fun getTotalReceivedLinksCountFromCurrentInteraction(): Int = mutableListOf<String>().apply {
        chatMessages.filter { it.isSourceConsultant }
                .filter { it.unixTimestamp >= interactionObject.getInteractionStartedUnixTimestamp() }
                .forEach { addAll(HyperlinkHelper.getAllHyperLinks(it.text)) }
    }.also { Timber.d(u.a(53164) + it.size) }.size

    override val isChatWorkingHours: Boolean
        get() = outOfWorkingHoursStateProvider.chatChannelAvailable

    /**
     * Null when no Consultant or ConsultantAttachment message exists since the interaction
     * started; otherwise the isSeen of the latest such message.
     */
    override val isConsultantLastMessageSeen: Boolean?
        get() = chatMessagesFromCurrentInteraction.findLast { it.source == ChatMessageSource.Consultant || it.source == ChatMessageSource.ConsultantAttachment }?.isSeen

    /**
     * False for an empty list; only the single final message is checked, so a later customer
     * message makes this false.
     */
    override val isLastMessageConsultant: Boolean
        get() = chatMessages.isNotEmpty() && chatMessages.last().isSourceConsultant

    /**
     * Separators are rearranged only when they are enabled and the bzwbk features are off; any
     * other combination makes this a no-op.
     */
    override fun rearrangeDateSeparators() {
        if (dateSeparatorsEnabled && !bzwbkFeaturesEnabled) {
            chatReceivingComponent.rearrangeDateSeparators()
        }
    }

    override fun sendUserChatMessage(content: String) {
        // Trimming comes first, so leading and trailing whitespace never reaches the substitution
        // or the sending component.
        val regexNewlineWindowsFixMatcher: Matcher = REGEX_NEWLINE_WINDOWS_FIX.matcher(content.trim())
        // quoteReplacement keeps any $ or \ in the replacement text from being read as group
        // references; the replacement comes from the same key as NEWLINE_CHAR.
        chatSendingComponent.sendUserChatMessage(regexNewlineWindowsFixMatcher.replaceAll(Matcher.quoteReplacement(u.a(53168))))
        // Logs the original, untrimmed content after handing off the cleaned text.
        Timber.d(u.a(53170) + content)
    }

    override fun setLastConsultantMessageAsRead() {
        val receivedMessages: List<ChatMessage> = chatMessages

        // last consultant message that has a usable external id and is not delivered yet
        val lastConsultantMessage = receivedMessages.findLast { message: ChatMessage ->
            message.isSourceConsultant
                    && message.externalId.let { it != null && it != u.a(53173) && it.isNotEmpty() }
                    && !message.isDelivered
        }

        // No matching message means no request is sent at all.
        if (lastConsultantMessage != null) {
            Timber.d(u.a(53174) + lastConsultantMessage.isDelivered)
            val chatMessageReadRequest = ChatMessageReadRequest()
            chatMessageReadRequest.lastMessageExternalId = lastConsultantMessage.externalId
            // A message with a null source is dropped after the request is built, so nothing is
            // sent for it.
            val source = lastConsultantMessage.source ?: return
            // The source decides the receipt type, so consultant text and consultant attachments
            // are acknowledged as different message kinds.
            val isReadMessageType = when (source) {
                ChatMessageSource.Consultant -> IsReadMessageType.ChatMessage
                ChatMessageSource.ConsultantAttachment -> IsReadMessageType.FileMessage
                else -> return
            }
            chatMessageReadRequest.messageType = isReadMessageType

            // The completion callback only logs; nothing here marks the message delivered, so a
            // later call can pick the same message again until isDelivered changes elsewhere.
            customerChatService.chatMessageRead(chatMessageReadRequest, Action0 {
                Timber.d(u.a(63191) + lastConsultantMessage.text)
            })
        }
    }

    /**
     * From here on each method is a plain pass-through: receive-side operations go to
     * chatReceivingComponent, send-side operations to chatSendingComponent.
     */
    override fun addChatHistory(historyMessages: List<ChatMessage>) {
        chatReceivingComponent.addChatHistory(historyMessages)
    }

    override fun attachChatFilesListener(listener: ChatFileDownloadListener) {
        chatReceivingComponent.attachChatFilesListener(listener)
    }

    override fun attachChatFilesListener(listener: ChatFileUploadListener) {
        chatSendingComponent.attachChatFilesListener(listener)
    }

    override fun attachChatMessagesListener(listener: ChatReceivedMessagesListener) {
        chatReceivingComponent.attachChatMessagesListener(listener)
    }

    override fun attachChatMessagesListener(listener: ChatSentMessagesListener) {
        chatSendingComponent.attachChatMessagesListener(listener)
    }

    override fun attachChatSendingBlockedListener(listener: ChatSendingComponent.ChatSendingBlockedListener) {
        chatSendingComponent.attachChatSendingBlockedListener(listener)
    }

    override fun attachNewActionInChatListener(listener: NewActionInChatListener) {
        chatReceivingComponent.attachNewActionInChatListener(listener)
    }

    override fun cancelUserFileUploading(event: CustomerFileEvent) {
        chatSendingComponent.cancelUserFileUploading(event)
    }

    override fun detachChatFilesListener(listener: ChatFileDownloadListener) {
        chatReceivingComponent.detachChatFilesListener(listener)
    }

    override fun detachChatFilesListener(listener: ChatFileUploadListener) {
        chatSendingComponent.detachChatFilesListener(listener)
    }

    override fun detachChatMessagesListener(listener: ChatReceivedMessagesListener) {
        chatReceivingComponent.detachChatMessagesListener(listener)
    }

    override fun detachChatMessagesListener(listener: ChatSentMessagesListener) {
        chatSendingComponent.detachChatMessagesListener(listener)
    }

    override fun detachChatSendingBlockedListener(listener: ChatSendingComponent.ChatSendingBlockedListener) {
        chatSendingComponent.detachChatSendingBlockedListener(listener)
    }

    override fun detachNewActionInChatListener(listener: NewActionInChatListener) {
        chatReceivingComponent.detachNewActionInChatListener(listener)
    }

    override fun notifyUserTextInput(input: String) {
        chatSendingComponent.notifyUserTextInput(input)
    }

    override fun removeUserSystemMessage(systemChatMessageSource: ChatMessageSource) {
        chatSendingComponent.removeUserSystemMessage(systemChatMessageSource)
    }

    override fun sendUserSystemMessage(systemChatMessageSource: ChatMessageSource, content: String) {
        chatSendingComponent.sendUserSystemMessage(systemChatMessageSource, content)
    }

    override fun sendUserTypingStatus(typing: Boolean) {
        chatSendingComponent.sendUserTypingStatus(typing)
    }

    override fun startUserFileUploading(event: CustomerFileEvent) {
        chatSendingComponent.startUserFileUploading(event)
    }
}
