/*
 * Represents one initialization instruction as an event, with the kind of step chosen by its
 * nested enum.
 */
package com.zennotor.vcc.android.events.interaction.initialization

import unnamed.StringBuilderFactory

import strings.StringDecoder

data class InitializationLogicEvent(val type: Type) {
    override fun toString(): String =
        StringBuilderFactory.create(StringDecoder.decode(33573)).append(type).append(StringDecoder.decode(33574)).toString()

    /**
     * SHOW_WAITING_VIEW is the only value, so every instance carries this type.
     */
    enum class Type {
        SHOW_WAITING_VIEW
    }
}
