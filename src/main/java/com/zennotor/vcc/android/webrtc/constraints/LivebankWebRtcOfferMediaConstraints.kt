/*
 * Builds WebRTC media constraints with two mandatory entries that use different keys but share one
 * value.
 */
package com.zennotor.vcc.android.webrtc.constraints

import org.webrtc.MediaConstraints
import vfhrx.u

internal class LivebankWebRtcOfferMediaConstraints : MediaConstraints() {
    init {
        mandatory.add(KeyValuePair(u.a(49105), u.a(49106)))
        mandatory.add(KeyValuePair(u.a(49107), u.a(49106)))
    }
}
