/*
 * Callback for one of four connection categories. NONE means no usable network; OTHER means a
 * connected network that is neither Wi-Fi nor mobile.
 */
package com.zennotor.vcc.android.receivers.listeners

interface ConnectivityTypeChangeListener : BaseEventListener {
    fun notifyCurrentConnectionType(connectionType: ConnectionType)

    enum class ConnectionType {
        MOBILE, WIFI, OTHER, NONE
    }
}
