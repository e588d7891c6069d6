/*
 * Declares the network-level interaction calls, each returning an RxJava Single, so the request
 * runs when the Single is subscribed and its success or failure reaches the subscriber.
 */
package com.zennotor.vcc.android.components.interaction.networking

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO
import com.zennotor.vcc.android.rest.InteractionClosingReason
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults

interface InteractionNetworking {
    fun createInteraction(networkDiagnosticResults: NetworkDiagnosticResults, interactionType: InteractionType?): Single<InteractionSummaryDTO>
    /**
     * Unlike the caller-facing contract, closing here returns a result that can be observed.
     */
    fun disconnectFromInteraction(reason: InteractionClosingReason): Single<Boolean?>
    fun verifyInteractionExists(): Single<ExistingInteractionInfoDTO?>
}
