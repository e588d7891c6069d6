/*
 * Holds no data, so only its type carries meaning for receivers.
 */
package com.zennotor.vcc.android.events.reconnects

class ChannelsReconnectFailedEvent
