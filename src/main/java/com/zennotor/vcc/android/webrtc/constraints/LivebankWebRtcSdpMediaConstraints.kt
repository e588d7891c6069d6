/*
 * Builds WebRTC media constraints with two mandatory entries, keyed differently and given one
 * shared value.
 */
package com.zennotor.vcc.android.webrtc.constraints

import org.webrtc.MediaConstraints
import vfhrx.u

internal class LivebankWebRtcSdpMediaConstraints : MediaConstraints() {
    init {
        mandatory.add(KeyValuePair(u.a(50032), u.a(50033)))
        mandatory.add(KeyValuePair(u.a(50034), u.a(50033)))
    }
}
