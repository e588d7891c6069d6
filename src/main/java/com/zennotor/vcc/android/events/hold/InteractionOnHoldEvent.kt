package com.zennotor.vcc.android.events.hold

/**
 * Published when the interaction is on hold.
 */
class InteractionOnHoldEvent
