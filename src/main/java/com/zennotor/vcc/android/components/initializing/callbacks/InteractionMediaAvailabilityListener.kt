/*
 * Callback for an interaction that finished initializing with media; the empty default body lets
 * implementers skip overriding it.
 */
package com.zennotor.vcc.android.components.initializing.callbacks

import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedWithMediaEvent

interface InteractionMediaAvailabilityListener {

    fun onInteractionInitializationWithMediaSuccess(event: InteractionInitializedWithMediaEvent) {}

}
