/*
 * Exposes interaction lifecycle events used for hold handling as three observable streams:
 * interaction initialized, hold begun and interaction on hold. Each stream has its own event
 * class.
 */
package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.events.hold.InteractionBeginHoldEvent
import com.zennotor.vcc.android.events.hold.InteractionOnHoldEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent

interface InteractionHoldEventsProvider {

    val interactionInitializedEventStream: Observable<InteractionInitializedEvent>
    val interactionOnHoldEventStream: Observable<InteractionOnHoldEvent>
    val interactionBeginHoldEventStream: Observable<InteractionBeginHoldEvent>
}
