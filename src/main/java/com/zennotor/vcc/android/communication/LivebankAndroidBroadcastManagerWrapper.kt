/*
 * Sends and receives string-action broadcasts over two channels at once: the app Context and a
 * LocalBroadcastManager. Each public sendBroadcast overload packs its optional single extra into a
 * Bundle and passes it to the private sendBroadcast. registerReceiver hooks one receiver into both
 * channels, so unregisterReceiver removes it from both.
 */
package com.zennotor.vcc.android.communication

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class LivebankAndroidBroadcastManagerWrapper(val context: Context) : AndroidBroadcastManager {

    private val localBroadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(context)

    override fun sendBroadcast(broadcastId: String) {
        sendBroadcast(broadcastId, null)
    }

    override fun sendBroadcast(broadcastId: String, extrasKey: String, extrasValue: Boolean) {
        val bundle = Bundle().apply {
            putBoolean(extrasKey, extrasValue)
        }

        sendBroadcast(broadcastId, bundle)
    }

    override fun sendBroadcast(broadcastId: String, extrasKey: String, extrasValue: Int) {
        val bundle = Bundle().apply {
            putInt(extrasKey, extrasValue)
        }

        this.sendBroadcast(broadcastId, bundle)
    }

    private fun sendBroadcast(broadcastId: String, bundle: Bundle?) {
        val intent = Intent().apply {
            action = broadcastId
            bundle?.let {
                putExtras(bundle)
            }
        }
        context.sendBroadcast(intent)
        // sendBroadcastSync delivers to local receivers before it returns. A receiver from
        // registerReceiver listens on both channels, so it can get the same intent twice, once
        // from each.
        localBroadcastManager.sendBroadcastSync(intent)
    }

    override fun registerReceiver(broadcastId: String, callback: OnIncomingBroadcastListener): BroadcastReceiver {
        val receiver = object : BroadcastReceiver() {
            // Set on the first matching delivery, so the callback runs at most once for this
            // receiver even though the intent can arrive from both channels. Every later delivery
            // is ignored.
            private var callbackSent = false

            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.takeIf { it.action == broadcastId && !callbackSent }?.also { intent ->
                    callbackSent = true
                    callback.onIncomingBroadcast(intent.extras)
                }
            }
        }
        context.registerReceiver(IntentFilter(broadcastId), receiver)
        localBroadcastManager.registerReceiver(receiver, IntentFilter(broadcastId))
        return receiver
    }

    override fun unregisterReceiver(receiver: BroadcastReceiver) {
        context.unregisterReceiver(receiver)
        localBroadcastManager.unregisterReceiver(receiver)
    }


    override fun unregisterReceivers(receiversList: MutableList<out BroadcastReceiver>) {
        receiversList.forEach { receiver -> unregisterReceiver(receiver) }
    }
}
