/*
 * Reports whether interaction initialization with media succeeded.
 */
package com.zennotor.vcc.android.events.interaction.initialization

import unnamed.StringBuilderFactory

import strings.StringDecoder

/**
 * success is a var, so changing it after creation also changes equals and hashCode.
 */
data class InteractionInitializedWithMediaEvent(var success: Boolean) {
    override fun toString(): String =
        StringBuilderFactory.build(StringBuilderFactory.create(StringDecoder.decode(3569)), success, StringDecoder.decode(3570))
}
