/*
 * Tracks the initialization step in a SimpleStateMachine that starts at UNINITIALIZED and gets its
 * allowed moves at construction. The boolean properties read the machine's current step, either by
 * equality or by enum order. changeInitializationState asks the machine to move to a new step.
 * Only when the machine reports success is the new step pushed into a BehaviorSubject, so a new
 * subscriber first gets the latest emitted step. The registered lists let a full run go
 * UNINITIALIZED → SESSION_INITIALIZATION → SESSION_INITIALIZED → TECHNICAL_VERIFICATION →
 * INTERACTION_INITIALIZATION → CUSTOMER_PARTY_INITIALIZED → COMPLETED.
 */
package com.zennotor.vcc.android.components.initializing.state

import com.ailleron.reactivex.subjects.BehaviorSubject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.shared.helpers.SimpleStateMachine
import vfhrx.u

class LivebankInitializationStateProvider : InitializationStateProvider {

    private val stateMachine: SimpleStateMachine<InitializationStateProvider.InitializationStep>

    /**
     * This is set before the init block runs, because it is declared above it; the init block's
     * onNext depends on that order.
     */
    private var initializationStepStream: BehaviorSubject<InitializationStateProvider.InitializationStep> = BehaviorSubject.create()

    /**
     * This uses enum order, so it is true from SESSION_INITIALIZATION through
     * CUSTOMER_PARTY_INITIALIZED. It is false for UNINITIALIZED, COMPLETED and CANCELLED.
     */
    override val isInitializing: Boolean
        get() = currentState >= InitializationStateProvider.InitializationStep.SESSION_INITIALIZATION && currentState < InitializationStateProvider.InitializationStep.COMPLETED

    private val currentState: InitializationStateProvider.InitializationStep
        get() = stateMachine.getCurrentState()

    override val isUninitialized: Boolean
        get() = currentState == InitializationStateProvider.InitializationStep.UNINITIALIZED

    override val isCompleted: Boolean
        get() = currentState == InitializationStateProvider.InitializationStep.COMPLETED

    override val isCancelled: Boolean
        get() = currentState == InitializationStateProvider.InitializationStep.CANCELLED

    override val isWaitingForInteractionInitializedByServer: Boolean
        get() = currentState == InitializationStateProvider.InitializationStep.INTERACTION_INITIALIZATION

    /**
     * This is true only for TECHNICAL_VERIFICATION, INTERACTION_INITIALIZATION and
     * CUSTOMER_PARTY_INITIALIZED, the steps strictly between SESSION_INITIALIZED and COMPLETED in
     * enum order.
     */
    override val isInteractionInitializing: Boolean
        get() = currentState > InitializationStateProvider.InitializationStep.SESSION_INITIALIZED && currentState < InitializationStateProvider.InitializationStep.COMPLETED

    override val isCustomerPartyInitialized: Boolean
        get() = currentState == InitializationStateProvider.InitializationStep.CUSTOMER_PARTY_INITIALIZED

    override val isTechnicalVerificationPossible: Boolean
        get() = currentState == InitializationStateProvider.InitializationStep.SESSION_INITIALIZED

    override fun getInitializationStepStream(): BehaviorSubject<InitializationStateProvider.InitializationStep> {
        return initializationStepStream
    }

    /**
     * Replacing the subject leaves existing subscribers on the old one, so they miss later steps.
     * The new subject is not seeded with the current step.
     */
    fun setInitializationStepStream(initializationStepStream: BehaviorSubject<InitializationStateProvider.InitializationStep>) {
        this.initializationStepStream = initializationStepStream
    }

    /**
     * The machine must exist before configureStateMachine and currentState are used. Emitting
     * UNINITIALIZED here lets early subscribers get a first value.
     */
    init {
        stateMachine = SimpleStateMachine(InitializationStateProvider.InitializationStep.UNINITIALIZED)

        configureStateMachine()
        initializationStepStream.onNext(currentState)
    }

    /**
     * Each call passes a step followed by further steps. UNINITIALIZED lists
     * TECHNICAL_VERIFICATION as well as SESSION_INITIALIZATION, so session setup can be bypassed.
     * COMPLETED and CANCELLED both lead back to UNINITIALIZED.
     */
    private fun configureStateMachine() {
        stateMachine.setPossibleTransitions(
            InitializationStateProvider.InitializationStep.UNINITIALIZED,
            InitializationStateProvider.InitializationStep.SESSION_INITIALIZATION,
            InitializationStateProvider.InitializationStep.TECHNICAL_VERIFICATION)
        stateMachine.setPossibleTransitions(
            InitializationStateProvider.InitializationStep.SESSION_INITIALIZATION,
            InitializationStateProvider.InitializationStep.SESSION_INITIALIZED,
            InitializationStateProvider.InitializationStep.CANCELLED,
            InitializationStateProvider.InitializationStep.UNINITIALIZED)
        stateMachine.setPossibleTransitions(
            InitializationStateProvider.InitializationStep.SESSION_INITIALIZED,
            InitializationStateProvider.InitializationStep.TECHNICAL_VERIFICATION,
            InitializationStateProvider.InitializationStep.CANCELLED)
        stateMachine.setPossibleTransitions(
            InitializationStateProvider.InitializationStep.TECHNICAL_VERIFICATION,
            InitializationStateProvider.InitializationStep.INTERACTION_INITIALIZATION,
            InitializationStateProvider.InitializationStep.CANCELLED)
        stateMachine.setPossibleTransitions(
            InitializationStateProvider.InitializationStep.INTERACTION_INITIALIZATION,
            InitializationStateProvider.InitializationStep.CUSTOMER_PARTY_INITIALIZED,
            InitializationStateProvider.InitializationStep.COMPLETED,
            InitializationStateProvider.InitializationStep.CANCELLED)
        stateMachine.setPossibleTransitions(
            InitializationStateProvider.InitializationStep.CUSTOMER_PARTY_INITIALIZED,
            InitializationStateProvider.InitializationStep.COMPLETED,
            InitializationStateProvider.InitializationStep.CANCELLED)
        stateMachine.setPossibleTransitions(
            InitializationStateProvider.InitializationStep.COMPLETED,
            InitializationStateProvider.InitializationStep.UNINITIALIZED,
            InitializationStateProvider.InitializationStep.CANCELLED)
        stateMachine.setPossibleTransitions(
            InitializationStateProvider.InitializationStep.CANCELLED,
            InitializationStateProvider.InitializationStep.UNINITIALIZED)
    }

    /**
     * Callers never see a failure, because a rejected move or a thrown RuntimeException leaves the
     * stream unchanged and returns normally.
     */
    override fun changeInitializationState(newState: InitializationStateProvider.InitializationStep) {
        val previousState = currentState

        try {
            // Requesting the current step again is logged and ignored, so subscribers see no
            // duplicate emission.
            if (newState == previousState) {
                Timber.w(u.a(7047))
                return
            }

            // The new step is emitted only when changeStatus returns true. A false result gives no
            // emission and no log entry, and currentState then still shows the previous step.
            if (stateMachine.changeStatus(newState)) {
                Timber.i(u.a(7048), newState)
                initializationStepStream.onNext(newState)
            }
        } catch (exception: RuntimeException) {
            Timber.e(u.a(7049) + exception)
        }
    }
}
