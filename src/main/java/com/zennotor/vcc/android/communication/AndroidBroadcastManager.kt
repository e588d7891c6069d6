package com.zennotor.vcc.android.communication

import android.content.BroadcastReceiver

/**
 * Interface to provide mechanism of communication with other modules by Android Broadcasts
 */
interface AndroidBroadcastManager {

    /**
     * Send broadcast.
     *
     * @param broadcastId
     */
    fun sendBroadcast(broadcastId: String)

    /**
     * Send broadcast with parameter (boolean).
     *
     * @param broadcastId
     * @param extrasKey
     * @param extrasValue
     */
    fun sendBroadcast(broadcastId: String, extrasKey: String, extrasValue: Boolean)

    /**
     * Send broadcast with parameter (int).
     *
     * @param broadcastId
     * @param extrasKey
     * @param extrasValue
     */
    fun sendBroadcast(broadcastId: String, extrasKey: String, extrasValue: Int)

    /**
     * Register receiver for [broadcastId] broadcast. Whole action is executed only once, received broadcast is consumed.
     *
     * @param broadcastId ID of broadcast
     * @param callback callback to send received broadcast bundle
     */
    fun registerReceiver(broadcastId: String, callback: OnIncomingBroadcastListener): BroadcastReceiver

    /**
     * Unregister receiver.
     *
     * @param receiver [BroadcastReceiver] to unregister
     */
    fun unregisterReceiver(receiver: BroadcastReceiver)

    /**
     * Unregister receivers.
     *
     * @param receiversList List of [BroadcastReceiver] to unregister
     * @see unregisterReceiver
     */
    fun unregisterReceivers(receiversList: MutableList<out BroadcastReceiver>)
}
