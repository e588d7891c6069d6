package com.zennotor.vcc.android.receivers.listeners

/**
 * Told when a usable network connection appears or is lost.
 */
interface ConnectivityAvailabilityListener : BaseEventListener {
    fun notifyConnectionAvailable()
    fun notifyConnectionUnavailable()
}
