/*
 * Data event pairing an id string with a message; equality uses both, and toString wraps them in
 * fixed labels.
 */
package com.zennotor.vcc.android.events

import ObfuscatedStrings.StringDecoder
import unnamed.StringBuilderFactory

data class RemoteLoggerErrorActivityEvent(val uuid: String, val message: String) {
    override fun toString(): String = StringBuilderFactory.finishWithString(
            StringBuilderFactory.create(StringDecoder.decode(14763)).append(uuid).append(StringDecoder.decode(14764)),
            message, StringDecoder.decode(14765))
}
