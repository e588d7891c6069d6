/*
 * An Intent whose action is set at construction to the ACTION constant, so callers can broadcast
 * it as is.
 */
package com.zennotor.vcc.android.broadcasts

import android.content.Intent

import strings.StringDecoder

class UnsupportedPluginVersionBroadcast : Intent() {

    init {
        action = ACTION
    }

    companion object {

        @JvmField
        val ACTION: String = StringDecoder.decode(37643)
    }
}
