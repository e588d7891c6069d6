/*
 * Signals session expiry; equality compares only the carried message code.
 */
package com.zennotor.vcc.android.events.interaction

data class SessionExpiredEvent(val messageCode: String)
