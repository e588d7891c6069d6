/*
 * Contract for driving startup: creating a session, starting the interaction, registering step and
 * resource listeners, and a cancellation call that reports through a Single when cancelling can
 * proceed.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.rest.InteractionType

interface InitializingFlowController {
    fun attachInitializationStepListener(listener: InitializationStepListener)
    fun detachInitializationStepListener(listener: InitializationStepListener)
    fun addResourcesDownloadedListener(listener: VccResourcesListener)
    fun removeResourcesDownloadedListener(listener: VccResourcesListener)
    fun startInitialization(interactionType: InteractionType, forceNewSession: Boolean)
    fun startInteraction()
    /**
     * Callers subscribe to the returned Single, which emits once cancelling can go ahead.
     */
    fun waitForCancellationPossible(): Single<Boolean>
}
