/*
 * Connects the audio, video and chat components to the video screen. Commands and state queries go
 * straight to the components, while component callbacks become VideoModel events pushed into one
 * BehaviorSubject, which modelStream exposes. start registers this object with all five listener
 * hooks and stop removes it, so callback events are published only between those two calls. Chat
 * and exit actions go through the navigator taken from the provider.
 */
package com.zennotor.vcc.android.feature.interactionView.video.interactor

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.video.Camera
import com.zennotor.vcc.android.feature.interactionView.video.ChatOpened
import com.zennotor.vcc.android.feature.interactionView.video.ClientView
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantGuestView
import com.zennotor.vcc.android.feature.interactionView.video.ConsultantView
import com.zennotor.vcc.android.feature.interactionView.video.Microphone
import com.zennotor.vcc.android.feature.interactionView.video.ReceivedFile
import com.zennotor.vcc.android.feature.interactionView.video.ReceivedMessage
import com.zennotor.vcc.android.feature.interactionView.video.Speakerphone
import com.zennotor.vcc.android.feature.interactionView.video.UploadRequest
import com.zennotor.vcc.android.feature.interactionView.video.VideoModel
import com.zennotor.vcc.android.helpers.PermissionHelper
import com.zennotor.vcc.android.rest.InteractionType
import vfhrx.u

/**
 * Declared open so it can be subclassed; it implements every listener interface that
 * VideoInteractor extends, which lets it pass itself to the components.
 */
open class LivebankVideoInteractor @Inject constructor(
        private val interactionNavigatorProvider: InteractionNavigatorProvider,
        private val chatComponent: ChatComponent,
        private val audioComponent: AudioComponent,
        private val videoComponent: VideoComponent,
        private val userInteractorProvider: UserInteractorProvider
) : VideoInteractor {

    /**
     * A BehaviorSubject replays its latest event to each new subscriber, so a view that subscribes
     * late still gets the most recent state change.
     */
    val publisher = BehaviorSubject.create<VideoModel>()

    override val modelStream: Observable<VideoModel>
        get() = publisher

    /**
     * The three state getters ask the components on every read and cache nothing, so they can
     * differ from the last event published.
     */
    override val microphoneState: Microphone
        get() = Microphone(audioComponent.isClientAudioRunning())

    override val speakerphoneState: Speakerphone
        get() = Speakerphone(audioComponent.isSpeakerphoneOn())

    override val cameraState: Camera
        get() = Camera(videoComponent.isClientVideoRunning)

    /**
     * The navigator is read from the provider on every access, and the !! throws
     * NullPointerException if the provider holds none at that moment.
     */
    val interactionNavigator: InteractionNavigator
        get() = interactionNavigatorProvider.interactionNavigator!!

    override fun toggleMicrophone() {
        audioComponent.toggleClientRecording()
    }

    override fun changeSpeakerOutput() {
        audioComponent.toggleSpeakerphone()
    }

    override fun swapCamera() {
        videoComponent.swapCamera()
    }

    /**
     * Only the RUNNING state pauses the video. Any other state goes through the permission check,
     * so from a stopped or paused state the call either starts video or asks the user.
     */
    override fun toggleCamera() {

        if (videoComponent.clientVideoState == ServicesState.RUNNING) {
            videoComponent.pauseClientVideo(true)
        } else {
            askForVideoPermission()
        }
    }

    /**
     * Checks the permission without requesting it here.
     */
    private fun askForVideoPermission() {
        Timber.d(u.a(49620))

        // Only check if we have permission
        if (PermissionHelper.has(u.a(49621))) {
            videoComponent.startClientVideo()
        } else {
            // Without the permission, video is not started. The decision is handed to the upgrade
            // user interactor with InteractionType.Video.
            userInteractorProvider.upgradeUserInteractor.userDecidedOnGrantingPermissions(InteractionType.Video)
        }
    }

    override fun toggleChat() {
        // The ChatOpened event is published before navigation, so subscribers see it even if
        // openChat leaves the screen.
        publisher.onNext(ChatOpened())
        interactionNavigator.openChat()
    }

    override fun endCall() {
        interactionNavigator.exitLivebank()
    }

    override fun onAudioRecordingPaused() {
        publisher.onNext(Microphone(false))
    }

    override fun onAudioRecordingStarted() {
        publisher.onNext(Microphone(true))
    }

    override fun onAudioRecordingStopped() {
        publisher.onNext(Microphone(false))
    }

    override fun onChangedToSpeaker() {
        publisher.onNext(Speakerphone(false))
    }

    override fun onChangedToHeadphones() {
        publisher.onNext(Speakerphone(false))
    }

    override fun onChangedToSpeakerphone() {
        publisher.onNext(Speakerphone(true))
    }

    override fun clientVideoPaused() {
        publisher.onNext(ClientView(false))
    }

    override fun clientVideoStarted() {
        publisher.onNext(ClientView(true))
    }

    /**
     * directionId is compared with two strings from u.a: one selects the host consultant view and
     * the other the guest view. Any other id is only logged as an error and publishes nothing.
     */
    override fun consultantVideoStarted(directionId: String) {
        when (directionId) {
            u.a(49624) -> publisher.onNext(ConsultantView(true))
            u.a(49623) -> publisher.onNext(ConsultantGuestView(true))
            else -> Timber.e(u.a(49625) + directionId)
        }
    }

    /**
     * Uses its own u.a keys for the two matches, separate from those in consultantVideoStarted.
     */
    override fun consultantVideoStopped(directionId: String) {
        when (directionId) {
            u.a(49628) -> publisher.onNext(ConsultantView(false))
            u.a(49627) -> publisher.onNext(ConsultantGuestView(false))
            else -> Timber.e(u.a(49629) + directionId)
        }
    }

    /**
     * Because the when is used as an expression over the enum, it must cover all four ActionType
     * values, and adding a value breaks compilation until it is mapped here.
     */
    override fun onNewActionInChat(type: NewActionInChatListener.ActionType) {
        val state = when (type) {
            NewActionInChatListener.ActionType.TEXT -> ReceivedMessage()
            NewActionInChatListener.ActionType.FILE -> ReceivedFile()
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_ACTIVE -> UploadRequest(true)
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_INACTIVE -> UploadRequest(false)
        }

        publisher.onNext(state)
    }

    /**
     * Must run before component callbacks can reach the publisher; each attach registers this same
     * object.
     */
    override fun start() {
        Timber.d(u.a(49631))

        videoComponent.attachConsultantVideoListener(this)
        videoComponent.attachClientVideoListener(this)

        audioComponent.attachAudioRecordingListener(this)
        audioComponent.attachAudioSinkChangeListener(this)

        chatComponent.attachNewActionInChatListener(this)

        // Client video restarts only when the component reports shouldResumeClientVideo. Otherwise
        // the camera stays off until toggleCamera.
        if (videoComponent.shouldResumeClientVideo) {
            videoComponent.startClientVideo()
        }
    }

    /**
     * Only detaches the listeners; the publisher is never completed, so subscribers remain
     * attached and start can attach again later.
     */
    override fun stop() {
        videoComponent.detachConsultantVideoListener(this)
        videoComponent.detachClientVideoListener(this)
        audioComponent.detachAudioRecordingListener(this)
        audioComponent.detachAudioSinkChangeListener(this)
        chatComponent.detachNewActionInChatListener(this)
    }
}
