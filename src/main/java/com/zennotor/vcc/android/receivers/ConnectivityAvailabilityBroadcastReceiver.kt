/*
 * Singleton receiver that turns its parent's connectivity check into a yes/no signal for every
 * listener. Any usable connection, whatever its type, calls notifyConnectionAvailable, and a lost
 * connection calls notifyConnectionUnavailable.
 */
package com.zennotor.vcc.android.receivers

import android.net.NetworkInfo
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.android.receivers.listeners.ConnectivityAvailabilityListener

@Singleton
class ConnectivityAvailabilityBroadcastReceiver @Inject constructor() :
    ConnectivityBroadcastReceiver<ConnectivityAvailabilityListener>() {
    /**
     * The NetworkInfo is ignored, so a switch from Wi-Fi to mobile is reported only as "available"
     * again.
     */
    override fun notifyConnectionTypeChanged(currentConnection: NetworkInfo) {
        stateListeners.forEach { it.notifyConnectionAvailable() }
    }

    override fun notifyConnectionLost() {
        stateListeners.forEach { it.notifyConnectionUnavailable() }
    }
}
