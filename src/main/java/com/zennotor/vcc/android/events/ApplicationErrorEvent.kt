package com.zennotor.vcc.android.events

/**
 * Published when an error must take the user to the error screen.
 */
class ApplicationErrorEvent
