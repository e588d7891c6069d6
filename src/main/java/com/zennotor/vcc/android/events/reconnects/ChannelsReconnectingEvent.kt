package com.zennotor.vcc.android.events.reconnects

/**
 * We just started to reconnect to the channels.
 */
class ChannelsReconnectingEvent
