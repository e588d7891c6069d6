package com.zennotor.vcc.android.events.interaction.initialization

/**
 * Published when the customer's party of the interaction is initialized.
 */
class CustomerPartyInitializedEvent
