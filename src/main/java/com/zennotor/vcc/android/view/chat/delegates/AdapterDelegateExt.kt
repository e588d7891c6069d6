/*
 * Helpers for the chat list: one makes URL matches in a TextView tappable, the others check a
 * message's neighbour by source and author to decide whether it opens or closes a message group.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.helpers.HyperlinkHelper
import com.zennotor.vcc.android.view.adapter.AdapterDelegate

import vfhrx.u

/**
 * Linkify only adds link spans; the movement method is what lets taps on those spans open the
 * links.
 */
fun TextView.handleLinks() {
    this.movementMethod = LinkMovementMethod.getInstance()
    Linkify.addLinks(this, HyperlinkHelper.URL_PATTERN, u.a(57426))
}

fun AdapterDelegate<List<ChatMessage>>.isFirstConsultantMessageInGroup(
    isCcEnabled: Boolean,
    items: List<ChatMessage>,
    position: Int
): Boolean {
    // A missing previous item, as at position 0, gives true; a preceding consultant message by the
    // same author gives false.
    val isFirstInADialog = items.getOrNull(position - 1)?.let { previousMessage ->
        val previousSource = previousMessage.source
        val isPrevMessageSourceActivated =
            previousSource == ChatMessageSource.Consultant || isCcEnabled && previousSource == ChatMessageSource.ConsultantAttachment
        !isPrevMessageSourceActivated || previousMessage.author != items[position].author
    } ?: true
    return isFirstInADialog
}

/**
 * Also true at the end of the list, since a missing next item has a null source, which differs
 * from Consultant.
 */
fun AdapterDelegate<List<ChatMessage>>.isLastConsultantMessageInGroup(
    items: List<ChatMessage>,
    position: Int
) =
    items.getOrNull(position + 1)?.source != ChatMessageSource.Consultant

/**
 * A following client attachment keeps the group open only when isCcEnabled.
 */
fun AdapterDelegate<List<ChatMessage>>.isLastClientMessageInGroup(
    isCcEnabled: Boolean,
    items: List<ChatMessage>,
    position: Int
): Boolean =
    items.getOrNull(position + 1)?.source !in listOf(
        ChatMessageSource.Client,
        ChatMessageSource.ClientGhost
    ) && (!isCcEnabled || items.getOrNull(position + 1)?.source != ChatMessageSource.ClientAttachment)
