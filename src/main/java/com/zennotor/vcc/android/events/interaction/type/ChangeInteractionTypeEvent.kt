/*
 * Represents an interaction type change as an event built from a REST DTO, exposing the new type
 * and consultant name directly.
 */
package com.zennotor.vcc.android.events.interaction.type

import com.zennotor.vcc.android.rest.ChangeInteractionTypeDTO
import com.zennotor.vcc.android.rest.InteractionType

import unnamed.StringBuilderFactory

import strings.StringDecoder

data class ChangeInteractionTypeEvent(val dto: ChangeInteractionTypeDTO) {
    /**
     * These fields are read from dto once at construction and declared outside the constructor, so
     * equals, hashCode and copy parameters involve only dto.
     */
    val newInteractionType: InteractionType = dto.newInteractionType
    val newConsultantFullName: String = dto.consultantFullName
    override fun toString(): String =
        StringBuilderFactory.create(StringDecoder.decode(853)).append(dto).append(StringDecoder.decode(854)).toString()
}
