/*
 * Reduces each incoming audio model event to a new audio view state. Every branch returns a
 * data-class copy of the current state with only the fields that event affects replaced, so the
 * caller's instance is left as it was. Events with no branch here are rejected with an exception
 * instead of being ignored.
 */
package com.zennotor.vcc.android.feature.interactionView.audio.mappers

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.feature.interactionView.audio.AudioInitialModel
import com.zennotor.vcc.android.feature.interactionView.audio.AudioModel
import com.zennotor.vcc.android.feature.interactionView.audio.AudioViewState
import com.zennotor.vcc.android.feature.interactionView.audio.CallTimer
import com.zennotor.vcc.android.feature.interactionView.audio.ChatOpened
import com.zennotor.vcc.android.feature.interactionView.audio.ConsultantGuestAvatarUpdated
import com.zennotor.vcc.android.feature.interactionView.audio.ConsultantHostAvatarUpdated
import com.zennotor.vcc.android.feature.interactionView.audio.Microphone
import com.zennotor.vcc.android.feature.interactionView.audio.ReceivedFile
import com.zennotor.vcc.android.feature.interactionView.audio.ReceivedMessage
import com.zennotor.vcc.android.feature.interactionView.audio.Speakerphone
import com.zennotor.vcc.android.feature.interactionView.audio.UploadProcessed
import com.zennotor.vcc.android.feature.interactionView.audio.UploadRequest
import vfhrx.u

object BaseAudioModelToViewStateMapper {
    /**
     * Works on the concrete AudioViewState, so callers holding only the base type must cast first.
     * Each model is logged before mapping.
     */
    fun map(currentViewState: AudioViewState, model: AudioModel): AudioViewState {
        Timber.d(u.a(28119) + model)

        // The branches come in pairs that set and clear a flag: UploadRequest and UploadProcessed
        // set uploadRequest to true and false, while ReceivedMessage or ReceivedFile set
        // newChatMessage and ChatOpened clears it. If a model type is added without a branch here,
        // it falls to the else case and throws IllegalArgumentException.
        return when (model) {
            is Microphone -> {
                currentViewState.copy(microphoneOn = model.isEnabled)
            }
            is Speakerphone -> {
                currentViewState.copy(speakerphoneOn = model.isEnabled)
            }
            is UploadRequest -> {
                currentViewState.copy(uploadRequest = true)
            }
            is UploadProcessed -> {
                currentViewState.copy(uploadRequest = false)
            }
            is ReceivedMessage -> {
                // A plain message and a received file both raise the same unread flag. Only
                // ChatOpened resets it.
                currentViewState.copy(newChatMessage = true)
            }
            is ReceivedFile -> {
                currentViewState.copy(newChatMessage = true)
            }
            is ChatOpened -> {
                currentViewState.copy(newChatMessage = false)
            }
            is CallTimer -> {
                currentViewState.copy(callDurationS = model.durationS)
            }
            is AudioInitialModel -> {
                // Seeds the state when the screen starts. The four chained copies replace
                // microphone, speakerphone and both avatars. uploadRequest, newChatMessage and
                // callDurationS keep their values from currentViewState.
                currentViewState.copy(microphoneOn = model.mic.isEnabled)
                    .copy(speakerphoneOn = model.speakerphone.isEnabled)
                    .copy(avatarHostData = model.consultantHostAvatarData)
                    .copy(avatarGuestData = model.consultantGuestAvatarData)
            }
            is ConsultantHostAvatarUpdated -> {
                currentViewState.copy(avatarHostData = model.consultantHostAvatarData)
            }
            is ConsultantGuestAvatarUpdated -> {
                currentViewState.copy(avatarGuestData = model.consultantGuestAvatarData)
            }
            else -> throw IllegalArgumentException(u.a(28120) + model)
        }
    }
}
