/*
 * Holds a mutable delay in milliseconds, 5000 by default, shared through a singleton.
 */
package com.zennotor.vcc.android.webrtc.providers

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton

@Singleton
class WebRtcWaitForVideoDelayProvider @Inject constructor() {
    var delay: Long = 5 * 1000L // 5 seconds
}
