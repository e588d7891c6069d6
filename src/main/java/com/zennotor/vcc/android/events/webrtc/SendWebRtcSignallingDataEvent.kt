package com.zennotor.vcc.android.events.webrtc

import com.zennotor.vcc.android.rest.WebRtcSignallingDto

/**
 * Just send SignallingData to the Server but don't worry about WebRtc internal stuff.
 */
data class SendWebRtcSignallingDataEvent(val webRtcSignallingDto : WebRtcSignallingDto)
