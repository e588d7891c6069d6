/*
 * Contract for a controller that tracks presentation state and calls attached listeners; as an
 * EventsSubscriber it is started by subscribeEvents, and its unsubscribeEvents default only
 * forwards to the EventsSubscriber default.
 */
package com.zennotor.vcc.android.interaction.presentation

import androidx.annotation.CallSuper
import com.zennotor.vcc.android.components.interaction.callbacks.PresentationStateChangedListener
import com.zennotor.vcc.shared.events.EventsSubscriber

interface PresentationController : EventsSubscriber {
    fun attachPresentationStateChangedListener(listener: PresentationStateChangedListener)
    fun detachPresentationStateChangedListener(listener: PresentationStateChangedListener)

    /**@return true if presentation is running */
    fun isPresentationRunning(): Boolean

    @CallSuper
    override fun unsubscribeEvents() {
        super.unsubscribeEvents()
    }
}
