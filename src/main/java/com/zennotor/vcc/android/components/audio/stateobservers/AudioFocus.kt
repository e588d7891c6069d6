package com.zennotor.vcc.android.components.audio.stateobservers

import android.media.AudioManager

/**
 * Interface intended to request for and to force audio focus in Android OS.
 */
interface AudioFocus : AudioManager.OnAudioFocusChangeListener {

    /**
     * Handler interface to pass [AudioManager] changes in focus values.
     */
    interface ChangeListener {
        /**
         * In LiveBankAudioFocus, both transient and permanent losses arrive here, and Chat
         * interactions never trigger either callback.
         */
        fun onAudioFocusLost()
        fun onAudioFocusGained()
    }

    fun requestAudioFocus()
    fun abandonAudioFocusListener()
    fun addChangeListener(listener: ChangeListener)
    fun removeChangeListener(listener: ChangeListener)
}
