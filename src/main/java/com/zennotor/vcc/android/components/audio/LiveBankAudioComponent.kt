/*
 * Implements the audio component as one shared instance that links the media services controller,
 * the audio focus object and the audio sink. On construction it subscribes to consultant audio and
 * client streamer callbacks, which set the three state fields and then pass the event to the
 * attached playing or recording listeners. Speakerphone and focus calls go to the sink and focus
 * objects, while recording commands go to the controller, whose callbacks later set the client
 * state. Focus is requested when media services report that they are ready and abandoned when they
 * stop, and a focus loss saves the speakerphone setting so that a later gain can restore it.
 */
package com.zennotor.vcc.android.components.audio

import android.content.Context
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.business.ClientAudioStreamerStateListener
import com.zennotor.vcc.android.business.ConsultantAudioStateListener
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.audio.callbacks.AudioPlayingListener
import com.zennotor.vcc.android.components.audio.callbacks.AudioRecordingListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import ObfuscatedStrings.StringDecoder

@Singleton
class LiveBankAudioComponent @Inject constructor(
    private val mediaServicesController: VccMediaServicesController,
    private val audioFocus: AudioFocus,
    private val audioSink: AudioSink,
) : AudioComponent, VccMediaServicesController.MediaServicesInitializationListener {

    /**
     * Every state starts as STOPPED, and in this class it is changed only inside the controller
     * callbacks set up in init, never by the start or pause methods below.
     */
    override var consultantHostAudioState = ServicesState.STOPPED
    override var consultantGuestAudioState = ServicesState.STOPPED
    override var clientAudioState = ServicesState.STOPPED

    /**
     * Plain lists keep the order in which listeners were added and allow duplicates, so a listener
     * attached twice is notified twice, and one detach removes only one copy.
     */
    private val audioPlayingListeners: MutableList<AudioPlayingListener> = mutableListOf()
    private val audioRecordingListeners: MutableList<AudioRecordingListener> = mutableListOf()

    /**
     * Registers with the controller and the focus object during construction, so callbacks can
     * arrive as soon as the instance exists.
     */
    init {
        addAudioStateListeners()
        mediaServicesController.addMediaServicesInitializationListener(this)
        audioFocus.addChangeListener(this)
    }

    private fun addAudioStateListeners() {
        mediaServicesController.addConsultantAudioStateListener(
            object : ConsultantAudioStateListener {
                override fun onAudioStarted(directionId: String) {
                    // The directionId chooses which consultant state to update; an id that matches
                    // neither value leaves both states as they are, but listeners are still
                    // notified with it.
                    when (directionId) {
                        StringDecoder.decode(47686) -> consultantHostAudioState = ServicesState.RUNNING
                        StringDecoder.decode(47685) -> consultantGuestAudioState = ServicesState.RUNNING
                    }

                    // Listeners run after the state field is set, so they can read the updated
                    // state from inside the callback.
                    audioPlayingListeners.forEach {
                        it.onAudioPlayingStarted(directionId)
                    }
                    Timber.d(StringDecoder.decode(47687))
                }

                override fun onAudioStopped(directionId: String) {
                    when (directionId) {
                        StringDecoder.decode(47690) -> consultantHostAudioState = ServicesState.STOPPED
                        StringDecoder.decode(47689) -> consultantGuestAudioState = ServicesState.STOPPED
                    }

                    audioPlayingListeners.forEach {
                        it.onAudioPlayingStopped(directionId)
                    }
                    Timber.d(StringDecoder.decode(47691))
                }
            }
        )

        mediaServicesController.addClientAudioStreamerStateListener(object : ClientAudioStreamerStateListener {
            override fun onAudioStreamerRunning() {
                // The client state mirrors what the streamer reports, so isClientAudioRunning and
                // the other checks show the last callback, not the last start or pause request.
                clientAudioState = ServicesState.RUNNING
                audioRecordingListeners.forEach {
                    it.onAudioRecordingStarted()
                }
                Timber.d(StringDecoder.decode(47718))
            }

            override fun onAudioStreamerPaused() {
                clientAudioState = ServicesState.PAUSED
                audioRecordingListeners.forEach {
                    it.onAudioRecordingPaused()
                }
                Timber.d(StringDecoder.decode(47717))
            }

            override fun onAudioStreamerStopped() {
                clientAudioState = ServicesState.STOPPED
                audioRecordingListeners.forEach {
                    it.onAudioRecordingStopped()
                }
                Timber.d(StringDecoder.decode(47719))
            }
        })
    }

    /**
     * AudioPlayingComponent
     */

    override fun attachAudioPlayingListener(listener: AudioPlayingListener) {
        audioPlayingListeners.add(listener)
        // The whole list is logged after each change, so a listener attached more than once shows
        // up more than once.
        Timber.v(StringDecoder.decode(27348) + listener + StringDecoder.decode(27349) + audioPlayingListeners)
    }

    override fun detachAudioPlayingListener(listener: AudioPlayingListener) {
        audioPlayingListeners.remove(listener)
        Timber.v(StringDecoder.decode(27356) + listener + StringDecoder.decode(27357) + audioPlayingListeners)
    }

    override fun requestAudioFocus() {
        audioFocus.requestAudioFocus()
    }

    override fun abandonAudioFocusListener() {
        audioFocus.abandonAudioFocusListener()
    }

    override fun attachAudioFocusChangeListener(listener: AudioFocus.ChangeListener) {
        audioFocus.addChangeListener(listener)
    }

    override fun detachAudioFocusChangeListener(listener: AudioFocus.ChangeListener) {
        audioFocus.removeChangeListener(listener)
    }

    override fun attachAudioSinkChangeListener(listener: AudioSink.ChangeListener) {
        audioSink.addChangeListener(listener)
    }

    override fun detachAudioSinkChangeListener(listener: AudioSink.ChangeListener) {
        audioSink.removeChangeListener(listener)
    }

    override fun startListeningToSinkChanges(context: Context) {
        audioSink.registerBroadcastReceiver(context)
    }

    override fun stopListeningToSinkChanges(context: Context) {
        audioSink.unregisterBroadcastReceiver(context)
    }

    override fun isHeadsetOn(): Boolean {
        return audioSink.isHeadsetActive()
    }

    override fun isSpeakerphoneOn(): Boolean {
        return audioSink.isSpeakerphoneOn()
    }

    override fun toggleSpeakerphone() {
        // The choice rests on what the sink reports at the moment of the call, since no
        // speakerphone flag is kept here for toggling.
        if (isSpeakerphoneOn()) {
            turnOffSpeakerphone()
        } else {
            turnOnSpeakerphone()
        }
    }

    override fun turnOnSpeakerphone() {
        audioSink.turnOnSpeakerphone()
    }

    override fun turnOffSpeakerphone() {
        audioSink.turnOffSpeakerphone()
    }

    /**
     * AudioRecordingComponent
     */
    override fun attachAudioRecordingListener(listener: AudioRecordingListener) {
        audioRecordingListeners.add(listener)
        Timber.v(StringDecoder.decode(27351) + listener + StringDecoder.decode(27352) + audioRecordingListeners)
    }

    override fun detachAudioRecordingListener(listener: AudioRecordingListener) {
        audioRecordingListeners.remove(listener)
        Timber.v(StringDecoder.decode(27359) + listener + StringDecoder.decode(27360) + audioRecordingListeners)
    }

    override fun isClientAudioRunning(): Boolean {
        return clientAudioState == ServicesState.RUNNING
    }

    override fun isClientAudioPaused(): Boolean {
        return clientAudioState == ServicesState.PAUSED
    }

    override fun isClientAudioStopped(): Boolean {
        return clientAudioState == ServicesState.STOPPED
    }

    override fun toggleClientRecording() {
        // Only RUNNING leads to a pause, which is marked as manual with true; both PAUSED and
        // STOPPED lead to a start request.
        if (isClientAudioRunning()) {
            pauseClientRecording(true)
        } else {
            startClientRecording()
        }
    }

    override fun startClientRecording() {
        mediaServicesController.startAudioRecorder()
    }

    override fun pauseClientRecording(pausedManually: Boolean) {
        mediaServicesController.pauseAudioRecorder(pausedManually)
    }

    override fun onAudioFocusLost() {
        // The speakerphone setting is read before the controller reacts to the loss, so it holds
        // the state from just before focus went away.
        wasSpeakerPhoneActive = audioSink.isSpeakerphoneOn()
        mediaServicesController.onAudioFocusLost()
    }

    override fun onAudioFocusGained() {
        // The controller resumes first; then the speakerphone is turned back on only if it was on
        // at the last loss, and it is never turned off here.
        mediaServicesController.onAudioFocusGained()
        if (wasSpeakerPhoneActive) {
            turnOnSpeakerphone()
        }
    }

    /**
     * Holds the speakerphone state saved at the most recent focus loss; it stays false until a
     * loss has been seen.
     */
    private var wasSpeakerPhoneActive = false

    /**
     * Focus is requested only after the controller reports that its media services are ready.
     */
    override fun onMediaServicesInitialized() {
        requestAudioFocus()
    }

    /**
     * The speakerphone is turned off before focus is abandoned; wasSpeakerPhoneActive is left
     * unchanged, so a later focus gain can still turn it back on.
     */
    override fun onMediaServicesStopped() {
        turnOffSpeakerphone()
        abandonAudioFocusListener()
    }
}
