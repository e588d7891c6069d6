/*
 * Contract for starting an interaction as a stream of steps (technical verification, requesting
 * interaction, finished) and for learning through a Single when cancelling becomes possible.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.interaction

import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single

interface InteractionInitializer {
    fun startInteraction(): Observable<InteractionInitializationStep>

    sealed class InteractionInitializationStep {
        object TechnicalVerification : InteractionInitializationStep()
        object RequestingInteraction : InteractionInitializationStep()
        object Finished : InteractionInitializationStep()
    }

    fun waitForCancellationPossible(): Single<Boolean>
}
