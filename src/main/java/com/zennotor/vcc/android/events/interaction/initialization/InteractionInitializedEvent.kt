/*
 * Wraps the REST layer's initialized-interaction data in an event, so it can be passed on as a
 * single typed value.
 */
package com.zennotor.vcc.android.events.interaction.initialization

import com.zennotor.vcc.android.rest.InteractionInitializedDTO

import unnamed.StringBuilderFactory

import strings.StringDecoder

data class InteractionInitializedEvent(val interactionInitializedDTO: InteractionInitializedDTO) {
    /**
     * The text is the DTO's own toString placed between two decoded pieces.
     */
    override fun toString(): String =
        StringBuilderFactory.create(StringDecoder.decode(59977))
            .append(interactionInitializedDTO).append(StringDecoder.decode(59978)).toString()
}
