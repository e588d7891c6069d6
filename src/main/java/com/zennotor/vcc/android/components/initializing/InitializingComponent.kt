package com.zennotor.vcc.android.components.initializing

import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.callbacks.ServerReadyForMessagingListener
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.rest.InteractionType

/**
 * Component used to control connection with the server
 */
public interface InitializingComponent {
    /**
     * Initialize interaction to start messaging
     */
    public fun initializeInteraction()

    /**
     * Initializes session
     *
     * @param interactionType - type of the interaction
     * @param forceNewSession - whether a new session should be forced
     */
    public fun initializeSession(interactionType: InteractionType, forceNewSession: Boolean = true)

    /**
     * Unsubscribe from initializing flow events
     */
    public fun unsubscribeEvents()

    /**
     * Returns true if interaction is currently initializing, false otherwise
     */
    public val isInteractionInitializing: Boolean


    /**
     * Attaches listener awaiting when resources are ready to use
     */
    public fun attachVccResourcesListener(listener: VccResourcesListener)

    /**
     * Detaches listener awaiting when resources are ready to use
     */
    public fun detachVccResourcesListener(listener: VccResourcesListener)


    /**
     * Attaches listener on steps of initialization
     */
    public fun attachInitializationStepListener(listener: InitializationStepListener)

    /**
     * Detaches listener on steps of initialization
     */
    public fun detachInitializationStepListener(listener: InitializationStepListener)


    /**
     * Attaches listener to handle errors during initialization
     */
    public fun attachInitializingErrorListener(listener: InitializingErrorListener)

    /**
     * Detaches listener from handling errors during initialization
     */
    public fun detachInitializingErrorListener(listener: InitializingErrorListener)


    /**
     * Attaches listener to handle server status changes
     */
    public fun attachServerReadyForMessagingListener(listener: ServerReadyForMessagingListener)

    /**
     * Detaches listener from handling server status changes
     */
    public fun detachServerReadyForMessagingListener(listener: ServerReadyForMessagingListener)
}
