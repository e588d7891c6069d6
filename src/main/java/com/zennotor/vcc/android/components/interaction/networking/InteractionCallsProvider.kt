/*
 * Declares the interaction operations callers use: creating an interaction from network diagnostic
 * results, closing it, checking whether one already exists, and reporting client inactivity.
 */
package com.zennotor.vcc.android.components.interaction.networking

import com.ailleron.reactivex.Single
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO
import com.zennotor.vcc.android.rest.InteractionClosingReason
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults

interface InteractionCallsProvider {
    fun createInteraction(networkDiagnosticResults: NetworkDiagnosticResults, interactionType: InteractionType?): Single<InteractionSummaryDTO>
    /**
     * Returns nothing, so callers cannot observe whether closing succeeded.
     */
    fun disconnectFromInteraction(reason: InteractionClosingReason)
    /**
     * Callback form of the check below: the two actions receive the result or the failure instead
     * of a Single.
     */
    fun verifyInteractionExists(actionNext: Action1<ExistingInteractionInfoDTO?>, actionOnException: Action1<Throwable?>)
    fun verifyInteractionExists(): Single<ExistingInteractionInfoDTO?>
    fun notifyClientInactive()
}
