/*
 * Delivers the decision on an interaction type change permission, holding the REST DTO unchanged.
 */
package com.zennotor.vcc.android.events.interaction.type

import com.zennotor.vcc.android.rest.ChangeInteractionTypePermissionDTO

import unnamed.StringBuilderFactory

import strings.StringDecoder

data class DecisionOnInteractionTypeChangePermissionEvent(val dto: ChangeInteractionTypePermissionDTO) {
    /**
     * The output is the DTO's text between two decoded pieces.
     */
    override fun toString(): String =
        StringBuilderFactory.create(StringDecoder.decode(51111)).append(dto).append(StringDecoder.decode(51112)).toString()
}
