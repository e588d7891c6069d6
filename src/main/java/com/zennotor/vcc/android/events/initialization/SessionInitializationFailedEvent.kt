/*
 * Reports a failed session creation through an optional exception, error code or result; any of
 * them may be null.
 */
package com.zennotor.vcc.android.events.initialization

import com.zennotor.vcc.android.rest.CreateSessionErrorCode
import com.zennotor.vcc.android.rest.CreateSessionResult

data class SessionInitializationFailedEvent(
    val exception: Throwable? = null,
    val errorCode: CreateSessionErrorCode? = null,
    val result: CreateSessionResult? = null
)
