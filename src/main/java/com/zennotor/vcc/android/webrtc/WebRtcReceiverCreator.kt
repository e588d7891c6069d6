package com.zennotor.vcc.android.webrtc

import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.android.webrtc.connection.WebRtcReceiver

/**
 * Describes component that provides creating [WebRtcReceiver] implementation.
 */
interface WebRtcReceiverCreator {
    /**
     * Method creates [WebRtcReceiver]
     */
    fun createReceiver(webRtcSignallingDto: WebRtcSignallingDto, directionId: String): WebRtcReceiver
}
