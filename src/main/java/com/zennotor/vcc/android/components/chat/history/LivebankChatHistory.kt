/*
 * Loads chat history and merges it into the shared ChatMessagesList. Every fetch path sends its
 * recent-messages response through updateChatMessages, which parses the items and registers
 * non-expired files with the files manager. It then downloads file previews and avatars, may
 * resolve link previews and add date separators, and finally inserts the messages on the main
 * thread. Initial and missing-message fetches start from a date a year ahead, while additional
 * history pages back from the oldest participant message shown. historyFetchPreviousMessageCount
 * holds the size of the last parsed page and stops paging once it reaches zero.
 */
package com.zennotor.vcc.android.components.chat.history

import android.annotation.SuppressLint
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository
import com.zennotor.vcc.android.components.chat.parseToChatMessages
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.chat.list.chatMessageEquality
import com.zennotor.vcc.android.components.chat.receiving.ChatPreviewFileRepository
import com.zennotor.vcc.android.helpers.LinkFinder
import com.zennotor.vcc.android.rest.GetRecentChatMessagesRequest
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.communication.service.IChatService
import com.zennotor.vcc.shared.communication.service.ICustomerChatService
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import java.util.Date
import kotlin.math.max
import vfhrx.u

@Singleton
class LivebankChatHistory @Inject constructor(private val chatService: IChatService,
    private val chatMessages: ChatMessagesList,
    private val filesManager: LiveBankFilesManager,
    private val chatPreviewFileRepository: ChatPreviewFileRepository,
    private val linkPreviewRepository: ChatLinkPreviewRepository,
    private val linkFinder: LinkFinder,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val customerChatServices: ICustomerChatService,
    @param:Named("isDateSeparatorEnabled") private val dateSeparatorsEnabled: Boolean,
    private val timeProvider: ITimeProvider, private val avatarProvider: AvatarProvider) : ChatHistoryRepository {

    companion object {

        const val INITIAL_HISTORY_ADD_COUNT = 0

        init {
            u.a(LivebankChatHistory::class.java, 2638)
        }
    }

    /**
     * Filled by attach and cleared by detach; being a plain list, attaching the same listener
     * twice makes it fire twice, and a detach removes one occurrence.
     */
    private val chatHistoryUpdatedListeners = mutableListOf<ChatHistoryRepository.ChatHistoryUpdateListener>()

    /**
     * Starts at Integer.MAX_VALUE so the first additional and legacy fetches are allowed; each
     * parsed response overwrites it with that page's raw item count, and zero ends further paging.
     */
    private var historyFetchPreviousMessageCount = Integer.MAX_VALUE

    /**
     * Pages repeatedly: each round requests messageCountDownloadOnStartup messages from
     * lastMessageDate, merges them into the list, and stops on an empty page or one holding a
     * message equal to lastKnownMessage. Otherwise it recurses from the time of that page's last
     * message, carrying the accumulated list. With a null lastKnownMessage, nothing can match, so
     * paging runs until an empty page; with page size 3, pages of 3, 3, then a matching page
     * return 9 messages.
     */
    private fun fetchMessageUntilMessageFound(lastKnownMessage: ChatMessage?,
        lastMessageDate: Date,
        messages: List<ChatMessage>): Single<List<ChatMessage>> {

        Timber.d(u.a(26703) + lastKnownMessage)

        return getChatHistory(clientApplicationConfigurationProvider.messageCountDownloadOnStartup, lastMessageDate).compose(
                this::updateChatMessages).flatMap {
            val foundMessage = lastKnownMessage != null && it.any { message -> lastKnownMessage.chatMessageEquality(message) }
            if (it.isEmpty() or foundMessage) {
                Single.just(messages + it)
            } else {
                fetchMessageUntilMessageFound(lastKnownMessage, it.last().time, messages + it)
            }
        }.doOnSuccess {
            // Each recursion level has its own doOnSuccess, so three nested pages can notify
            // listeners up to three times.
            if (it.isNotEmpty()) {
                chatHistoryUpdatedListeners.forEach {
                    listener -> listener.onHistoryUpdated()
                }
            }
        }
    }

    private fun getChatHistory(count: Int, dateTime: Date): Single<GetRecentChatMessagesResponse> {
        // With continuous chat off this fails rather than returning empty, so callers using
        // onErrorResumeNext fall back to the legacy fetch.
        return if (clientApplicationConfigurationProvider.isContinousChatEnabled) getCustomerHistoryMessages(count, dateTime) else Single.error<GetRecentChatMessagesResponse>(
            Exception(u.a(26705)))
    }

    @SuppressLint("CheckResult")
    private fun getChatHistoryLegacy(): Single<GetRecentChatMessagesResponse> {
        // The condition is checked when this Single is built, not when it is subscribed; the
        // request itself runs only on subscription. The empty fallback parses to an empty list and
        // sets the page count to 0.
        return if (historyFetchPreviousMessageCount > 0 && clientApplicationConfigurationProvider.isContinousChatEnabled) {
            Single.create { emitter ->
                chatService.getRecentChatMessages({ response -> emitter.onSuccess(response) },
                    { emitter.onError(it) })
            }
        } else {
            val response = GetRecentChatMessagesResponse()
            response.chatHistoryItems = arrayOf()
            Single.just(response)
        }
    }

    private fun getCustomerHistoryMessages(count: Int,
        from: Date): Single<GetRecentChatMessagesResponse> {
        val request = GetRecentChatMessagesRequest().apply {
            pageSize = count
            this.from = from
        }
        return Single.create { emitter ->
            customerChatServices.getRecentChatMessages(
                request,
                { emitter.onSuccess(it) },
                { emitter.onError(it) }
            )
        }
    }

    /**
     * Current time plus yearInMillis from timeProvider, used as the starting date for the initial
     * and missing-message fetches.
     */
    private fun getDateInAdvance(): Date {
        val timestamp = timeProvider.timeInMillis + timeProvider.yearInMillis
        return Date(timestamp)
    }

    private fun getFirstParticipantMessage(): ChatMessage? {
        // Returns null when the list holds no participant message, e.g. only separators.
        return chatMessages.firstOrNull { it.isParticipant() }
    }

    private fun getLastParticipantMessage(): ChatMessage? {
        return chatMessages.findLast { it.isParticipant() }
    }

    private fun getLinkImagePreview(chatMessage: ChatMessage): Observable<ChatMessage> {
        return if (linkFinder.hasLink(chatMessage.text)) {
            // hasLink is checked first, so the links list from the pair's second element is
            // expected to be non-empty; only the first link gets a preview.
            chatMessage.linkUrl = linkFinder.findLinksInText(chatMessage.text).second.first()
            linkPreviewRepository.getLinkPreview(chatMessage)
                .toObservable()
                .doOnError {
                    Timber.e(u.a(57594) + chatMessage.linkUrl)
                }
                .onErrorReturnItem(chatMessage)
        } else {
            Observable.just(chatMessage)
        }
    }

    private fun getUnreadMessagesCount(): Single<Int> {
        return Single.error(Throwable(u.a(26713)))
    }

    /**
     * Only consultant and client messages and attachments count, so separators never become paging
     * anchors.
     */
    private fun ChatMessage.isParticipant(): Boolean {
        return when (source) {
            ChatMessageSource.Consultant -> true
            ChatMessageSource.Client -> true
            ChatMessageSource.ConsultantAttachment -> true
            ChatMessageSource.ClientAttachment -> true
            else -> false
        }
    }

    private fun parseHistory(recentChatMessagesResponse: GetRecentChatMessagesResponse): List<ChatMessage> {
        val chatMessages = recentChatMessagesResponse.parseToChatMessages()
        chatMessages.forEach {
            // Every historical message is marked seen.
            it.seen = true
            // Files are registered only when the message has file content that has not expired;
            // consultant attachments become DOWNLOAD and all other sources UPLOAD.
            if (it.hasFileContent() && it.isFileExpired.not()) {
                filesManager.putFile(
                    LiveBankFile.Historical(
                        it.fileId,
                        it.fileName ?: u.a(26716),
                        it.fileExtension.orEmpty().replace(u.a(26718), u.a(26719)),
                        it.fileSizeKb,
                        if (it.source == ChatMessageSource.ConsultantAttachment) LiveBankFile.Type.DOWNLOAD else LiveBankFile.Type.UPLOAD,
                        u.a(26721),
                        it.time.time
                    )
                )
            }
        }
        return chatMessages
    }

    private fun putUnreadMessagesSeparator(unreadMessagesCount: Int) {
        if (unreadMessagesCount > 0) {
            val separator =
                ChatMessage(Date(), ChatMessageSource.UnreadMessages, unreadMessagesCount.toString())
            //insert at position if there are unread messages
            val pos = chatMessages.size - unreadMessagesCount
            // Places the separator before the unread tail: 20 messages with 3 unread puts it at
            // index 17. Its text carries the count as a string.
            chatMessages.insertAtPosition(separator, pos)
        }
    }

    /**
     * unreadMessagesCount defaults to 0, so paging fetches add no unread separator.
     */
    private fun updateChatMessages(response: Single<GetRecentChatMessagesResponse>,
        unreadMessagesCount: Int = 0) = response
        .map {
            // Set from the raw response size before parsing, so a page of zero items stops later
            // additional fetches.
            historyFetchPreviousMessageCount = it.chatHistoryItems.size
            parseHistory(it)
        }
        .flatMap {
            chatPreviewFileRepository.downloadHistoryFilesPreview(it)
        }
        .flatMap {
            avatarProvider.downloadHistoricalAvatars(it)
        }
        .flatMapObservable {
            Observable.fromIterable(it)
        }
        .flatMap {
            if (clientApplicationConfigurationProvider.isHyperLinkWithImageEnabled && (it.text != null)) {
                getLinkImagePreview(it)
            } else {
                Observable.just(it)
            }
        }
        .toList()
        .map {
            // An empty page skips date separators entirely.
            if (it.isEmpty()) {
                it
            } else if (dateSeparatorsEnabled) {
                chatMessages.addHistoricalDateSeparators(it)
            } else it
        }
        .observeOn(AndroidSchedulers.mainThread())
        .doAfterSuccess {
            chatMessages.addHistoricalMessages(it)
            putUnreadMessagesSeparator(unreadMessagesCount)
        }

    override fun attachChatHistoryUpdatedListener(listener: ChatHistoryRepository.ChatHistoryUpdateListener) {
        chatHistoryUpdatedListeners.add(listener)
    }

    override fun detachChatHistoryUpdatedListener(listener: ChatHistoryRepository.ChatHistoryUpdateListener) {
        chatHistoryUpdatedListeners.remove(listener)
    }

    override fun getAdditionalChatHistory(): Single<List<ChatMessage>> {
        Timber.d(u.a(26724))
        // Returns nothing when the last page was empty, no participant message exists to anchor
        // from, or continuous chat is off.
        if (historyFetchPreviousMessageCount == 0 || getFirstParticipantMessage() == null || clientApplicationConfigurationProvider.isContinousChatEnabled.not()) {
            Timber.i(u.a(26731))
            return Single.just(emptyList())
        }

        // chatMessages.last() throws NoSuchElementException on an empty list; that case yields an
        // empty result instead of an error.
        return try {
            Timber.d("${u.a(26726)}${getFirstParticipantMessage()!!.time}${u.a(26727)}${chatMessages.last().time}")

            getChatHistory(
                clientApplicationConfigurationProvider.messageCountDownloadOnStartup,
                getFirstParticipantMessage()!!.time)
                .onErrorResumeNext(getChatHistoryLegacy())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .compose(this::updateChatMessages)
        } catch (e: NoSuchElementException) {
            Timber.i(u.a(26730))
            Single.just(emptyList<ChatMessage>())
        }

    }

    override fun getInitialChatHistory(): Single<List<ChatMessage>> {
        return if (clientApplicationConfigurationProvider.isContinousChatEnabled) {
            // The page size is max(unread + 1, startup count): with 5 unread and a startup count
            // of 20 it requests 20, and with 30 unread it requests 31.
            getUnreadMessagesCount().compose(object : InitialChatHistoryTransformer() {
                override fun getChatHistory(unreadMessagesCount: Int): Single<GetRecentChatMessagesResponse> {
                    return this@LivebankChatHistory.getChatHistory(
                        max(unreadMessagesCount + 1,
                            clientApplicationConfigurationProvider.messageCountDownloadOnStartup),
                        getDateInAdvance())
                }

                override fun getLegacyChatHistory(): Single<GetRecentChatMessagesResponse> {
                    return this@LivebankChatHistory.getChatHistoryLegacy()
                }
            })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMap {
                    // Passing the unread count lets updateChatMessages insert the unread separator
                    // after adding the messages.
                    updateChatMessages(Single.just(it.response), it.unreadMessagesCount)
                }
        } else Single.just(emptyList())
    }

    override fun getMissingMessagesIfFound(): Single<List<ChatMessage>> {
        // Anchors on the newest participant message already shown; a null anchor makes paging
        // continue until an empty page.
        return fetchMessageUntilMessageFound(getLastParticipantMessage(),
            getDateInAdvance(),
            emptyList())
    }
}
