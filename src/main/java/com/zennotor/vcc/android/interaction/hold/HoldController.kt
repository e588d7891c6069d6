package com.zennotor.vcc.android.interaction.hold

import com.zennotor.vcc.android.components.interaction.callbacks.InteractionHoldListener
import com.zennotor.vcc.shared.events.EventsSubscriber

/**
 * Hold Controller interface
 */
interface HoldController : EventsSubscriber {
    /**
     * Stages of one hold cycle, emitted in this order: Began once local hold starts, Active after
     * the server acknowledges, Finished when the interaction is initialized again.
     */
    sealed class HoldState {
        object Began : HoldState()
        object Active : HoldState()
        object Finished : HoldState()
    }

    /**
     * Checks whether interaction is on hold
     */
    fun isOnHold(): Boolean

    /**
     * Register InteractionHoldListener
     */
    fun attachInteractionHoldListener(listener: InteractionHoldListener)

    /**
     * Unregister InteractionHoldListener
     */
    fun detachInteractionHoldListener(listener: InteractionHoldListener)

    /**
     * Puts interaction on hold
     */
    fun hold()
}
