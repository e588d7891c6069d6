/*
 * Reduces the current PresentationViewState and one incoming PresentationModel to the next view
 * state, changing only the fields that kind of model carries. Each branch builds a copy, so the
 * input state is left as it is and the fields not named carry over. Model kinds without a branch
 * are rejected with an exception.
 */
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

internal object BasePresentationModelToViewStateMapper {
    /**
     * Holds no state and depends only on its arguments, so the order in which models are applied
     * decides the result; for example Microphone(true) then Microphone(false) leaves microphoneOn
     * false.
     */
    fun map(currentViewState: PresentationViewState, model: PresentationModel): PresentationViewState {
       // Branches test the model's runtime type; a subtype with no branch reaches the else, which
       // throws IllegalArgumentException with the model's text appended, so each new
       // PresentationModel kind needs a case here.
       return when(model){
           is PresentationInitialModel -> {
               // The initial model sets three fields at once, taking the flags from its nested
               // microphone and speakerphone values.
               currentViewState.copy(
                   interactionType = model.interactionType,
                   microphoneOn = model.microphone.isEnabled,
                   speakerphoneOn = model.speakerphone.isEnabled
               )
           }
           is Microphone -> {
               currentViewState.copy(
                   microphoneOn = model.isEnabled
               )
           }
           is Speakerphone -> {
               currentViewState.copy(
                   speakerphoneOn = model.isEnabled
               )
           }
           is UploadRequest -> {
               // An active request raises the upload flag and the new-action flag; an inactive one
               // clears only the upload flag. For example, UploadRequest(false) keeps an indicator
               // left by an earlier ReceivedMessage.
               currentViewState.copy(
                   uploadRequest = model.isActive,
                   newChatMessage = model.isActive || currentViewState.newChatMessage
               )
           }
           is UploadProcessed -> {
               // A processed upload clears the upload flag but leaves newChatMessage as it was.
               currentViewState.copy(
                   uploadRequest = false
               )
           }
           is ReceivedMessage -> {
               // Messages and files raise the same indicator; ChatOpened is the only model that
               // clears it.
               currentViewState.copy(
                   newChatMessage = true
               )
           }
           is ReceivedFile -> {
               currentViewState.copy(
                   newChatMessage = true
               )
           }
           is ChatOpened -> {
               currentViewState.copy(
                   newChatMessage = false
               )
           }
           is CallTimer -> {
               // Copies durationS unchanged into callDurationS.
               currentViewState.copy(
                   callDurationS = model.durationS
               )
           }
           is Editor -> {
               currentViewState.copy(
                   toolMode = model.buttonsToolMode
               )
           }
           else -> throw IllegalArgumentException(u.a(55572) + model.toString())
       }
    }

}
