/*
 * Contract for a media streamer: a mutable stream state, flags for audio focus and restart, a
 * device availability check, and lifecycle calls whose defaults do nothing.
 */
package com.zennotor.vcc.shared.media

import com.zennotor.util.Action0
import com.zennotor.vcc.android.rest.StreamState

interface IMediaStreamer {
    var state: StreamState
    var isAudioFocusLost: Boolean

    fun isDeviceAvailable(): Boolean
    var isRestartOfStreamNeeded: Boolean

    fun start() {}
    fun stop() {}
    fun close() {}
    fun pause(pausedManually: Boolean) {}

    fun registerToDeviceStateChange(onDeviceStateChanged: Action0)
}
