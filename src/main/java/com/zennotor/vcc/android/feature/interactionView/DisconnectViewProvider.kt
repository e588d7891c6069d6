/*
 * Exposes a mutable, nullable slot for the same listener type that DisconnectView declares.
 */
package com.zennotor.vcc.android.feature.interactionView

interface DisconnectViewProvider {
    var disconnectListener: DisconnectView.DisconnectListener?
}
