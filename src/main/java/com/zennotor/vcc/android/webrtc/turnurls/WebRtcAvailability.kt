/*
 * Reasons WebRTC may be unavailable: switched off by the user, switched off remotely, or the
 * system version is too low.
 */
package com.zennotor.vcc.android.webrtc.turnurls

enum class WebRtcAvailability {
    DISABLED_MANUALLY,
    DISABLED_REMOTELY,
    SYSTEM_VERSION_TOO_LOW
}
