package com.zennotor.vcc.android.events.citi.sessionmanagement

/**
 * Asks the host app to extend its own session.
 */
class ExtendSessionEvent
