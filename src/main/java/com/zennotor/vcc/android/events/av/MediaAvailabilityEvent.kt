/*
 * Data class pairing a ServicesType with an availability flag, so equality and hashing use both
 * fields.
 */
package com.zennotor.vcc.android.events.av

import com.zennotor.vcc.android.business.ServicesType
import unnamed.StringBuilderFactory
import strings.StringDecoder

data class MediaAvailabilityEvent(
        val serviceType: ServicesType,
        val available: Boolean) {

    override fun toString(): String {
        // Appends serviceType between decoded fragments, then passes available and a last fragment
        // to StringBuilderFactory.finish.
        return StringBuilderFactory.finish(StringBuilderFactory.create(StringDecoder.decode(20057)).append(serviceType).append(StringDecoder.decode(20058)), available, StringDecoder.decode(20059))
    }
}
