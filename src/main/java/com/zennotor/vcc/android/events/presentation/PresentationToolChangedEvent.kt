/*
 * Carries a ToolMode as an event that compares equal by tool.
 */
package com.zennotor.vcc.android.events.presentation

import com.zennotor.vcc.shared.media.screen.ToolMode

data class PresentationToolChangedEvent(val tool: ToolMode)
