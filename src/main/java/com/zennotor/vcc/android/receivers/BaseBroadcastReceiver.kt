/*
 * Listener-registry contract for broadcast receivers: add and remove report success as a Boolean,
 * and clearListeners empties the registry.
 */
package com.zennotor.vcc.android.receivers

import android.content.BroadcastReceiver
import com.zennotor.vcc.android.receivers.listeners.BaseEventListener

abstract class BaseBroadcastReceiver : BroadcastReceiver() {
    abstract fun clearListeners()

    abstract fun addListener(listener: BaseEventListener): Boolean

    abstract fun removeListener(listener: BaseEventListener): Boolean
}
