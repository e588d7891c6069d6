/*
 * Turns audio, chat, avatar and file-upload callbacks into one replayed stream of AudioModel
 * events for the call screen, and passes user actions on to the audio component or the navigator.
 * start() begins a one-second call timer and registers this object as a listener on the audio,
 * chat and avatar components and on the upload-finished stream. stop() unregisters those listeners
 * and disposes the timer and upload subscriptions. Each callback pushes one model into a
 * ReplaySubject, so a late subscriber still receives every earlier event. The microphone,
 * speakerphone and avatar properties are read from the components again on each access.
 */
package com.zennotor.vcc.android.feature.interactionView.audio.interactor

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.reactivex.subjects.ReplaySubject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.NewActionInChatListener
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.feature.interactionView.audio.AudioInteractor
import com.zennotor.vcc.android.feature.interactionView.audio.AudioModel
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
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.shared.events.FileUploadEventsProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarData
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import java.util.concurrent.TimeUnit

@Singleton
open class LivebankAudioInteractor @Inject constructor(
    private val interactionNavigatorProvider: InteractionNavigatorProvider,
    private val audioComponent: AudioComponent,
    private val filesUploadStream: FileUploadEventsProvider,
    private val avatarProvider: AvatarProvider,
    private val chatComponent: ChatComponent
) : AudioInteractor {
    /**
     * Holds the timer and upload subscriptions; clear() in stop() disposes them but keeps the
     * container usable for a later start().
     */
    val disposables = CompositeDisposable()
    /**
     * Mutable, so the timer interval runs on whatever scheduler is assigned before
     * startCallTimer() is called.
     */
    var timerScheduler = Schedulers.computation()

    /**
     * ReplaySubject keeps every emitted model without limit and replays them all to each new
     * subscriber, including every timer tick so far.
     */
    val publisher = ReplaySubject.create<AudioModel>()
    /**
     * Subscribers receive models on the computation scheduler, not on the thread that called
     * onNext.
     */
    override val modelStream: Observable<AudioModel> = publisher.observeOn(Schedulers.computation())

    /**
     * Resolved on every access; the !! throws NullPointerException when the provider holds no
     * navigator at that moment.
     */
    val interactionNavigator: InteractionNavigator
        get() = interactionNavigatorProvider.interactionNavigator!!

    /**
     * Snapshot taken from the component when read, separate from the pushed Microphone events.
     */
    override val microphoneState get() = Microphone(audioComponent.isClientAudioRunning())

    override val speakerphoneState get() = Speakerphone(audioComponent.isSpeakerphoneOn())

    override val consultantGuestAvatarData: AvatarData? get() = avatarProvider.getConsultantGuestAvatar()

    override val consultantHostAvatarData: AvatarData? get() = avatarProvider.getConsultantHostAvatar()


    /**
     * Paused and stopped both publish Microphone(false); only started publishes true.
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
     * Only the speakerphone sink publishes Speakerphone(true); headphones and speaker both publish
     * false.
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

    override fun onClientAvatarChanged() {
    }

    /**
     * The avatar is fetched from the provider again here, so the event carries its value at change
     * time, which may be null.
     */
    override fun onConsultantGuestAvatarChanged() {
        publisher.onNext(ConsultantGuestAvatarUpdated(avatarProvider.getConsultantGuestAvatar()))
    }

    override fun onConsultantHostAvatarChanged() {
        publisher.onNext(ConsultantHostAvatarUpdated(avatarProvider.getConsultantHostAvatar()))
    }

    /**
     * Publishes nothing itself; only sink-change callbacks push Speakerphone events.
     */
    override fun changeSpeakerOutput() {
        audioComponent.toggleSpeakerphone()
    }

    override fun endCall() {
        interactionNavigator.exitLivebank()
    }

    override fun openExchangedFiles(option: ShowExchangedFiles) = interactionNavigator.openExchangedFiles(option)

    override fun pickFileFromStorage() = interactionNavigator.openFileFromStoragePicker()

    override fun takePhoto() = interactionNavigator.openTakePhotoView()

    override fun toggleChat() {
        // Navigation runs first, and ChatOpened is published only after it returns.
        interactionNavigator.openChat()
        publisher.onNext(ChatOpened())
    }

    override fun toggleMicrophone() = audioComponent.toggleClientRecording()

    open fun startCallTimer() {
        // interval emits 0, 1, 2… after each full second, so the +1 makes the first tick
        // CallTimer(1) at one second and CallTimer(60) at one minute. Calling this again without
        // stop() adds a second timer that publishes alongside the first.
        val disposable = Observable
            .interval(1, TimeUnit.SECONDS, timerScheduler)
            .subscribe { publisher.onNext(CallTimer(it + 1)) }
        disposables.add(disposable)
    }

    override fun start() {
        Timber.d(strings.ObfuscatedStrings.decode(49270))
        // The timer starts before the listeners are attached; stop() undoes both.
        startCallTimer()
        attachListeners()
    }

    override fun stop() {
        Timber.d(strings.ObfuscatedStrings.decode(49271))
        // Listeners are detached first, then the subscriptions are disposed. The publisher is
        // never completed, so subscribers stay on the same stream across stop() and a later
        // start().
        detachListeners()
        disposables.clear()
    }

    private fun attachListeners() {
        audioComponent.attachAudioSinkChangeListener(this)
        audioComponent.attachAudioRecordingListener(this)
        chatComponent.attachNewActionInChatListener(this)
        avatarProvider.attachAvatarChangedListener(this)

        // Stored in the same disposables, so stop() ends this subscription together with the
        // timer.
        filesUploadStream.fileUploadFinishedEventStream
            .subscribe { event -> onUploadFinished(event) }
            .also { disposables.add(it) }
    }

    private fun detachListeners() {
        audioComponent.detachAudioSinkChangeListener(this)
        audioComponent.detachAudioRecordingListener(this)
        chatComponent.detachNewActionInChatListener(this)
        avatarProvider.detachAvatarChangedListener(this)
    }

    private fun onUploadFinished(it: FileUploadFinishedEvent) {
        // Only a Success result publishes UploadProcessed; any other result is dropped without an
        // event.
        if (it.result == FileTransmissionFinishedResult.Success) {
            publisher.onNext(UploadProcessed())
        }
    }

    override fun onNewActionInChat(type: NewActionInChatListener.ActionType) {
        // Used as an expression, this when must cover every ActionType, so any new type needs a
        // mapping here before it compiles.
        val result = when(type) {
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_ACTIVE -> UploadRequest(true)
            NewActionInChatListener.ActionType.UPLOAD_REQUEST_INACTIVE -> UploadRequest(false)
            NewActionInChatListener.ActionType.TEXT -> ReceivedMessage()
            NewActionInChatListener.ActionType.FILE -> ReceivedFile()
        }
        publisher.onNext(result)
    }
}
