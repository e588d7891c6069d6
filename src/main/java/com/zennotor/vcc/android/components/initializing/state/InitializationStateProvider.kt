/*
 * Declares the contract for tracking a session's initialization step, through boolean checks on
 * the current step and a stream of step changes.
 */
package com.zennotor.vcc.android.components.initializing.state

import com.ailleron.reactivex.Observable

interface InitializationStateProvider {

    val isUninitialized: Boolean

    val isCompleted: Boolean

    val isCancelled: Boolean

    val isInitializing: Boolean

    val isInteractionInitializing: Boolean

    val isCustomerPartyInitialized: Boolean

    val isWaitingForInteractionInitializedByServer: Boolean

    val isTechnicalVerificationPossible: Boolean

    fun changeInitializationState(newState: InitializationStep)

    fun getInitializationStepStream(): Observable<InitializationStep>

    enum class InitializationStep {
        // Declaration order matters, because implementations compare steps by position; for
        // example, CANCELLED comes after COMPLETED, so range checks exclude it.
        UNINITIALIZED,
        SESSION_INITIALIZATION,
        SESSION_INITIALIZED,
        TECHNICAL_VERIFICATION,
        INTERACTION_INITIALIZATION,
        CUSTOMER_PARTY_INITIALIZED,
        COMPLETED,
        CANCELLED
    }
}
