package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable

/**
 * Interaction event aggregator
 * Allows to fire events specific for one interaction
 */
interface IInteractionEventAggregator {

    fun <TEvent : Any> publish(event: TEvent)

    /**
     * Streams are selected by the event Class, so subscribers choose events by type.
     */
    fun <TEvent> getStream(eventType: Class<TEvent>): Observable<TEvent>

    fun close()
}
