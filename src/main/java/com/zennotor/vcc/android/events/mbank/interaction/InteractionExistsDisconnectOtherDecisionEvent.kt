/*
 * Wraps a Yes or No answer, as an enum constant, in a data class.
 */
package com.zennotor.vcc.android.events.mbank.interaction

data class InteractionExistsDisconnectOtherDecisionEvent(val interactionExistsDisconnectOtherDecision: InteractionExistsDisconnectOtherDecision) {
    enum class InteractionExistsDisconnectOtherDecision {
        Yes,
        No,
    }
}
