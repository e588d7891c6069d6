package com.zennotor.vcc.android.components.audio.stateobservers

import air.app.scb.breeze.android.main.my.prod.utils.BroadcastUtil

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

import com.ailleron.timber.log.Timber

import vfhrx.u

/**
 * Class intended to monitor changes in output source by the user and also give an access to
 * the speakerphone controls.
 */
abstract class AudioSink : BroadcastReceiver() {

    /**
     * Handler interface to pass [AudioManager] changes of output sources
     * to another components.
     */
    interface ChangeListener {
        fun onChangedToHeadphones()
        fun onChangedToSpeaker()
        fun onChangedToSpeakerphone()
    }

    abstract fun isHeadsetActive(): Boolean

    abstract fun isSpeakerphoneOn(): Boolean

    abstract fun addChangeListener(listener: ChangeListener)

    abstract fun removeChangeListener(listener: ChangeListener)

    abstract fun turnOnSpeakerphone()

    abstract fun turnOffSpeakerphone()

    fun registerBroadcastReceiver(context: Context) {
        Timber.d(u.a(49102) + context)
        // Registers with the shared IntentFilter so onReceive sees only that action. Pair it with
        // unregisterBroadcastReceiver on the same context, because unregistering a receiver that
        // is not registered throws.
        BroadcastUtil.registerSecureReceiver(context, this, IntentFilter)
    }

    fun unregisterBroadcastReceiver(context: Context) {
        Timber.d(u.a(49104) + context)
        context.unregisterReceiver(this)
    }

    companion object {
        /**
         * Shared by every AudioSink instance and built once when the companion object loads.
         */
        val IntentFilter: IntentFilter = IntentFilter(u.a(49100))
    }
}
