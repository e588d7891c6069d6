package com.zennotor.vcc.android.events.hold

/**
 * Published when the consultant begins putting the interaction on hold.
 */
class InteractionBeginHoldEvent
