/*
 * Produces the next chat view state from the current one and one incoming model, copying the state
 * and changing only the fields that model type carries.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.mapper

import com.zennotor.vcc.android.feature.interactionView.chat.ChatInitialModel
import com.zennotor.vcc.android.feature.interactionView.chat.ChatModel
import com.zennotor.vcc.android.feature.interactionView.chat.ChatViewState
import com.zennotor.vcc.android.feature.interactionView.chat.ConsultantGuestEvent
import com.zennotor.vcc.android.feature.interactionView.chat.HistoryProcessedModel
import com.zennotor.vcc.android.feature.interactionView.chat.HistoryRequestModel
import com.zennotor.vcc.android.feature.interactionView.chat.UploadRequestModel
import vfhrx.u

object BaseChatModelToViewStateMapper {
    fun map(currentViewState: ChatViewState, model: ChatModel): ChatViewState {
        // HistoryProcessedModel also clears requestingNewChatMsgs, so finishing a history request
        // always ends the loading flag; ChatInitialModel and UploadRequestModel both write
        // uploadFileRequest.
        return when (model) {
            is ChatInitialModel -> currentViewState.copy(uploadFileRequest = model.showUploadButton)
            is HistoryRequestModel -> currentViewState.copy(requestingNewChatMsgs = model.isActive)
            is HistoryProcessedModel -> currentViewState.copy(requestingNewChatMsgs = false, noMoreHistoryToDownload = model.isNoMoreHistory)
            is UploadRequestModel -> currentViewState.copy(uploadFileRequest = model.isActive)

            is ConsultantGuestEvent -> {
                currentViewState.copy(consultantGuestName = model.consultantName)
            }

            else -> {
                // Any model type not listed, such as an action model, fails with
                // IllegalArgumentException naming the model instead of leaving the state as it
                // was.
                throw IllegalArgumentException(u.a(37116) + model)
            }
        }
    }
}
