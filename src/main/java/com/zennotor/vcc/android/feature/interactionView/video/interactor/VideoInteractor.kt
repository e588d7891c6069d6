/*
 * Defines what the video screen needs from its interactor. The interface extends MvpInteractor of
 * VideoModel and five component listener interfaces, so a single object both answers the presenter
 * and receives audio, video and chat events. start and stop bracket the time during which those
 * events are handled.
 */
package com.zennotor.vcc.android.feature.interactionView.video.interactor

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.components.audio.callbacks.AudioRecordingListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.video.callbacks.ClientVideoListener
import com.zennotor.vcc.android.components.video.callbacks.ConsultantVideoListener
import com.zennotor.vcc.android.feature.interactionView.video.Camera
import com.zennotor.vcc.android.feature.interactionView.video.Microphone
import com.zennotor.vcc.android.feature.interactionView.video.Speakerphone
import com.zennotor.vcc.android.feature.interactionView.video.VideoModel

/**
 * An implementation receives component callbacks only while registered; LivebankVideoInteractor
 * registers itself in start.
 */
interface VideoInteractor : MvpInteractor<VideoModel>, AudioSink.ChangeListener, AudioRecordingListener,
        ClientVideoListener, ConsultantVideoListener, NewActionInChatListener {

    /**
     * These three read current device state on demand, as opposed to the events sent on the model
     * stream.
     */
    val microphoneState: Microphone

    val speakerphoneState: Speakerphone

    val cameraState: Camera

    fun toggleMicrophone()

    fun changeSpeakerOutput()

    fun swapCamera()

    fun toggleCamera()

    fun toggleChat()

    fun endCall()

    /**
     * Attaches the component listeners; it should be paired with stop so the components do not
     * keep the listener.
     */
    fun start()

    fun stop()

}
