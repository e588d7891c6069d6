/*
 * Bundles a recent-messages response with the unread message count, and its equality and hash
 * cover both fields.
 */
package com.zennotor.vcc.android.components.chat.history

import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse

import vfhrx.u

data class ChatPackage(
        val response: GetRecentChatMessagesResponse,
        val unreadMessagesCount: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatPackage) return false

        if (this.response != other.response) return false
        if (this.unreadMessagesCount != other.unreadMessagesCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = response.hashCode()
        // Uses the usual 31-multiplier mix, e.g. response hash 7 and count 2 give 31*7+2 = 219.
        result = 31 * result + unreadMessagesCount
        return result
    }

    override fun toString(): String {
        return "${u.a(45705)}$response${u.a(45706)}$unreadMessagesCount${u.a(45707)}"
    }
}
