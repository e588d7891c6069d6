/*
 * Tracks which output is in use (speakerphone, speaker or headphones) and tells listeners whenever
 * it changes. The starting value is read from the AudioManager at construction. After that, only
 * broadcasts and speakerphone toggles update the tracked state, and the system is not polled
 * again. sourceBeforePlug records the source in use before headphones were attached or the
 * speakerphone was turned on. Unplugging or turning the speakerphone off uses it to choose where
 * to return.
 */
package com.zennotor.vcc.android.components.audio.stateobservers

import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber

import vfhrx.u

/**
 * Implementation responsible for managing audio output, switching and monitor.
 *
 * @param audioManager Object responsible for managing and monitoring the system
 * audio focus, sink, etc.
 */
@Singleton
class LiveBankAudioSink @Inject constructor(
    private val audioManager: AudioManager,
) : AudioSink() {

    enum class OutputSource {
        SPEAKERPHONE, SPEAKER, HEADPHONES
    }

    /**
     * Read as an int in onReceive. A missing extra defaults to 0 and is handled like a zero state.
     */
    private val STATE_EXTRA = u.a(45827)

    /**
     * Written when headphones attach and when the speakerphone turns on, and never cleared. Later
     * decisions therefore use the most recently saved value.
     */
    private var sourceBeforePlug: OutputSource? = null
    private var currentSource: OutputSource? = null
    val listeners: MutableList<ChangeListener> = ArrayList()

    /**
     * Turns the system speakerphone off only when the tracked state says it is on. Listeners are
     * notified even if the source was already HEADPHONES.
     */
    private fun changeToHeadphones() {
        if (currentSource == OutputSource.SPEAKERPHONE) {
            audioManager.isSpeakerphoneOn = false
        }
        currentSource = OutputSource.HEADPHONES
        for (listener in listeners) {
            listener.onChangedToHeadphones()
        }
    }

    private fun changeToSpeaker() {
        Timber.d(u.a(45831))
        if (currentSource == OutputSource.SPEAKERPHONE) {
            audioManager.isSpeakerphoneOn = false
        }
        currentSource = OutputSource.SPEAKER
        for (listener in listeners) {
            listener.onChangedToSpeaker()
        }
    }

    /**
     * Speakerphone takes priority. Otherwise a wired headset or headphones output counts as
     * HEADPHONES, and SPEAKER applies only when none is attached.
     */
    private val outputSource: OutputSource
        get() {
            if (audioManager.isSpeakerphoneOn) return OutputSource.SPEAKERPHONE
            // Only wired headset or headphone sinks count. Any other output type, such as
            // Bluetooth, falls through to SPEAKER.
            for (device in audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
                if (device.isSink && (device.type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                        device.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES)) {
                    return OutputSource.HEADPHONES
                }
            }
            return OutputSource.SPEAKER
        }

    /**
     * Runs while listeners is still empty, so the initial source is recorded without any
     * notification.
     */
    init {
        setInitialOutputSource()
        currentSource?.let {
            when (it) {
                OutputSource.SPEAKERPHONE -> Timber.d(u.a(45830))
                OutputSource.SPEAKER -> Timber.d(u.a(45829))
                else -> Timber.d(u.a(45828))
            }
        } ?: Timber.d(u.a(45828))
    }

    private fun setInitialOutputSource() {
        currentSource = outputSource
        Timber.d(u.a(45834) + currentSource)
    }

    /**
     * Both checks use the tracked source and do not query the AudioManager.
     */
    override fun isHeadsetActive(): Boolean {
        return currentSource == OutputSource.HEADPHONES
    }

    override fun isSpeakerphoneOn(): Boolean {
        return currentSource == OutputSource.SPEAKERPHONE
    }

    override fun addChangeListener(listener: ChangeListener) {
        listeners.add(listener)
    }

    override fun removeChangeListener(listener: ChangeListener) {
        listeners.remove(listener)
    }

    override fun onReceive(context: Context, intent: Intent) {
        Timber.d(u.a(45838) + context + u.a(45839) + intent)
        // Zero state while the speakerphone is on leaves everything unchanged. If the speakerphone
        // was on before the plug, currentSource is first set to SPEAKER. turnOnSpeakerphone then
        // saves SPEAKER as sourceBeforePlug, not HEADPHONES.
        if (intent.getIntExtra(STATE_EXTRA, 0) == 0) {
            if (currentSource == OutputSource.SPEAKERPHONE) return
            if (sourceBeforePlug == OutputSource.SPEAKERPHONE) {
                currentSource = OutputSource.SPEAKER
                turnOnSpeakerphone()
            } else changeToSpeaker()
        } else {
            // Example: SPEAKERPHONE is saved here. changeToHeadphones then switches the system
            // speakerphone off because the current source is still SPEAKERPHONE.
            sourceBeforePlug = currentSource
            changeToHeadphones()
        }
    }

    override fun turnOffSpeakerphone() {
        Timber.d(u.a(45841))
        audioManager.isSpeakerphoneOn = false
        // Example: headphones attached, then speakerphone on, gives sourceBeforePlug HEADPHONES,
        // so turning it off returns to headphones. Any other saved source falls back to speaker.
        if (sourceBeforePlug == OutputSource.HEADPHONES || isHeadsetActive()) {
            changeToHeadphones()
        } else changeToSpeaker()
    }

    override fun turnOnSpeakerphone() {
        Timber.d(u.a(45842))
        audioManager.isSpeakerphoneOn = true
        // Saving the previous source lets turnOffSpeakerphone and a later unplug decide where to
        // go back to.
        sourceBeforePlug = currentSource
        currentSource = OutputSource.SPEAKERPHONE
        for (listener in listeners) {
            listener.onChangedToSpeakerphone()
        }
    }
}
