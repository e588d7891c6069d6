/*
 * MVP view for the chat screen. It lets the presenter query message and scroll visibility, control
 * the scroll and upload buttons, and show the survey dialog and consultant title bar.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView

interface ChatView : MvpView<BaseChatViewState> {
    fun isLastMessage(message: ChatMessage): Boolean
    fun showUploadButton(visible: Boolean)

    fun isScrollButtonVisible(): Boolean
    fun scrollToBottom()
    fun showScrollButton(show: Boolean)
    fun showScrollButtonNotification()
    fun isLastMessageVisible(): Boolean
    fun showSurveySentDialog()
    fun changeRmBarTitleAndName(rmName: String, rmTitle: String)
}
