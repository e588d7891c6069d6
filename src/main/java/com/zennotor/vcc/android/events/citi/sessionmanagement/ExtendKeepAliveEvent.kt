package com.zennotor.vcc.android.events.citi.sessionmanagement

/**
 * Asks the host app to keep its own session alive.
 */
class ExtendKeepAliveEvent
