/*
 * Data event carrying a float frame-rate ratio, with a custom toString that wraps the value in
 * fixed labels.
 */
package com.zennotor.vcc.android.events

import ObfuscatedStrings.StringDecoder
import unnamed.StringBuilderFactory

data class CongestionNotificationEvent(private val effectiveFpsRatio: Float) {
    override fun toString(): String = StringBuilderFactory.create(StringDecoder.decode(22307))
            .append(effectiveFpsRatio).append(StringDecoder.decode(22308)).toString()
}
