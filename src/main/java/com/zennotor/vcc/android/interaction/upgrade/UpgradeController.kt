package com.zennotor.vcc.android.interaction.upgrade

import androidx.annotation.CallSuper

import com.zennotor.vcc.android.components.interaction.callbacks.InteractionChangedListener
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.events.EventsSubscriber

/**
 * Reacts on requests for upgrade a client interaction mode
 *
 */
interface UpgradeController : EventsSubscriber {
    /**
     * True if there is an
     * [ChangeInteractionTypePermissionRequestedEvent] waiting for handling,
     * false otherwise.
     */
    val isUpgradeRunning: Boolean

    /**
     * User responded yes
     */
    fun acceptInteractionChange()

    /**
     * User responded no
     */
    fun declineInteractionChange()

    /**
     * Interaction type suggested by the upgrade request waiting for handling.
     * This value should be used only, when [isUpgradeRunning] is true
     */
    val suggestedInteractionType: InteractionType

    /**
     * Registers a listener that asks the user about interaction type changes.
     * A request received while no listener was attached is delivered to it now.
     */
    fun attachInteractionChangedListener(listener: InteractionChangedListener)

    /**
     * Removes a listener that is no longer needed.
     */
    fun detachInteractionChangedListener(listener: InteractionChangedListener)

    /**
     * From EventsSubscriber
     */
    @CallSuper
    override fun unsubscribeEvents() {
        // Implementations overriding this must call through, as @CallSuper requires, to keep the
        // EventsSubscriber behaviour.
        super.unsubscribeEvents()
    }
}
