/*
 * Declares a contract for subscribing to and clearing events, and for reporting readiness of
 * guest, host and post-presentation video as reactive streams.
 */
package com.zennotor.vcc.android.components.initializing.interactionmediaavailability

import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single

interface InteractionMediaAvailabilityComponent {
    fun subscribeEvents()
    fun clearEvents()

    fun getAgentGuestVideoReady(): Single<Boolean>
    fun getAgentHostVideoReady(): Single<Boolean>
    fun getGetAllVideoAfterPresentationReadyStream(): Observable<Boolean>
}
