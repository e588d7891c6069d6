/*
 * Tells audio from video for routing; parse compares the input against two decoded strings by
 * equality and throws VccSystemException for anything else.
 */
package com.zennotor.vcc.android.business

import com.zennotor.vcc.android.VccSystemException

import strings.StringDecoder

enum class ServicesType {
    AUDIO,
    VIDEO;

    companion object {

        fun parse(input: String): ServicesType {

            when (input) {
                StringDecoder.decode(59365) -> return ServicesType.AUDIO
                StringDecoder.decode(59364) -> return ServicesType.VIDEO
                else -> throw VccSystemException(StringDecoder.decode(59366))
            }
        }
    }
}
