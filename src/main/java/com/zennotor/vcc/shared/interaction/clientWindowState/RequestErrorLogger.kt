/*
 * Logs a failed window-state request as an error, with the DTO that was being sent and the
 * exception.
 */
package com.zennotor.vcc.shared.interaction.clientWindowState

import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.ClientWindowStateChangeDto
import ObfuscatedStrings.StringDecoder

internal class RequestErrorLogger(private val dto: ClientWindowStateChangeDto) : Action1<Exception> {
    override fun call(error: Exception) {
        // Only logs, so a failure leaves the controller's last-sent state unchanged.
        Timber.e("${StringDecoder.decode(31810)}$dto${StringDecoder.decode(31811)}$error")
    }
}
