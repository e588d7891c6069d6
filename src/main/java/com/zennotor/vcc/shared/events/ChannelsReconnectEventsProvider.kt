/*
 * Exposes channel reconnection as three separate observable streams: reconnecting, finished and
 * failed. A subscriber that tracks the outcome of a reconnect has to listen to both the finished
 * and failed streams.
 */
package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.events.reconnects.ChannelsReconnectFailedEvent
import com.zennotor.vcc.android.events.reconnects.ChannelsReconnectFinishedEvent
import com.zennotor.vcc.android.events.reconnects.ChannelsReconnectingEvent

interface ChannelsReconnectEventsProvider {

    val channelsReconnectingEventStream: Observable<ChannelsReconnectingEvent>
    val channelsReconnectFinishedEventStream: Observable<ChannelsReconnectFinishedEvent>
    val channelsReconnectFailedEventStream: Observable<ChannelsReconnectFailedEvent>
}
