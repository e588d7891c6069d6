/*
 * Transport protocols a TURN connection can use, as named in disabledProtocols of
 * WebRtcCompatibilityTest.
 */
package com.zennotor.vcc.android.webrtc.turnurls

enum class WebRtcProtocols {
    UDP,
    TCP,
    TLS
}
