/*
 * Builds media constraints with a single mandatory key/value pair, added when the object is
 * constructed.
 */
package com.zennotor.vcc.android.webrtc.constraints

import org.webrtc.MediaConstraints
import vfhrx.u

internal class LivebankWebrtcLocalAudioSourceMediaConstraints : MediaConstraints() {
    init {
        mandatory.add(KeyValuePair(u.a(31913), u.a(31914)))
    }
}
