/*
 * Exposes two independent observable streams for authentication: individual authentication events
 * and authentication summary events, each typed to its own event class.
 */
package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationEvent
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationSummaryEvent

interface AuthenticationEventsProvider {
    val authenticationEventStream: Observable<AuthenticationEvent>
    val authenticationSummaryEventStream: Observable<AuthenticationSummaryEvent>
}
