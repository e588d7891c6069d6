/*
 * Caches the formatted SpannableStrings for one chat message so that each is built at most once
 * per instance. Each getter stores into its own field the result of one of two private helpers. If
 * the field is already set, the helper returns it as is; otherwise the caller's lambda supplies or
 * styles a new span. Later calls therefore ignore their lambda and arguments, and none of the
 * fields is synchronized.
 */
package com.zennotor.vcc.android.activities.fragments.chat

import android.text.SpannableString

class ChatSpannables(private val chatMessage: BaseChatMessage) {

    private var dateSpan: SpannableString? = null
    private var senderSpan: SpannableString? = null
    private var messageSpan: SpannableString? = null
    private var dateMessage: SpannableString? = null
    private var dateSenderMessage: SpannableString? = null
    private var messageTextSpan: SpannableString? = null

    /**
     * Builds a SpannableString from text and lets the lambda add spans to it in place; used by
     * getDateSpan and getSenderSpan.
     */
    private fun byLazyWithDefault(
        spannableString: SpannableString?,
        text: String,
        lazyFunction: (SpannableString) -> Unit
    ): SpannableString {
        return spannableString ?: SpannableString(text).apply { lazyFunction(this) }
    }

    /**
     * Takes the span the lambda returns; the !! throws NullPointerException if it returns null.
     */
    private fun byLazyWithSpan(spannableString: SpannableString?, lazyFunction: () -> SpannableString?) =
        spannableString ?: lazyFunction()!!

    fun getDateMessageSpan(lazyFunction: () -> SpannableString): SpannableString {
        dateMessage = byLazyWithSpan(dateMessage, lazyFunction)
        return dateMessage!!
    }

    fun getDateSenderMessage(lazyFunction: () -> SpannableString): SpannableString {
        dateSenderMessage = byLazyWithSpan(dateSenderMessage, lazyFunction)
        return dateSenderMessage!!
    }

    fun getDateSpan(lazyFunction: (SpannableString) -> Unit): SpannableString {
        dateSpan = byLazyWithDefault(dateSpan, chatMessage.getTimeAsString(), lazyFunction)
        return dateSpan!!
    }

    fun getMessageSpan(lazyFunction: () -> SpannableString): SpannableString {
        messageSpan = byLazyWithSpan(messageSpan, lazyFunction)
        return messageSpan!!
    }

    fun getMessageTextSpan(lazyFunction: () -> SpannableString): SpannableString {
        messageTextSpan = byLazyWithSpan(messageTextSpan, lazyFunction)
        return messageTextSpan!!
    }

    /**
     * stringValue is read only on the first call, so once the span is cached a different sender
     * name does not change the result.
     */
    fun getSenderSpan(stringValue: String, lazyFunction: (SpannableString) -> Unit): SpannableString {
        senderSpan = byLazyWithDefault(senderSpan, stringValue, lazyFunction)
        return senderSpan!!
    }


}
