/*
 * Holds one mutable boolean status flag, false by default, in a data class annotated as a
 * singleton.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.javax.inject.Singleton

@Singleton
data class WebRtcVideoStateHelper(var status: Boolean = false) {
}
