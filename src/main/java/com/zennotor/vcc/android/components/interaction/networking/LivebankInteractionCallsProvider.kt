/*
 * Adapts the Single-based network calls to the caller-facing interaction contract. Creation and
 * the parameterless existence check still hand back a Single. Closing, inactivity reporting and
 * the callback existence check subscribe at once and only log or forward the outcome. All work
 * goes through the injected networking object, and no other state is kept.
 */
package com.zennotor.vcc.android.components.interaction.networking

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.SingleEmitter
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO
import com.zennotor.vcc.android.rest.InteractionClosingReason
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import vfhrx.u

@Singleton
class LivebankInteractionCallsProvider @Inject constructor(
        private val interactionNetworking: InteractionNetworking
) : InteractionCallsProvider {
    /**
     * Sends the close request at once and keeps no handle to the subscription, so its result shows
     * up only in the debug or error log.
     */
    private fun callTerminate(reason: InteractionClosingReason) {
        Timber.d(u.a(61650) + reason)
        interactionNetworking.disconnectFromInteraction(reason)
                .subscribe({ integer -> Timber.d(u.a(33683) + reason + u.a(33684)) }) { throwable: Throwable? -> Timber.e(throwable, u.a(33712)) }
    }

    override fun createInteraction(networkDiagnosticResults: NetworkDiagnosticResults, interactionType: InteractionType?): Single<InteractionSummaryDTO> {
        // Each subscriber runs this block and subscribes to the network Single again, then relays
        // that Single's success or error to its own emitter.
        return Single.create { emitter: SingleEmitter<InteractionSummaryDTO> ->
            if (emitter.isDisposed) {
                return@create
            }
            interactionNetworking.createInteraction(networkDiagnosticResults, interactionType)
                    .subscribe({ interactionSummaryDTO: InteractionSummaryDTO -> emitter.onSuccess(interactionSummaryDTO) })
                    { throwable: Throwable? -> emitter.onError(throwable) }
        }
    }

    override fun disconnectFromInteraction(reason: InteractionClosingReason) = callTerminate(reason)

    override fun notifyClientInactive() {
        // Sends the same close request as disconnectFromInteraction, but with the inactivity
        // reason fixed and with its own log messages.
        interactionNetworking.disconnectFromInteraction(InteractionClosingReason.ClientInactivity)
                .subscribe({ integer: Boolean? -> Timber.d(u.a(9379)) }) { throwable: Throwable? -> Timber.e(throwable, u.a(9449)) }
    }

    override fun verifyInteractionExists(actionNext: Action1<ExistingInteractionInfoDTO?>, actionOnException: Action1<Throwable?>) {
        // Subscribes immediately; a failure goes to actionOnException rather than being logged
        // here.
        interactionNetworking.verifyInteractionExists()
                .subscribe({ existingInteractionInfoDTO: ExistingInteractionInfoDTO? -> actionNext.call(existingInteractionInfoDTO) })
                { throwable: Throwable? -> actionOnException.call(throwable) }
    }

    override fun verifyInteractionExists(): Single<ExistingInteractionInfoDTO?> {
        return interactionNetworking.verifyInteractionExists()
    }
}
