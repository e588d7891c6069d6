/*
 * Data class carrying one Type value; the nested enum lists eight kinds, five plain and three
 * prefixed with VERIFY_.
 */
package com.zennotor.vcc.android.events.bzwbk

import unnamed.StringBuilderFactory
import strings.StringDecoder

data class MobbeelVerificationEvent(
        val type: Type) {

    enum class Type {
        CLEAR,
        CREATE,
        SIGN,
        VOICE,
        FACE,
        VERIFY_SIGN,
        VERIFY_VOICE,
        VERIFY_FACE
    }

    override fun toString(): String {
        // The text is the enum constant between two decoded fragments.
        return StringBuilderFactory.create(StringDecoder.decode(18849)).append(type).append(StringDecoder.decode(18850)).toString()
    }
}
