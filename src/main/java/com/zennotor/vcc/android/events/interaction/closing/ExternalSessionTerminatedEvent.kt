package com.zennotor.vcc.android.events.interaction.closing

/**
 * Published when the session was terminated from outside the app.
 */
class ExternalSessionTerminatedEvent
