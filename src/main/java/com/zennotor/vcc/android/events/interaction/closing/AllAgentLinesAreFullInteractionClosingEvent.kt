/*
 * Wraps a parsed interaction closing event for the all-agent-lines-full case.
 */
package com.zennotor.vcc.android.events.interaction.closing

data class AllAgentLinesAreFullInteractionClosingEvent(val interactionClosingEvent: InteractionClosingEvent)
