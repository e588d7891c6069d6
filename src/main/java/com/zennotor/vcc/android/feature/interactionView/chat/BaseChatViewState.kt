/*
 * Chat screen state flags for history paging, file upload requests and the guest consultant's
 * name.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState

interface BaseChatViewState : ViewState {
    val requestingNewChatMsgs: Boolean
    val noMoreHistoryToDownload: Boolean
    val uploadFileRequest: Boolean
    val consultantGuestName: String?
}
