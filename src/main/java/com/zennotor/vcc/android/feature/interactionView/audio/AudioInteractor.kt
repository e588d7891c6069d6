/*
 * Declares the audio-call interactor, which is typed over AudioModel, the family that Microphone,
 * CallTimer, the avatar updates and the received-file and received-message markers belong to. It
 * also takes on the audio sink, recording, chat and avatar-change listener interfaces, so one
 * object receives all those callbacks.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.components.audio.callbacks.AudioRecordingListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.shared.interaction.avatars.AvatarChangedListener
import com.zennotor.vcc.shared.interaction.avatars.AvatarData

interface AudioInteractor : MvpInteractor<AudioModel>, AudioSink.ChangeListener,
    AudioRecordingListener, NewActionInChatListener, AvatarChangedListener {
    /**
     * Microphone is itself an AudioModel, so the same kind of value can be read here or sent as an
     * update.
     */
    val microphoneState: Microphone
    val speakerphoneState: Speakerphone
    /**
     * Either avatar may be null, as in AudioInitialModel.
     */
    val consultantHostAvatarData: AvatarData?
    val consultantGuestAvatarData: AvatarData?

    fun toggleMicrophone()
    fun changeSpeakerOutput()
    fun toggleChat()
    fun pickFileFromStorage()
    fun takePhoto()
    fun endCall()
    fun openExchangedFiles(option: ShowExchangedFiles)

    fun stop()
    fun start()
}
