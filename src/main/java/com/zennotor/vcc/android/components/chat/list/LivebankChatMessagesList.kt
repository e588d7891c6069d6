package com.zennotor.vcc.android.components.chat.list

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource

/**
 * Texts must always be equal. The check is not symmetric: a ClientGhost receiver matches a Client
 * argument, but not the other way round.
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

        // Last resort: two author-less messages match on the same non-null externalId, unless the
        // argument is a survey, ghost or date separator.
        if (compareTo.author.isNullOrEmpty() && this.author.isNullOrEmpty() && compareTo.source != ChatMessageSource.ChatSurvey && compareTo.source != ChatMessageSource.ClientGhost && compareTo.source != ChatMessageSource.DateSeparator && this.externalId != null && compareTo.externalId == this.externalId) {
            return true
        }
    }

    return false
}
