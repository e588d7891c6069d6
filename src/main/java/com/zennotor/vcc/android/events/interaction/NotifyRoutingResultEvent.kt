/*
 * Wraps an interaction initialization result to report its routing outcome.
 */
package com.zennotor.vcc.android.events.interaction

import com.zennotor.vcc.android.rest.InteractionInitResult

class NotifyRoutingResultEvent(val interactionInitResult: InteractionInitResult)
