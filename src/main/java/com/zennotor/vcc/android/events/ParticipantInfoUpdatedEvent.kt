package com.zennotor.vcc.android.events

/**
 * Published when the data (names, avatars) of a party of the interaction changed.
 */
class ParticipantInfoUpdatedEvent
