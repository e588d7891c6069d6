/*
 * Contract for closing an interaction, either client-forced or on session expiry.
 */
package com.zennotor.vcc.android.components.interaction.closing

interface InteractionTerminator {
    fun closeClientForced()

    fun closeSessionExpired()
}
