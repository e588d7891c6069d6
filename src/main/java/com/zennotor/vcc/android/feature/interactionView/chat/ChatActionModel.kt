package com.zennotor.vcc.android.feature.interactionView.chat

/**
 * A chat model that reports an action (a message, a file transfer, typing) rather than a state.
 */
interface ChatActionModel : ChatModel
