/*
 * Signals that all interaction channels have closed; carries no data.
 */
package com.zennotor.vcc.android.events.interaction

class AllInteractionChannelsClosedEvent
