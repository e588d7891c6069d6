/*
 * Contract for keeping initialization error listeners and turning three kinds of failure
 * (technical verification, session creation and interaction creation) into error events for them.
 * Callers attach listeners first; each handle method then reports its failure to the listeners
 * attached at that moment.
 */
package com.zennotor.vcc.android.components.initializing.error

import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent

interface InitializingErrorComponent {

    fun attachInitializingErrorListener(callback: InitializingErrorListener)

    fun detachInitializingErrorListener(callback: InitializingErrorListener)

    fun handleTechnicalVerificationError(throwable: Throwable)

    fun handleSessionInitializationError(event: SessionInitializationFailedEvent)

    fun handleInteractionInitializationError(event: InteractionCreationFailedEvent)
}
