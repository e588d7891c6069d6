/*
 * Declares a view that keeps a nullable listener, which it tells when its disconnect button is
 * clicked.
 */
package com.zennotor.vcc.android.feature.interactionView

interface DisconnectView {
    var disconnectListener: DisconnectListener?

    interface DisconnectListener {
        fun onDisconnectButtonClicked()
    }
}
