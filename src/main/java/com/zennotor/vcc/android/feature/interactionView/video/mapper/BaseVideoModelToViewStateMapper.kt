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

/**
 * Each branch returns a copy of currentViewState with only the fields for that model changed; the
 * input state is never modified.
 */
object BaseVideoModelToViewStateMapper {
    fun map(currentViewState: VideoViewState, model: VideoModel): VideoViewState = when {
        // commands
        (model is Microphone) -> currentViewState.copy(microphoneEnabled = model.isEnabled)
        (model is Speakerphone) -> currentViewState.copy(speakerphoneEnabled = model.isEnabled)
        (model is UploadRequest) -> currentViewState.copy(fileActive = model.isActive)
        (model is UploadProcessed) -> currentViewState.copy(uploadProcessed = false)
        (model is ReceivedMessage) -> currentViewState.copy(fileActive = true)
        (model is ReceivedFile) -> currentViewState.copy(fileActive = true)
        (model is ChatOpened) -> currentViewState.copy(fileActive = false)
        (model is ConsultantView) -> currentViewState.copy(consultantActive = model.isActive)
        (model is ConsultantGuestView) -> currentViewState.copy(consultantGuestActive = model.isActive)
        (model is ClientView) -> currentViewState.copy(clientActive = model.isActive)

        // initial model
        (model is VideoInitialModel) -> currentViewState.copy(
            microphoneEnabled = model.microphone.isEnabled,
            speakerphoneEnabled = model.speakerphone.isEnabled,
            cameraEnabled = model.camera.isEnabled
        )
        else -> throw(IllegalArgumentException("${u.a(16346)}$model"))
    }
}
