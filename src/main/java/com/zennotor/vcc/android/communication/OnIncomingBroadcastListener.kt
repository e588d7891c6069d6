/*
 * Receives a matched broadcast's extras, which are null when the intent has none.
 */
package com.zennotor.vcc.android.communication

import android.os.Bundle

interface OnIncomingBroadcastListener {
    fun onIncomingBroadcast(bundle: Bundle?)
}
