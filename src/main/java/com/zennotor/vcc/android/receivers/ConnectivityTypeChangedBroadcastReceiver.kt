/*
 * Singleton receiver that maps its parent's connectivity result to a ConnectionType and passes it
 * to every listener. A connected network gives WIFI or MOBILE from its NetworkInfo type, or OTHER
 * for any other type, and a lost connection gives NONE. Listeners receive the current type on
 * every broadcast, not only when it differs from the previous one.
 */
package com.zennotor.vcc.android.receivers

import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.android.receivers.listeners.ConnectivityTypeChangeListener
import com.zennotor.vcc.android.receivers.listeners.ConnectivityTypeChangeListener.ConnectionType.MOBILE
import com.zennotor.vcc.android.receivers.listeners.ConnectivityTypeChangeListener.ConnectionType.NONE
import com.zennotor.vcc.android.receivers.listeners.ConnectivityTypeChangeListener.ConnectionType.OTHER
import com.zennotor.vcc.android.receivers.listeners.ConnectivityTypeChangeListener.ConnectionType.WIFI

@Singleton
class ConnectivityTypeChangedBroadcastReceiver @Inject constructor() :
    ConnectivityBroadcastReceiver<ConnectivityTypeChangeListener>() {
    override fun notifyConnectionTypeChanged(currentConnection: NetworkInfo) {
        notifyCurrentConnectionType(currentConnection)
    }

    override fun notifyConnectionLost() {
        stateListeners.forEach { it.notifyCurrentConnectionType(NONE) }
    }

    /**
     * The type is mapped inside the loop, once per listener, and every listener gets the same
     * result. For example, a TYPE_WIFI network with three listeners produces three WIFI calls, and
     * a TYPE_ETHERNET network produces OTHER.
     */
    private fun notifyCurrentConnectionType(currentConnection: NetworkInfo) =
        stateListeners.forEach {
            it.notifyCurrentConnectionType(
                when {
                    currentConnection.type == ConnectivityManager.TYPE_WIFI -> WIFI
                    currentConnection.type == ConnectivityManager.TYPE_MOBILE -> MOBILE
                    else -> OTHER
                }
            )
        }
}
