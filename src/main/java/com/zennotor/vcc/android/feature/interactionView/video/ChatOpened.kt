package com.zennotor.vcc.android.feature.interactionView.video

/**
 * The user opened the chat: clears the unread marker. Carries no data, so instances compare by identity.
 */
class ChatOpened : VideoModel
