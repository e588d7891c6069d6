/*
 * Turns the module's closing, hidden and user-activity events into broadcasts through the given
 * AndroidBroadcastManager. Each closing event sends two broadcasts: first the legacy one, with an
 * Int status of 1 for success or 0 for error, then a plain action broadcast. Monitoring keeps a
 * listener and a list of receivers. Stopping clears the listener, unregisters every receiver in
 * the list and empties it.
 */
package com.zennotor.vcc.android.communication

import android.content.BroadcastReceiver

import com.ailleron.timber.log.Timber

import vfhrx.u

/**
 * Default implementation of [ExternalAppCommunicationApi].
 * It isn't dependent of any external framework - only Android Intents are used.
 */
open class LivebankDefaultExternalAppCommunicationApi(private val broadcastManager: AndroidBroadcastManager) : ExternalAppCommunicationApi {

    private var listener: ExternalAppCommunicationApiListener? = null
    /**
     * Holds the receivers to remove on stop. The list is cleared after unregistering, so a second
     * stop passes an empty list.
     */
    private val registeredReceiversList: MutableList<BroadcastReceiver> = mutableListOf()

    /**
     * Legacy variant of the closing status broadcast.
     */
    private fun broadcastLivebankClosedSuccessfullyLegacy() {
        Timber.d(u.a(35963))
        broadcastManager.sendBroadcast(
            u.a(35964),
            u.a(35965),
            1
        )
    }

    /**
     * Legacy variant of the closing status broadcast.
     */
    private fun broadcastLivebankClosedWithErrorLegacy() {
        Timber.w(u.a(35966))
        broadcastManager.sendBroadcast(
            u.a(35967),
            u.a(35968),
            0
        )
    }

    private fun registerReceivers() {
        registeredReceiversList.isEmpty()
    }

    private fun unregisterReceivers() {
        Timber.d(u.a(35969))
        broadcastManager.unregisterReceivers(registeredReceiversList)
        registeredReceiversList.clear()
    }

    override fun broadcastLivebankClosedSuccessfully() {
        Timber.d(u.a(35970))
        broadcastLivebankClosedSuccessfullyLegacy()
        broadcastManager.sendBroadcast(u.a(35971))
    }

    override fun broadcastLivebankClosedWithError() {
        Timber.w(u.a(35972))
        broadcastLivebankClosedWithErrorLegacy()
        broadcastManager.sendBroadcast(u.a(35973))
    }

    override fun broadcastLivebankHidden() {
        Timber.d(u.a(35974))
        broadcastManager.sendBroadcast(u.a(35975))
    }

    /**
     * The flag goes out as a Boolean extra, unlike the Int 1 or 0 status of the legacy closing
     * broadcasts.
     */
    override fun broadcastUserActivity(userIsActive: Boolean) {
        broadcastManager.sendBroadcast(
            u.a(35976),
            u.a(35977),
            userIsActive)
    }

    override fun startIncomingBroadcastsMonitoring(listener: ExternalAppCommunicationApiListener) {
        Timber.d(u.a(35979) + listener)
        // The listener is kept until stopIncomingBroadcastsMonitoring clears it, and a second
        // start replaces it.
        this.listener = listener
        registerReceivers()
    }

    override fun stopIncomingBroadcastsMonitoring() {
        Timber.d(u.a(35980))
        listener = null
        unregisterReceivers()
    }
}
