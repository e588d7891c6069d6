package com.zennotor.vcc.android.events.interaction.initialization

/**
 * Published when the user cancels the initialization.
 */
class CancelInitializationEvent
