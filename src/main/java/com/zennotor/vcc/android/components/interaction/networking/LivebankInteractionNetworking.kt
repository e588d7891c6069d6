/*
 * Implements the network interaction calls on top of callback-based services. Each method wraps
 * its service call in a Single.create block, so the service is invoked once per subscription, and
 * its success or error callback becomes the Single's result. Creation also assembles a request
 * from the network diagnostics, the client system info and an optional medium type string. Closing
 * sends a request that carries only the reason.
 */
package com.zennotor.vcc.android.components.interaction.networking

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.SingleEmitter
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.CloseInteractionRequest
import com.zennotor.vcc.android.rest.CreateInteractionRequest
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO
import com.zennotor.vcc.android.rest.InteractionClosingReason
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService
import com.zennotor.vcc.shared.communication.service.IInteractionService
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import vfhrx.u

@Singleton
class LivebankInteractionNetworking @Inject constructor(
        private val interactionService: IInteractionService,
        private val interactionOperationsService: IInteractionOperationsService,
        private val clientSystemInfoProvider: IClientSystemInfoProvider
) : InteractionNetworking {
    /**
     * Copies the diagnostic values into a new request and reads the client system info at this
     * moment, so the request reflects the state when createInteraction is called, not when it is
     * subscribed.
     */
    private fun buildCreateInteractionRequest(networkDiagnosticResults: NetworkDiagnosticResults, interactionType: InteractionType?): CreateInteractionRequest {
        return CreateInteractionRequest().apply {
            isRawTcpConnectionAvailable = networkDiagnosticResults.isRawTCPConnectionAvailable
            clientNetworkSpeedTestResultKbps = networkDiagnosticResults.kiloBytesPerSec
            clientSystemInfo = clientSystemInfoProvider.getClientSystemInfo()
            clientMediaEngine = networkDiagnosticResults.clientMediaEngine
            // A null interactionType leaves mediumType null instead of falling back to the else
            // string below.
            mediumType = interactionType?.let { getInteractionTypeAsString(it) }
        }.also {
            Timber.d(u.a(5031), it)
        }
    }

    private fun getInteractionTypeAsString(interactionType: InteractionType): String {
        // Maps by the numeric value rather than by the enum instance. Values 0, 1 and 2 each get
        // their own string, and any other value, such as 3 or -1, gets the else string.
        return when (interactionType.value) {
            0 -> u.a(5035)
            1 -> u.a(5034)
            2 -> u.a(5033)
            else -> u.a(5032)
        }
    }

    override fun createInteraction(networkDiagnosticResults: NetworkDiagnosticResults, interactionType: InteractionType?): Single<InteractionSummaryDTO> {
        // The request is built eagerly, before anyone subscribes
        val request = buildCreateInteractionRequest(networkDiagnosticResults, interactionType)
        return Single.create { emitter: SingleEmitter<InteractionSummaryDTO> ->
            if (emitter.isDisposed) {
                return@create
            }
            // The same prebuilt request object is sent on every subscription.
            interactionService.createInteraction(request, { interactionSummaryDto: InteractionSummaryDTO ->
                Timber.d(u.a(45708), interactionSummaryDto)
                emitter.onSuccess(interactionSummaryDto)
            }) { exception: Exception -> emitter.onError(exception) }
        }
    }

    override fun disconnectFromInteraction(reason: InteractionClosingReason): Single<Boolean?> {
        // A new request is built on each call, and only the reason is set on it.
        val closingRequest = CloseInteractionRequest().apply {
            this.reason = reason
        }
        return Single.create { emitter: SingleEmitter<Boolean?> ->
            if (emitter.isDisposed) {
                return@create
            }
            // The success callback's input is ignored, so a completed terminate always emits true,
            // and false is never emitted here.
            interactionOperationsService.terminate(closingRequest, { emitter.onSuccess(true) }) { exception: Exception? -> emitter.onError(exception) }
        }
    }

    override fun verifyInteractionExists(): Single<ExistingInteractionInfoDTO?> {
        return Single.create { emitter: SingleEmitter<ExistingInteractionInfoDTO?> ->
            if (emitter.isDisposed) {
                return@create
            }
            // The lookup takes no request object, and the service's result is emitted unchanged.
            interactionService.getExistingInteraction({ interactionInfoDTO: ExistingInteractionInfoDTO? -> emitter.onSuccess(interactionInfoDTO) }
            ) { exception: Exception? -> emitter.onError(exception) }
        }
    }
}
