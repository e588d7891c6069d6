/*
 * Applies one VideoModel event to the video screen's view state. It never changes its input: each
 * branch returns a data-class copy of the current state with only the fields that event concerns
 * changed, so the caller must keep the returned value as the new state.
 */
package com.zennotor.vcc.android.feature.interactionView.video.mapper

import com.zennotor.vcc.android.feature.interactionView.video.ChatOpened
import com.zennotor.vcc.android.feature.interactionView.video.ClientView
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantGuestView
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantView
import com.zennotor.vcc.android.feature.interactionView.video.Microphone
import com.zennotor.vcc.android.feature.interactionView.video.ReceivedFile
import com.zennotor.vcc.android.feature.interactionView.video.ReceivedMessage
import com.zennotor.vcc.android.feature.interactionView.video.Speakerphone
import com.zennotor.vcc.android.feature.interactionView.video.UploadProcessed
import com.zennotor.vcc.android.feature.interactionView.video.UploadRequest
import com.zennotor.vcc.android.feature.interactionView.video.VideoInitialModel
import com.zennotor.vcc.android.feature.interactionView.video.VideoModel
import com.zennotor.vcc.android.feature.interactionView.video.VideoViewState

import vfhrx.u

object BaseVideoModelToViewStateMapper {
    /**
     * Branches are tested top to bottom and the first type match wins. ReceivedMessage and
     * ReceivedFile set newChatMessage to true, and ChatOpened sets it back to false.
     * UploadProcessed clears uploadRequest whatever its current value. VideoInitialModel sets
     * microphone, speakerphone and camera together and leaves the visibility flags as they were.
     * Any other model type throws IllegalArgumentException whose message ends with the model.
     */
    fun map(currentViewState: VideoViewState, model: VideoModel): VideoViewState = when {
        // commands
        (model is Microphone) -> currentViewState.copy(microphoneEnabled = model.isEnabled)
        (model is Speakerphone) -> currentViewState.copy(speakerphoneEnabled = model.isEnabled)
        (model is UploadRequest) -> currentViewState.copy(uploadRequest = model.isActive)
        (model is UploadProcessed) -> currentViewState.copy(uploadRequest = false)
        (model is ReceivedMessage) -> currentViewState.copy(newChatMessage = true)
        (model is ReceivedFile) -> currentViewState.copy(newChatMessage = true)
        (model is ChatOpened) -> currentViewState.copy(newChatMessage = false)
        (model is ConsultantView) -> currentViewState.copy(consultantHostViewVisible = model.isActive)
        (model is ConsultantGuestView) -> currentViewState.copy(consultantGuestViewVisible = model.isActive)
        (model is ClientView) -> currentViewState.copy(clientViewVisible = model.isActive)

        // initial model
        (model is VideoInitialModel) -> currentViewState.copy(
            microphoneEnabled = model.microphone.isEnabled,
            speakerphoneEnabled = model.speakerphone.isEnabled,
            cameraEnabled = model.camera.isEnabled
        )
        else -> throw(IllegalArgumentException("${u.a(16346)}$model"))
    }
}
