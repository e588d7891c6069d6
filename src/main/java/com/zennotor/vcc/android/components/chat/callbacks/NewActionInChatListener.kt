/*
 * Reports a new action in the chat as one of four types.
 */
package com.zennotor.vcc.android.components.chat.callbacks

interface NewActionInChatListener {
    enum class ActionType {UPLOAD_REQUEST_ACTIVE, UPLOAD_REQUEST_INACTIVE, TEXT, FILE}

    fun onNewActionInChat(type: ActionType)
}
