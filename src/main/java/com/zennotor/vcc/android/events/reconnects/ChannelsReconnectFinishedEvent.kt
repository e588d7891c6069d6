package com.zennotor.vcc.android.events.reconnects

/**
 * We are reconnected to channels and we finished j.o.b.
 */
class ChannelsReconnectFinishedEvent
