/*
 * Holds one private InteractionType, which reaches outside only through the generated equals,
 * hashCode and toString.
 */
package com.zennotor.vcc.android.events.mbank.interaction

import com.zennotor.vcc.android.rest.InteractionType

data class InteractionExistsDisconnectOtherQuestionEvent(private val interactionType: InteractionType)
