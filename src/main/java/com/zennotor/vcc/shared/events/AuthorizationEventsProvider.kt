/*
 * Exposes two observable streams for authorization, one of authorization events and one of
 * authorization summary events, each typed separately.
 */
package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationEvent
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationSummaryEvent

interface AuthorizationEventsProvider {
    val authorizationEventStream: Observable<AuthorizationEvent>
    val authorizationSummaryEventStream: Observable<AuthorizationSummaryEvent>
}
