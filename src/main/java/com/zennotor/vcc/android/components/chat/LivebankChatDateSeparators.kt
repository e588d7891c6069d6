package com.zennotor.vcc.android.components.chat

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import java.util.Calendar
import java.util.Date

class LivebankChatDateSeparators {

    /**
     * Keeps only separators, paired with their index in the flattened list. Every other entry maps
     * to null and is filtered out.
     */
    private fun mapToDateIndexed(
        index: Int,
        chatMessage: ChatMessage
    ): Pair<ChatMessage, Int>? {
        return when (chatMessage.source) {
            ChatMessageSource.DateSeparator -> Pair(chatMessage, index)
            else -> null
        }
    }

    // Truncates the date to the start of its day.
    private fun strip(date: Date): Date {
        // Uses the default time zone, so the day boundary follows the device setting.
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    /**
     * Creates all date separators for given list of messages.
     *
     * @param messages List of messages which have been sent/received.
     * @return List of chat messages with dates positions.
     */
    fun calculateDateSeparators(messages: List<ChatMessage>): List<Pair<ChatMessage, Int>> {
        // Throws on an empty list, because reduce has no first element. groupBy keeps days in
        // order of first appearance, so the result is in that order too. Indices count separators
        // and messages together: two messages on day A and one on day B put separators at 0 and 3.
        return messages
            .groupBy { strip(it.time) }
            .map { entry -> mutableListOf(ChatMessage(entry.key, ChatMessageSource.DateSeparator)).also { it.addAll(entry.value) } }
            .reduce { dateWithMessages, dateWithMessages2 ->
                dateWithMessages.addAll(dateWithMessages2)
                dateWithMessages
            }.asSequence()
            .mapIndexed { index, item ->
                mapToDateIndexed(
                    index,
                    item
                )
            }
            .filterNotNull()
            .toList()
    }

    /**
     * Returns separator if the day of [chatMessage] is after the day of [previousChatMessage].
     * Messages must be in chronological order (chatMessage is newer)
     *
     * @param chatMessage New message.
     * @param previousChatMessage Previous message.
     * @return separator if needed.
     */
    fun getSeparatorIfNeeded(chatMessage: ChatMessage, previousChatMessage: ChatMessage): ChatMessage? {
        val newDate = strip(chatMessage.time)
        val lastDate = strip(previousChatMessage.time)
        // Returns null for the same day or an older day.
        return if (newDate.after(lastDate)) {
            ChatMessage(newDate, ChatMessageSource.DateSeparator)
        } else {
            null
        }
    }
}
