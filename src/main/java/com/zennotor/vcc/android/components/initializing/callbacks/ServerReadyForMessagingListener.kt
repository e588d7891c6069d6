package com.zennotor.vcc.android.components.initializing.callbacks

/**
 * Tells whether the server can take chat messages now.
 */
interface ServerReadyForMessagingListener {
    fun onServerReadyForMessaging()
    fun onServerNotReadyForMessaging()
}
