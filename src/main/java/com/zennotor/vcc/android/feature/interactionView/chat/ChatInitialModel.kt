/*
 * Chat model carrying whether the upload button should be shown.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

data class ChatInitialModel(val showUploadButton: Boolean) : ChatModel
