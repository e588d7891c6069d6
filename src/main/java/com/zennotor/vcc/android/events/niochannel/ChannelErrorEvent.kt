/*
 * Pairs a RuntimeException with one of three error kinds. Both fields are private, so they show
 * outside only through equals, hashCode and toString.
 */
package com.zennotor.vcc.android.events.niochannel

data class ChannelErrorEvent(private val exception: RuntimeException, private val exceptionType: ChannelErrorType) {
    enum class ChannelErrorType {
        READ,
        CLOSE,
        CONNECT
    }
}
