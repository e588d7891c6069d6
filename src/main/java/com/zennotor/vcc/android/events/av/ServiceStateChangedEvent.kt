/*
 * Data class carrying one ServicesState value, so equality and hashing follow that value.
 */
package com.zennotor.vcc.android.events.av

import com.zennotor.vcc.android.business.ServicesState
import unnamed.StringBuilderFactory
import strings.StringDecoder

data class ServiceStateChangedEvent(
        val streamState: ServicesState) {

    override fun toString(): String {
        // The text is streamState between two decoded fragments.
        return StringBuilderFactory.create(StringDecoder.decode(18872)).append(streamState).append(StringDecoder.decode(18873)).toString()
    }
}
