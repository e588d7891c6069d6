/*
 * Declares a transfer contract on top of event subscription: listener attach and detach, a
 * transfer trigger, and two transfer states.
 */
package com.zennotor.vcc.android.interaction.transfer

import androidx.annotation.CallSuper

import com.zennotor.vcc.android.components.interaction.callbacks.InteractionTransferListener
import com.zennotor.vcc.shared.events.EventsSubscriber

interface TransferController: EventsSubscriber {
    sealed class TransferState {
        object TransferInProgress : TransferState()
        object TransferFinished : TransferState()
    }

    fun attachInteractionTransferListener(listener: InteractionTransferListener)
    fun detachInteractionTransferListener(listener: InteractionTransferListener)
    fun transfer()

    /**
     * Overrides must call super, which forwards to the EventsSubscriber default.
     */
    @CallSuper
    override fun unsubscribeEvents() {
        super.unsubscribeEvents()
    }
}
