package com.zennotor.vcc.android.feature.interactionView.audio

/**
 * The user opened the chat: clears the unread marker. Carries no data, so instances compare by identity.
 */
class ChatOpened : AudioModel
