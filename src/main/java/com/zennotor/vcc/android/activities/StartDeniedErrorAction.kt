/*
 * Error handler that logs a fixed decoded error message; the passed exception is not logged.
 */
package com.zennotor.vcc.android.activities

import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import strings.StringDecoder

object StartDeniedErrorAction : Action1<Exception> {
    override fun call(throwable: Exception) {
        Timber.e(StringDecoder.decode(39433))
    }
}
