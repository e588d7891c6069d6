/*
 * Default chat view state, with every flag false and no guest name.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import vfhrx.u

data class ChatViewState(
    override var requestingNewChatMsgs: Boolean = false,
    override var noMoreHistoryToDownload: Boolean = false,
    override var uploadFileRequest: Boolean = false,
    override val consultantGuestName: String? = null) : BaseChatViewState {

    /**
     * Builds the text from fixed string fragments and all four fields in declaration order. The
     * three flags are vars, so the output reflects their values at call time.
     */
    override fun toString(): String {
        return StringBuilder(u.a(59076))
            .append(requestingNewChatMsgs).append(u.a(59077)).append(
            noMoreHistoryToDownload
        ).append(u.a(59078)).append(uploadFileRequest).append(u.a(59079))
            .append(consultantGuestName).append(u.a(59080)).toString()
    }
}
