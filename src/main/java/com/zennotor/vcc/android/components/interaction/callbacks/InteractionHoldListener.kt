package com.zennotor.vcc.android.components.interaction.callbacks

/**
 * Called when the consultant put the interaction on hold.
 */
interface InteractionHoldListener {
    fun onInteractionHold()
}
