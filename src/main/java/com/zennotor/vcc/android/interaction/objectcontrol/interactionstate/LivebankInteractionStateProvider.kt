/*
 * Tracks the lifecycle state of one interaction, starting at NonInitialized, and accepts a change
 * only when the transition table loaded at construction allows it. changeState asks
 * SimpleStateMachine to move, throws VccSystemException when it refuses, and otherwise announces
 * the move twice: as an InteractionStateChangedEvent on the shared aggregator and on the state
 * stream. A request for the state it already holds is logged and dropped, so no event fires. The
 * table loops from Finished back to NonInitialized, so the singleton can serve one interaction
 * after another.
 */
package com.zennotor.vcc.android.interaction.objectcontrol.interactionstate

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.VccSystemException
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.helpers.SimpleStateMachine
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent
import vfhrx.u

@Singleton
class LivebankInteractionStateProvider
@Inject constructor(private val interactionEventAggregator: IInteractionEventAggregator) :
    InteractionStateProvider {

    override fun getState(): InteractionObjectState {
        return stateMachine.currentState
    }

    // Backed by a PublishSubject, so subscribers get only changes made after they subscribe, never
    // the current state; pair it with getState for a starting value.
    override fun getStateStream(): Observable<InteractionObjectState> {
        return interactionObjectStateSubject
    }

    // Must stay declared above the init block, because Kotlin runs property initializers and init
    // blocks in source order and configureStateMachine would otherwise meet an unset field.
    private val stateMachine = SimpleStateMachine(InteractionObjectState.NonInitialized)
    private val interactionObjectStateSubject = PublishSubject.create<InteractionObjectState>()

    override fun changeState(newState: InteractionObjectState) {
        Timber.d(u.a(28672), getState(), newState)
        val oldState = stateMachine.currentState
        if (newState != oldState) {
            // Example: from Initialized, asking for Finishing is refused because only OnCall is
            // listed, so this throws and neither notification is sent.
            if (!stateMachine.changeStatus(newState)) {
                throw VccSystemException(u.a(28675) + oldState + u.a(28676) + newState)
            }
            Timber.i(u.a(28674), newState)
            // The state is already committed here, so listeners that call getState see newState,
            // and the aggregator hears of the change before stream subscribers do.
            interactionEventAggregator.publish(InteractionStateChangedEvent(newState, oldState))
            interactionObjectStateSubject.onNext(newState)
        } else {
            Timber.w(u.a(28673))
        }
    }

    init {
        configureStateMachine()
    }

    private fun configureStateMachine() {
        stateMachine.setPossibleTransitions(
            InteractionObjectState.NonInitialized,
            arrayOf(
                InteractionObjectState.InitializationInProgress,
                InteractionObjectState.Initialized,
                InteractionObjectState.Finishing
            )
        )
        stateMachine.setPossibleTransitions(
            InteractionObjectState.InitializationInProgress,
            arrayOf(
                InteractionObjectState.Initialized,
                InteractionObjectState.Finishing
            )
        )
        stateMachine.setPossibleTransitions(
            InteractionObjectState.Initialized,
            arrayOf(
                InteractionObjectState.OnCall
            )
        )
        stateMachine.setPossibleTransitions(
            InteractionObjectState.OnCall,
            arrayOf(
                InteractionObjectState.Finishing,
                InteractionObjectState.BeginHold,
                InteractionObjectState.Transfer
            )
        )

        stateMachine.setPossibleTransitions(
            InteractionObjectState.Transfer,
            arrayOf(
                InteractionObjectState.Initialized,
                InteractionObjectState.Finishing
            )
        )

        stateMachine.setPossibleTransitions(
            InteractionObjectState.BeginHold,
            arrayOf(
                InteractionObjectState.OnHold
            )
        )

        stateMachine.setPossibleTransitions(
            InteractionObjectState.OnHold,
            arrayOf(
                InteractionObjectState.OnCall,
                InteractionObjectState.Finishing
            )
        )

        stateMachine.setPossibleTransitions(
            InteractionObjectState.Finishing,
            arrayOf(
                InteractionObjectState.Finished
            )
        )

        stateMachine.setPossibleTransitions(
            InteractionObjectState.Finished,
            arrayOf(
                InteractionObjectState.NonInitialized
            )
        )
    }

}
