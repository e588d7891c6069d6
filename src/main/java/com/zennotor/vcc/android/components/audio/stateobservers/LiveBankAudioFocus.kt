/*
 * Requests long-term voice-communication audio focus and hands the system's focus callbacks on to
 * registered listeners as either "gained" or "lost". requestAudioFocus builds the request, stores
 * it and passes this object as its own change listener, so onAudioFocusChange only runs after a
 * request has been made. abandonAudioFocusListener releases whichever request was stored last.
 * While the interaction type is Chat, every focus change is ignored.
 */
package com.zennotor.vcc.android.components.audio.stateobservers

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.interaction.IInteractionObject

import vfhrx.u

/**
 * Implementation responsible for managing audio focus on LiveBank version of application.
 *
 * @param audioManager      Object responsible for managing and monitoring the system
 *                          audio focus, sink, etc.
 * @param interactionObject Object with an information of interaction type.
 */
@Singleton
class LiveBankAudioFocus @Inject constructor(
    private val audioManager: AudioManager,
    private val interactionObject: IInteractionObject,
): AudioFocus {

    /**
     * Null until requestAudioFocus runs, so abandoning before the first request does nothing. Each
     * new request replaces the stored one, so only the latest request is ever abandoned.
     */
    var audioFocusRequest: AudioFocusRequest? = null
    /**
     * Kept in insertion order with no duplicate check, so a listener added twice is notified twice
     * and needs two removals.
     */
    val listeners: MutableList<AudioFocus.ChangeListener> = ArrayList()

    /**
     * Stops monitoring a change in incoming sound focus.
     */
    override fun abandonAudioFocusListener(){
        Timber.d(u.a(43173))
        audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
    }

    override fun addChangeListener(listener: AudioFocus.ChangeListener) {
        listeners.add(listener)
    }

    override fun onAudioFocusChange(focusChange: Int) {
        Timber.d(u.a(43175) + focusChange)
        // Identity comparison against the Chat value; when it matches, listeners hear neither
        // gains nor losses.
        if (interactionObject.getInteractionType() === InteractionType.Chat) {
            return
        }
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                Timber.i(u.a(43177))
                for (listener in listeners) {
                    listener.onAudioFocusGained()
                }
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                Timber.i(u.a(43178))
                for (listener in listeners) {
                    listener.onAudioFocusLost()
                }
            }
            // Transient losses, with or without ducking, are reported exactly like a permanent
            // loss, so listeners cannot tell them apart. Because the request sets
            // willPauseWhenDucked, duck losses reach this callback rather than being ducked by the
            // system.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                Timber.i(u.a(43179))
                for (listener in listeners) {
                    listener.onAudioFocusLost()
                }
            }
            else -> Timber.i(u.a(43176))
        }
    }

    override fun removeChangeListener(listener: AudioFocus.ChangeListener) {
        listeners.remove(listener)
    }

    override fun requestAudioFocus() {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()

        // Delayed gain is turned off, so the result can only be granted or failed, never delayed.
        val audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(audioAttributes)
            .setAcceptsDelayedFocusGain(false)
            .setWillPauseWhenDucked(true)
            .setOnAudioFocusChangeListener(this)
            .build()

        this.audioFocusRequest = audioFocusRequest

        val result = audioManager.requestAudioFocus(audioFocusRequest)
        // The request stays stored even on failure, so a later abandon still passes it to the
        // AudioManager.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
            Timber.w(u.a(43181))
        } else {
            Timber.d(u.a(43182))
        }

    }
}
