/*
 * On each broadcast this class queries the active network and routes the result to one of two
 * abstract hooks, which subclasses turn into listener calls. If the network is null, or is not
 * both available and connected, notifyConnectionLost is called; otherwise
 * notifyConnectionTypeChanged receives the NetworkInfo. Listeners live in a single list that
 * onReceive reads through the hooks and that add, remove and clear change.
 */
package com.zennotor.vcc.android.receivers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.receivers.listeners.BaseEventListener
import vfhrx.u

abstract class ConnectivityBroadcastReceiver<T : BaseEventListener> : BaseBroadcastReceiver() {

    /**
     * Keeps listeners in insertion order and allows duplicates. A listener added twice is notified
     * twice, and one remove drops only its first copy.
     */
    internal var stateListeners: ArrayList<T> = ArrayList()

    private fun checkConnectivity(context: Context) {
        Timber.d(u.a(27929))
        val connectivityManager =
            context.getSystemService(u.a(27930)) as ConnectivityManager
        val currentConnection = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no active default network, and that case counts
        // as lost.
        if (currentConnection == null) {
            Timber.d(u.a(27931))
            notifyConnectionLost()
        } else {
            Timber.d(u.a(27932))
            // Both flags must be true. A network that is available but not yet connected is
            // reported as lost.
            if (currentConnection.isAvailable && currentConnection.isConnected) {
                Timber.d(u.a(27933), currentConnection.type)
                notifyConnectionTypeChanged(currentConnection)
            } else {
                Timber.d(u.a(27934))
                notifyConnectionLost()
            }
        }
    }

    /**
     * The intent's contents are ignored. Every broadcast triggers a fresh query, so repeated
     * broadcasts repeat the notifications even when nothing changed.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        checkConnectivity(context)
    }

    internal abstract fun notifyConnectionTypeChanged(currentConnection: NetworkInfo)
    internal abstract fun notifyConnectionLost()

    override fun clearListeners() {
        stateListeners.clear()
    }

    /**
     * Callers must pass a T. Because of erasure the cast is unchecked, so a listener of another
     * type is stored here and fails with ClassCastException only when a subclass notifies it.
     */
    override fun addListener(listener: BaseEventListener) = stateListeners.add(listener as T)
    override fun removeListener(listener: BaseEventListener) = stateListeners.remove(listener)
}
