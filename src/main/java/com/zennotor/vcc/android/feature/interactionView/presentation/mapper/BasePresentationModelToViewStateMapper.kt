package com.zennotor.vcc.android.feature.interactionView.presentation.mapper

import com.zennotor.vcc.android.feature.interactionView.presentation.CallTimer
import com.zennotor.vcc.android.feature.interactionView.presentation.ChatOpened
import com.zennotor.vcc.android.feature.interactionView.presentation.Editor
import com.zennotor.vcc.android.feature.interactionView.presentation.Microphone
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationInitialModel
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationModel
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationViewState
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivedFile
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivedMessage
import com.zennotor.vcc.android.feature.interactionView.presentation.Speakerphone
import com.zennotor.vcc.android.feature.interactionView.presentation.UploadProcessed
import com.zennotor.vcc.android.feature.interactionView.presentation.UploadRequest
import vfhrx.u

/**
 * Reducer: each model replaces only its own fields through copy(), and every other field carries
 * over from the current state.
 */
internal object BasePresentationModelToViewStateMapper {
    fun map(currentViewState: PresentationViewState, model: PresentationModel): PresentationViewState {
       return when(model){
           is PresentationInitialModel -> {
               // The initial model sets interaction type, microphone and speakerphone in one step.
               currentViewState.copy(
                   interactionType = model.interactionType,
                   microphoneEnabled = model.microphone.isEnabled,
                   speakerphoneEnabled = model.speakerphone.isEnabled
               )
           }
           is Microphone -> {
               currentViewState.copy(
                   microphoneEnabled = model.isEnabled
               )
           }
           is Speakerphone -> {
               currentViewState.copy(
                   speakerphoneEnabled = model.isEnabled
               )
           }
           is UploadRequest -> {
               // An active request raises the new-action flag and an inactive one clears it. For
               // example, UploadRequest(false) clears an indicator left by an earlier
               // ReceivedMessage.
               currentViewState.copy(
                   receivedNewAction = model.isActive
               )
           }
           is UploadProcessed -> {
               // Only clears uploadInProgress; the other fields keep their values.
               currentViewState.copy(
                   uploadInProgress = false
               )
           }
           is ReceivedMessage -> {
               currentViewState.copy(
                   receivedNewAction = true
               )
           }
           is ReceivedFile -> {
               currentViewState.copy(
                   receivedNewAction = true
               )
           }
           is ChatOpened -> {
               // Opening the chat clears the new-action indicator that messages, files and upload
               // requests set.
               currentViewState.copy(
                   receivedNewAction = false
               )
           }
           is CallTimer -> {
               // The duration is carried in whole seconds, per durationS.
               currentViewState.copy(
                   secondsCallDuration = model.durationS
               )
           }
           is Editor -> {
               currentViewState.copy(
                   buttonsToolMode = model.buttonsToolMode
               )
           }
           else -> throw IllegalArgumentException(u.a(55572) + model.toString())
       }
    }

}
