/*
 * Lifecycle of a connection watcher, with callbacks requesting reconnection or a TURN change.
 * ReceiverDelegate supplies stats and which media to receive.
 */
package com.zennotor.vcc.android.webrtc.connection

interface WebRtcConnectionObserver {
    fun start()
    fun stop()
    fun dispose()
    var reconnectionCallback: (() -> Unit)?
    var changeTurnCallback: (() -> Unit)?
    interface ReceiverDelegate {
        fun webRtcConnectionStats(): WebRtcConnectionStats?
        fun shouldReceiveVideo(): Boolean
        fun shouldReceiveAudio(): Boolean
    }
}
