package com.zennotor.vcc.android.components.interaction

import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.rest.InteractionType

/**
 * Interface for interaction component used to control certain aspects of conversation (like initialization or closing).
 */
interface InteractionComponent : UserInteractorProvider {

    /**
     * Adds provided resources downloaded listener.
     * @see VccResourcesListener
     * @param listener listener to add
     */
    fun addResourcesDownloadedListener(listener: VccResourcesListener)

    /**
     * Attaches specified initialization steps listener.
     * @see InitializationStepListener
     * @param listener listener to attach
     */
    fun attachInitializationStepListener(listener: InitializationStepListener)

    /**
     * Attaches specified initializing error listener.
     * @see InitializingErrorListener
     * @param listener listener to attach
     */
    fun attachInitializingErrorListener(listener: InitializingErrorListener)

    /**
     * Closes conversation forced by the client.
     */
    fun closeClientForced()

    /**
     * Closes conversation after its session expired.
     */
    fun closeSessionExpired()

    /**
     * Detaches specified initialization steps listener.
     * @see InitializationStepListener
     * @param listener listener to detach
     */
    fun detachInitializationStepListener(listener: InitializationStepListener)

    /**
     * Detaches specified initializing error listener.
     * @see InitializingErrorListener
     * @param listener listener to detach
     */
    fun detachInitializingErrorListener(listener: InitializingErrorListener)

    /**
     * Initializes conversation session.
     * @param interactionType interaction type for which session should be initialized
     */
    fun initializeSession(interactionType: InteractionType)

    /**
     * Removes provided resources downloaded listener.
     * @see VccResourcesListener
     * @param listener listener to remove
     */
    fun removeResourcesDownloadedListener(listener: VccResourcesListener)

    /**
     * @return true if interaction notification should be shown on exit.
     */
    fun shouldShowInteractionNotificationOnExit(): Boolean
}
