/*
 * Contract for queuing a nullable callback, marking availability and attempting client-ready.
 */
package com.zennotor.vcc.android.webrtc.connection

interface WebRtcStreamReadinessHandler {
    fun startStreamingBlockWhenReady(callback: (() -> Unit)?)
    fun setAvailable()
    fun tryToSendClientReady()
}
