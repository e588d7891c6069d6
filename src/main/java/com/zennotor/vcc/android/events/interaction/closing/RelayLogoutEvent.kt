package com.zennotor.vcc.android.events.interaction.closing

/**
 * Relay logout event.
 *
 */
class RelayLogoutEvent
