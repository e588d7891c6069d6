package com.zennotor.vcc.android.events.interaction.closing

/**
 * Interaction closing end event trigger
 *
 */
class InteractionClosedEvent
