/*
 * Relays app lifecycle events to registered listeners and exposes the window visibility state held
 * by the injected controller. Each on-method logs, then calls the matching callback on every
 * attached listener in attachment order, with onAppStarted delivered as onAppResumed. All methods
 * share one plain mutable list, and the shown code has no synchronization around it.
 */
package com.zennotor.vcc.android.components.lifecycle

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState
import vfhrx.u

@Singleton
class LivebankLifecycleAppStateComponent @Inject constructor(
    private val clientWindowStateController: ClientWindowStateController
) : LifecycleAppStateComponent {

    /**
     * Kept in attachment order, and attach keeps out duplicates.
     */
    private val lifecycleAppStateListeners: MutableList<LifecycleAppStateListener> = mutableListOf()

    override fun attachLifecycleAppStateListener(listener: LifecycleAppStateListener) {
        // The contains check makes attaching idempotent, so a listener attached twice is still
        // notified once per event.
        if (!lifecycleAppStateListeners.contains(listener)) {
            Timber.d(u.a(50273) + listener + u.a(50274) + lifecycleAppStateListeners)
            lifecycleAppStateListeners.add(listener)
        }
    }

    override fun detachLifecycleAppStateListener(listener: LifecycleAppStateListener) {
        // Removing a listener that was never attached leaves the list unchanged and still logs.
        lifecycleAppStateListeners.remove(listener)
        Timber.d(u.a(50276) + listener + u.a(50277) + lifecycleAppStateListeners)
    }

    override val clientWindowAppState: LivebankAppVisibilityState
        get() = clientWindowStateController.appVisibilityState

    override fun onAppBackgrounded() {
        Timber.d(u.a(50278))
        lifecycleAppStateListeners.forEach { listener ->
            listener.onAppBackgrounded()
        }
    }

    override fun onAppFinished() {
        Timber.d(u.a(50279))
        lifecycleAppStateListeners.forEach { listener ->
            listener.onAppFinished()
        }
    }

    override fun onAppForegrounded() {
        Timber.d(u.a(50280))
        lifecycleAppStateListeners.forEach { listener ->
            listener.onAppForegrounded()
        }
    }

    override fun onAppStarted() {
        Timber.d(u.a(50281))
        // The listener interface has no started callback, so this event reaches listeners as
        // resumed.
        lifecycleAppStateListeners.forEach { listener ->
            listener.onAppResumed()
        }
    }
}
