/*
 * A mutable reply carries the action, its timestamp and its result, where the action and result
 * may be null.
 */
package com.zennotor.vcc.android.events.coba.user

data class UserActionResponseEvent (
        var userAction: UserActionRequestingEvent.USER_ACTION?,
        var userActionTimestamp: Long,
        var userActionResult: UserActionRequestingEvent.USER_ACTION_RESULT?
)
