/*
 * Wraps a ChangeInteractionTypeEvent, so the same change data travels on under a second event
 * type.
 */
package com.zennotor.vcc.android.events.interaction.type

import unnamed.StringBuilderFactory

import strings.StringDecoder

data class InteractionTypeChangedEvent(val changeInteractionTypeEvent: ChangeInteractionTypeEvent) {
    /**
     * The inner event's own text is nested inside this one.
     */
    override fun toString(): String =
        StringBuilderFactory.create(StringDecoder.decode(25036))
            .append(changeInteractionTypeEvent).append(StringDecoder.decode(25037)).toString()
}
