/*
 * Represents a request for permission to switch the interaction type, carrying the requested
 * change in its DTO.
 */
package com.zennotor.vcc.android.events.interaction.type

import com.zennotor.vcc.android.rest.ChangeInteractionTypeDTO
import com.zennotor.vcc.android.rest.InteractionType

import unnamed.StringBuilderFactory

import strings.StringDecoder

data class ChangeInteractionTypePermissionRequestedEvent(val dto: ChangeInteractionTypeDTO) {
    /**
     * This is read from dto once when the event is built, and it is left out of equals, hashCode
     * and copy because it sits outside the constructor.
     */
    val newInteractionType: InteractionType = dto.newInteractionType
    override fun toString(): String =
        StringBuilderFactory.create(StringDecoder.decode(13314)).append(dto).append(StringDecoder.decode(13315)).toString()
}
