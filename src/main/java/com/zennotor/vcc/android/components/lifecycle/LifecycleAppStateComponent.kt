/*
 * Contract for a component that exposes app visibility and relays app lifecycle events to attached
 * listeners: callers report events through the on-methods, and listeners receive them through
 * LifecycleAppStateListener.
 */
package com.zennotor.vcc.android.components.lifecycle

import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState

interface LifecycleAppStateComponent {
    val clientWindowAppState: LivebankAppVisibilityState

    fun attachLifecycleAppStateListener(listener: LifecycleAppStateListener)

    fun detachLifecycleAppStateListener(listener: LifecycleAppStateListener)

    fun onAppBackgrounded()

    fun onAppFinished()

    fun onAppForegrounded()

    fun onAppStarted()
}
