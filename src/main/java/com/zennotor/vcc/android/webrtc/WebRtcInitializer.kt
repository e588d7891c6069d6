/*
 * Declares creation and teardown of the WebRtc setup as two calls.
 */
package com.zennotor.vcc.android.webrtc

interface WebRtcInitializer {
    fun createWebRtc()

    fun closeWebRtc()
}
