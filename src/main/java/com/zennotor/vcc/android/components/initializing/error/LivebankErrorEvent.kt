/*
 * Error payload for listeners, with an optional title, a required message and the session error
 * code when one applies.
 */
package com.zennotor.vcc.android.components.initializing.error

import com.zennotor.vcc.android.rest.CreateSessionErrorCode

data class LivebankErrorEvent(val title: String? = null,
                              val message: String,
                              val errorCode: CreateSessionErrorCode? = null)
