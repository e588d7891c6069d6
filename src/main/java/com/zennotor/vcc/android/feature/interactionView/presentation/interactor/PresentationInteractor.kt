/*
 * Declares the contract a presentation presenter drives, combining the MVP interactor over
 * PresentationModel with the audio sink, audio recording, client video and chat action listener
 * callbacks. One implementation can therefore both receive component events and publish models.
 * The lifecycle calls start and stop bracket listener registration. The three state properties
 * give current values on demand, and the remaining methods are user actions from the presentation
 * tools.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation.interactor

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.components.audio.callbacks.AudioRecordingListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.video.callbacks.ClientVideoListener
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.presentation.Microphone
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationModel
import com.zennotor.vcc.android.feature.interactionView.presentation.Speakerphone
import com.zennotor.vcc.android.rest.InteractionType

interface PresentationInteractor : MvpInteractor<PresentationModel>,
    AudioSink.ChangeListener,
    AudioRecordingListener,
    ClientVideoListener,
    NewActionInChatListener {

    fun start()
    fun stop()
    fun changeSpeakerOutput()
    fun endCall()
    val interactionType: InteractionType
    val microphoneState: Microphone
    val speakerphoneState: Speakerphone

    fun onCursorClicked()
    fun onHighlighterClicked()
    fun onEraserClicked()
    fun openExchangedFiles(option: ShowExchangedFiles)
    fun pickFileFromStorage()
    fun takePhoto()
    fun toggleChat()
    fun toggleMicrophone()
}
