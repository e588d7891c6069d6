/*
 * Keeps the chat transcript in a linked list that is itself the ChatMessagesList, and reports each
 * change to listeners by position. Incoming messages pass through insertOrUpdateMessage, where
 * chatMessageEquality looks for a stored match. A match is updated and repositioned; otherwise the
 * message goes into the slot chosen by findPositionToInsert and may get a date separator in front
 * of it. Mutating bodies run inside performLockedOperation and call listeners while the lock is
 * held. Separators come from three paths: per insert, for a history batch, and a full rebuild.
 */
package com.zennotor.vcc.android.components.chat.list

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.util.threading.CriticalSection
import com.zennotor.util.threading.SyncObject
import com.zennotor.vcc.android.components.chat.LivebankChatDateSeparators
import com.zennotor.vcc.android.components.chat.isTypingMessage
import obfuscation.StringDecoder
import java.util.Collections
import java.util.LinkedList

/**
 * Decides whether two messages are the same chat entry; insertOrUpdateMessage passes a stored
 * message as the receiver and the incoming one as compareTo, and the rules are not symmetric. Text
 * must always be equal. A stored ClientGhost matches an incoming Client with any time value, while
 * Client, Consultant and SystemInformation pairs also need equal time.
 */
fun ChatMessage.chatMessageEquality(compareTo: ChatMessage): Boolean {
    if (this.text == compareTo.text) {
        if (compareTo.source == ChatMessageSource.Client && (this.source == ChatMessageSource.ClientGhost || this.source == ChatMessageSource.Client && this.time == compareTo.time)) {
            return true
        }

        if (this.source == ChatMessageSource.Consultant && compareTo.source == ChatMessageSource.Consultant && this.time == compareTo.time) {
            return true
        }

        if (this.source == ChatMessageSource.SystemInformation && compareTo.source == ChatMessageSource.SystemInformation && this.time == compareTo.time) {
            return true
        }

        // Fallback identity by externalId: both authors are null or empty, the stored externalId
        // is non-null and equal to the incoming one, and the incoming source is not ChatSurvey,
        // ClientGhost or DateSeparator.
        if (compareTo.author.isNullOrEmpty() && this.author.isNullOrEmpty() && compareTo.source != ChatMessageSource.ChatSurvey && compareTo.source != ChatMessageSource.ClientGhost && compareTo.source != ChatMessageSource.DateSeparator && this.externalId != null && compareTo.externalId == this.externalId) {
            return true
        }
    }

    return false
}

/**
 * Injected as one shared instance; dateSeparatorsEnabled gates only addSeparatorIfNeeded, while
 * addHistoricalDateSeparators and rearrangeDateSeparators add separators regardless of it.
 */
@Singleton
class LivebankChatMessagesList @Inject constructor(@param:Named("isDateSeparatorEnabled") private val dateSeparatorsEnabled: Boolean) : LinkedList<ChatMessage>(), ChatMessagesList {

    /**
     * Listeners in attach order, which notifyListeners calls one after another.
     */
    private var listUpdateListeners: MutableList<ChatMessagesList.ListUpdateListener>
    /**
     * Guards every body wrapped by performLockedOperation; built in init from
     * messagesListSyncObject.
     */
    private val lock: CriticalSection
    private val messagesListSyncObject = SyncObject(StringDecoder.a(43657))
    /*
      Holds position of the first date separator found in the list.
      */
    private var firstSeparatorPosition: Int = 0

    /*
    Holds history messages plus the first message of the list to generate separators.
    This collection is temporary and cleared before use.
     */
    private val historyMsgsPlusOne = ArrayList<ChatMessage>()

    /*
      Contains only history messages with separators, returned by addHistoricalDateSeparators
    */
    private val historyWithSeparators = ArrayList<ChatMessage>()

    init {
        listUpdateListeners = ArrayList()
        lock = CriticalSection(messagesListSyncObject)
    }

    override fun contains(element: ChatMessage): Boolean {
        return super.contains(element)
    }

    override fun detachListUpdateListener(listener: ChatMessagesList.ListUpdateListener) {
        listUpdateListeners.remove(listener)
    }

    override fun getMessagesOfType(source: ChatMessageSource): List<ChatMessage> {
        return filter { it.source == source }
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: ChatMessage): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ChatMessage): Int {
        return super.lastIndexOf(element)
    }

    override fun attachListUpdateListener(listener: ChatMessagesList.ListUpdateListener) {
        listUpdateListeners.add(listener)
    }

    /**
     * Removes message
     *
     * @param chatMessage Chat message to remove.
     */
    override fun removeMessage(chatMessage: ChatMessage) {
        // Finds the first element equal to chatMessage through indexOf, which uses equals, and
        // reports that index; when it is absent, no callback is sent.
        performLockedOperation {
            val index = indexOf(chatMessage)

            if (index >= 0) {
                removeAt(index)
                notifyListeners { it.onItemRemoved(index) }
            }
        }
    }

    override fun remove(element: ChatMessage): Boolean {
        return super.remove(element)
    }

    /**
     * Adds historical messages to the message list
     *
     * @param messages List of history messages to add to the list
     */
    override fun addHistoricalMessages(messages: List<ChatMessage>) {
        // Reverse the order of the messages before inserting them
        Collections.reverse(messages)

        // Each new historical message is inserted at index 0, so the reversal keeps the incoming
        // order: [a, b, c] becomes [c, b, a], and inserting c, then b, then a at the top yields a,
        // b, c. Collections.reverse works in place, so the caller's list is left reversed.
        for(message in messages) {
            insertOrUpdateMessage(message)
        }
    }

    override fun insertAtPosition(chatMessage: ChatMessage, position: Int) {
        // Inserts exactly at position with no matching, repositioning or separator logic; position
        // must be within 0..size, or add throws IndexOutOfBoundsException.
        performLockedOperation {
            Timber.d(StringBuilder(StringDecoder.a(2815)).append(position).append(StringDecoder.a(2816)).append(chatMessage).toString())
            add(position, chatMessage)

            notifyListeners { it.onItemAdded(position) }
        }
    }

    /**
     * Either updates and repositions a stored match or inserts a new message, notifying listeners
     * of the resulting position.
     */
    override fun insertOrUpdateMessage(chatMessage: ChatMessage) {
        performLockedOperation {
            Timber.d(StringBuilder(StringDecoder.a(35091)).append(chatMessage).toString())

            // A Client preview message is removed by equality, has its preview flag cleared and is
            // sent through this method again as a regular message.
            if (chatMessage.source == ChatMessageSource.Client && chatMessage.isPreviewMessage) {
                remove(chatMessage)
                Timber.d(StringDecoder.a(35092) + chatMessage)
                chatMessage.isPreviewMessage = false
                insertOrUpdateMessage(chatMessage)
            }

            // Only the first match in list order is used; later equal entries are left alone.
            val foundChatMessage = firstOrNull { it.chatMessageEquality(chatMessage) }

            if (foundChatMessage != null) {
                val previousPosition = indexOf(foundChatMessage)

                // Client message: copy time and ids from the incoming message
                if (chatMessage.source == ChatMessageSource.Client || chatMessage.source == ChatMessageSource.ClientGhost) {
                    Timber.d(StringDecoder.a(35094))
                    Timber.d(StringDecoder.a(35095) + foundChatMessage)
                    Timber.d(StringDecoder.a(35096) + chatMessage)

                    // The stored instance stays in the list and takes over the incoming source
                    // (ghost only), time and ids, so listeners see the same object with the new
                    // values.
                    if (foundChatMessage.source == ChatMessageSource.ClientGhost) {
                        foundChatMessage.source = chatMessage.source
                    }

                    foundChatMessage.time = chatMessage.time
                    foundChatMessage.chatMessageId = chatMessage.chatMessageId
                    foundChatMessage.externalId = chatMessage.externalId

                } else {
                    // Other sources keep their stored values; only a change notification is sent.
                    Timber.d(StringDecoder.a(35093))
                    notifyListeners { it.onItemChanged(previousPosition) }
                }

                // Position of message can change depending on chat messages
                var newPosition = findPositionToInsert(foundChatMessage)

                // findPositionToInsert counts the stored message still in place, so a target after
                // it is one too high once it is removed. With 5 messages, a match at 2 and a
                // target of 5, removal leaves 4 and the message goes to index 4, the end; a match
                // already at 4 gives 5 - 1 = 4 and counts as unchanged.
                if (newPosition > previousPosition) {
                    newPosition -= 1
                }

                if (newPosition == previousPosition) {
                    notifyListeners { it.onItemChanged(previousPosition) }
                } else {

                    // Position changed: remove message and move it to new position.
                    removeAt(previousPosition)
                    add(newPosition, foundChatMessage)

                    notifyListeners { it.onItemMoved(previousPosition, newPosition) }
                }
            } else {
                // The new message is inserted and announced, then a date separator may be placed
                // in front of it at the same index.
                val position = findPositionToInsert(chatMessage)
                add(position, chatMessage)
                notifyListeners { it.onItemAdded(position) }

                addSeparatorIfNeeded(chatMessage, position)
            }
        }
    }

    override fun setMessagesReceived(lastMessageExternalId: String) {
        performLockedOperation {
            val listCopy = ArrayList<ChatMessage>()
            // Get all messages up to and including the last received message
            var continuation = true
            // Copies from the head up to and including the first message whose externalId equals
            // lastMessageExternalId; if none matches, every message is copied. Example: ids a, b,
            // c with b given copies a and b.
            for (message in this) {
                val isNotLast = message.externalId != lastMessageExternalId

                if (!continuation) {
                    break
                }
                listCopy.add(message)
                continuation = isNotLast
            }

            // Set delivered state for client messages
            val clientMessages = ArrayList<ChatMessage>()

            // Only copied messages whose isSourceClient is true are marked delivered, and one
            // onDataSetChanged covers the whole batch.
            listCopy.filterTo(clientMessages) { it.isSourceClient }

            clientMessages.forEach {
                it.setDelivered(true)
            }

            notifyListeners { it.onDataSetChanged() }
        }
    }

    override fun updateFileMessage(fileId: String?) {
        performLockedOperation {
            // The first message with an equal fileId is looked up again for each listener; a null
            // fileId matches the first message whose fileId is null.
            notifyListeners { listener->
                var itemIndex = -1

                for((index, cm) in this.withIndex()) {
                    if(cm.fileId == fileId) {
                        itemIndex = index
                        break
                    }
                }

                listener.onItemChanged(itemIndex)
            }
        }
    }

    /**
     * Delegates to the predicate overload; false removes only the last message with that source.
     */
    override fun removeMessage(source: ChatMessageSource, removeAllWithType: Boolean) {
        removeMessage( { message ->  message.source == source }, removeAllWithType)
    }

    override fun removeMessage(content: String, removeAllWithContent: Boolean) {

        // Matches on exact text equality.
        removeMessage( { message -> message.text == content } , removeAllWithContent)
    }

    /**
     * With removeAllWithPredicate false, only the last match is removed and its index reported;
     * with true, all matches are removed and onDataSetChanged is sent even when none matched.
     */
    override fun removeMessage(function: (message: ChatMessage) -> Boolean, removeAllWithPredicate: Boolean) {
        performLockedOperation {
            if (!removeAllWithPredicate) {
                // Remove only the last matching message
                val index = indexOfLast { function(it) }

                if (index >= 0) {
                    removeAt(index)
                    notifyListeners { it.onItemRemoved(index) }
                }
                return@performLockedOperation
            }

            removeAll(filter { function(it) })
            notifyListeners { it.onDataSetChanged() }
        }
    }

    /**
     * Collects matches in list order, removes each through remove(element), which drops the first
     * equal element, and returns the collected list; onDataSetChanged is sent even for an empty
     * result.
     */
    override fun removeMessages(function: (message: ChatMessage) -> Boolean):  List<ChatMessage> {
        return performLockedOperation {
            val messagesToRemove = ArrayList<ChatMessage>()
            filterTo(messagesToRemove) { function(it) }
            messagesToRemove.forEach{ remove(it) }
            notifyListeners { it.onDataSetChanged() }
            messagesToRemove
        }
    }

    /**
     * Builds a history batch with separators without adding the history to this list. The first
     * DateSeparator in the list is removed and reported, then separators are computed over the
     * history plus the list's current first message, so the boundary between batch and list is
     * covered. The results are inserted into a copy of the history.
     */
    override fun addHistoricalDateSeparators(historyMessages: List<ChatMessage>): List<ChatMessage> {
        performLockedOperation {

            // Find first date separator for further operations
            val firstSeparator = find { it.source == ChatMessageSource.DateSeparator }
            // Stays -1 when the list has no DateSeparator, which skips the removal below.
            firstSeparatorPosition = if (firstSeparator != null) indexOf(firstSeparator) else -1

            // Remove the first date separator from the list
            if (firstSeparatorPosition >= 0) {
                removeAt(firstSeparatorPosition)
                notifyListeners { it.onItemRemoved(firstSeparatorPosition) }
            }

            // Clear collections for use
            historyMsgsPlusOne.clear()

            // Add first message of the list to generate separators
            historyMsgsPlusOne.addAll(this.firstOrNull()?.let { historyMessages + it } ?: historyMessages)

            historyWithSeparators.clear()
            historyWithSeparators.addAll(historyMessages)

            val separatorGenerator = LivebankChatDateSeparators()
            // Each pair carries the separator in first and its target index in second, and the
            // pairs are inserted in the order returned.
            separatorGenerator.calculateDateSeparators(historyMsgsPlusOne)
                              .forEach { historyWithSeparators.add(it.second, it.first) }
        }

        // The returned list is the historyWithSeparators field itself, so a later call clears and
        // refills it; it is returned after the lock is released.
        return historyWithSeparators
    }

    override fun search(function: (message: ChatMessage) -> Boolean): List<ChatMessage> {
        // Unlocked read that returns a new filtered list in list order.
        return filter { function(it) }
    }

    /**
     * Removes only the first match and returns it, or returns null without any callback.
     */
    override fun removeMessage(function: (message: ChatMessage) -> Boolean):  ChatMessage? {
        return performLockedOperation {
            val chatMessageIndex = indexOfFirst{ function(it) }

            if (chatMessageIndex >= 0) {
                val chatMessage = get(chatMessageIndex)
                removeAt(chatMessageIndex)

                notifyListeners { it.onItemRemoved(chatMessageIndex) }

                chatMessage
            } else {
                null
            }
        }
    }

    /*
        Clears all date separators from message list and calculate them again
     */
    override fun rearrangeDateSeparators() {
        performLockedOperation {
            // Clear all previous date separators on list
            val previousSeparators = ArrayList<ChatMessage>(
                filter { it.source == ChatMessageSource.DateSeparator }
            )

            // Separators are removed by remove(element) before generation, so
            // calculateDateSeparators sees no DateSeparator entries. Its pairs are then inserted
            // into this list, and listeners get one onDataSetChanged for all of it.
            previousSeparators.forEach { this.remove(it) }

            val separatorGenerator = LivebankChatDateSeparators()
            separatorGenerator.calculateDateSeparators(this)
                              .forEach { this.add(it.second, it.first) }

            notifyListeners { it.onDataSetChanged() }
        }
    }

    //region Private methods
    /**
     * Finds correct position when there is looking for to add new generic chat message
     */
    private fun findPositionToInsert(chatMessage: ChatMessage): Int {
        var position = 0

        // Index 0 for an empty list, for historical or file-historical messages, for date
        // separators and for the welcome message; every other message goes to
        // getLastPositionToInsertMessage.
        if (!this.isEmpty() && !chatMessage.isHistorical && !chatMessage.isFileHistorical && (chatMessage.source != ChatMessageSource.DateSeparator)) {
            // Welcome message stays at the top of the list at all times.
            // This is an exception.
            if (!chatMessage.isWelcomeMessage) {
                position = getLastPositionToInsertMessage()
            }

        }

        return position
    }

    private fun addSeparatorIfNeeded(messageAdded: ChatMessage, messagePosition: Int) {
        // Runs only with separators enabled and below the top, comparing the new message with the
        // one before it. The separator is added at messagePosition, pushing the message to
        // messagePosition + 1; for example, an insert at 7 puts the separator at 7 and the message
        // at 8.
        if (dateSeparatorsEnabled && messagePosition > 0) {
            val separators = LivebankChatDateSeparators()
            this[messagePosition - 1]?.let {
                val separator = separators.getSeparatorIfNeeded(messageAdded, it)
                if (separator != null) {
                    this.add(messagePosition, separator)
                    notifyListeners { listener -> listener.onItemAdded(messagePosition) }
                }
            }
        }
    }

    /**
     * Gets index position for a new message: before the last element
     * if the list contains a typing message, otherwise at the end of the list
     *
     * @return int representing position in the list to insert new "ChatMessage"
     */
    private fun getLastPositionToInsertMessage(): Int {

        // Scans from the end; a typing message anywhere yields size - 1, which places the new
        // message before the last element, and otherwise size appends.
        val i = this.listIterator(this.size)
        while (i.hasPrevious()) {
            val message: ChatMessage = i.previous()

            if (isTypingMessage(message)) {
                return this.size - 1
            }
        }

        return this.size
    }

    /**
     * The lock is released in finally even when the operation throws, and the operation's value,
     * including one from return@performLockedOperation, is passed back.
     */
    private fun<T> performLockedOperation(operation: () -> T) : T {
        try {
            lock.lock()
            return operation()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Every call site runs inside performLockedOperation, so listeners are invoked synchronously
     * while the lock is held.
     */
    private fun notifyListeners(function: (listener: ChatMessagesList.ListUpdateListener) -> Unit) {
        for (listener in listUpdateListeners) {
            function(listener)
        }
    }
}
