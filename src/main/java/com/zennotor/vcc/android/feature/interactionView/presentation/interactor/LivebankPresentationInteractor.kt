/*
 * Connects the audio, chat and video components to the presentation screen. The interactor
 * registers itself as their listener, turns each callback into a PresentationModel value and
 * pushes it through one BehaviorSubject. User actions go either to the components or to the
 * interaction navigator. Callers run start to attach the listeners and stop to detach them, and
 * between the two, component events flow into publisher and out through modelStream. The
 * microphone, speakerphone and interaction type properties are read straight from the components
 * on each access, not from the stream.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation.interactor

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.presentation.ChatOpened
import com.zennotor.vcc.android.feature.interactionView.presentation.Editor
import com.zennotor.vcc.android.feature.interactionView.presentation.Microphone
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationButtonsToolMode
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationModel
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivedFile
import com.zennotor.vcc.android.feature.interactionView.presentation.ReceivedMessage
import com.zennotor.vcc.android.feature.interactionView.presentation.Speakerphone
import com.zennotor.vcc.android.feature.interactionView.presentation.UploadProcessed
import com.zennotor.vcc.android.feature.interactionView.presentation.UploadRequest
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.interaction.IInteractionObject

/**
 * Scoped as a singleton by the injector, so every consumer shares one publisher, and start and
 * stop register and remove this same instance.
 */
@Singleton
internal open class LivebankPresentationInteractor @Inject constructor(
    private val interactionNavigatorProvider: InteractionNavigatorProvider,
    private val chatComponent: ChatComponent,
    private val audioComponent: AudioComponent,
    private val videoComponent: VideoComponent,
    private val interactionObject: IInteractionObject
) : PresentationInteractor {

    /**
     * BehaviorSubject keeps the last emitted model and replays it to each new subscriber, so a
     * view that subscribes late still gets the latest event; before the first emission it replays
     * nothing.
     */
    val publisher = BehaviorSubject.create<PresentationModel>()
    /**
     * Subscribers receive models on the computation scheduler, not on the thread that called
     * onNext, so consumers that touch views have to move back to the main thread.
     */
    override val modelStream: Observable<PresentationModel> = publisher.observeOn(Schedulers.computation())

    /**
     * Until this runs, component callbacks do not reach publisher.
     */
    override fun start() {

        audioComponent.attachAudioRecordingListener(this)
        audioComponent.attachAudioSinkChangeListener(this)
        chatComponent.attachNewActionInChatListener(this)
        videoComponent.attachClientVideoListener(this)
    }

    /**
     * Detaches the same four hooks that start attached, so the calls should be paired; after stop
     * no component events are forwarded.
     */
    override fun stop() {
        audioComponent.detachAudioRecordingListener(this)
        audioComponent.detachAudioSinkChangeListener(this)
        chatComponent.detachNewActionInChatListener(this)
        videoComponent.detachClientVideoListener(this)
    }

    override fun changeSpeakerOutput() {
        audioComponent.toggleSpeakerphone()
    }

    override fun endCall() {
        interactionNavigator.exitLivebank()
    }

    /**
     * Looked up on every access; the !! throws NullPointerException when the provider holds no
     * navigator, so endCall and the navigation actions need one to be set first.
     */
    val interactionNavigator: InteractionNavigator
        get() = interactionNavigatorProvider.interactionNavigator!!

    private fun onUploadFinished(uploadFinishedEvent: FileUploadFinishedEvent) {
        if (uploadFinishedEvent.result == FileTransmissionFinishedResult.Success) {
            publisher.onNext(UploadProcessed())
        }
    }

    override val interactionType: InteractionType
        get() = interactionObject.getInteractionType()

    /**
     * Queries the component on each read, giving a current snapshot before any recording callback
     * has arrived.
     */
    override val microphoneState: Microphone
        get() = Microphone(audioComponent.isClientAudioRunning())

    override val speakerphoneState: Speakerphone
        get() = Speakerphone(audioComponent.isSpeakerphoneOn())

    /**
     * Pause and stop both report the microphone as off; only onAudioRecordingStarted reports it
     * on.
     */
    override fun onAudioRecordingPaused() {
        publisher.onNext(Microphone(false))
    }

    override fun onAudioRecordingStarted() {
        publisher.onNext(Microphone(true))
    }

    override fun onAudioRecordingStopped() {
        publisher.onNext(Microphone(false))
    }

    /**
     * Headphones and speaker routes both publish Speakerphone(false); only onChangedToSpeakerphone
     * publishes true.
     */
    override fun onChangedToHeadphones() {
        publisher.onNext(Speakerphone(false))
    }

    override fun onChangedToSpeaker() {
        publisher.onNext(Speakerphone(false))
    }

    override fun onChangedToSpeakerphone() {
        publisher.onNext(Speakerphone(true))
    }

    // Client video events are not handled here.
    override fun clientVideoStarted() {}
    override fun clientVideoPaused() {}

    /**
     * Tool clicks only publish the chosen Editor mode, which the mapper copies into the view
     * state's toolMode.
     */
    override fun onCursorClicked() {
        publisher.onNext(Editor(PresentationButtonsToolMode.Cursor))
    }

    override fun onHighlighterClicked() {
        publisher.onNext(Editor(PresentationButtonsToolMode.Highlighter))
    }

    override fun onEraserClicked() {
        publisher.onNext(Editor(PresentationButtonsToolMode.Eraser))
    }

    /**
     * File and camera actions go straight to the navigator and publish nothing.
     */
    override fun openExchangedFiles(option: ShowExchangedFiles) {
        interactionNavigator.openExchangedFiles(option)
    }

    override fun pickFileFromStorage() {
        interactionNavigator.openFileFromStoragePicker()
    }

    override fun takePhoto() {
        interactionNavigator.openTakePhotoView()
    }

    /**
     * ChatOpened is published before navigating, and the mapper uses it to clear the new-message
     * indicator; each call opens the chat.
     */
    override fun toggleChat() {
        publisher.onNext(ChatOpened())
        interactionNavigator.openChat()
    }

    /**
     * Only flips recording in the component; the new microphone state reaches the stream through
     * the recording callbacks.
     */
    override fun toggleMicrophone() {
        audioComponent.toggleClientRecording()
    }

    override fun onNewActionInChat(type: NewActionInChatListener.ActionType) {
        // Used as an expression, this when must cover every ActionType constant, so a new constant
        // stops compilation until a branch is added; for example UPLOAD_REQUEST_ACTIVE becomes
        // UploadRequest(true).
        val result = when (type) {
            NewActionInChatListener.ActionType.FILE -> ReceivedFile()
            NewActionInChatListener.ActionType.TEXT -> ReceivedMessage()
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_ACTIVE -> UploadRequest(true)
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_INACTIVE -> UploadRequest(false)
        }
        publisher.onNext(result)
    }
}
