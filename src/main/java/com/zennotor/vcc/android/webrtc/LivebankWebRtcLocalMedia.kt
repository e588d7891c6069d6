/*
 * Switches local media on and off for two senders, host and guest, kept on the shared
 * WebRtcObject, and announces each change over signalling. Enabling gives the readiness handler a
 * block. That block creates the host sender, then the guest sender, and sends one change-state
 * message per stream type for each. Disabling gives the handler null, sends the change, then
 * removes either one track or the whole sender. informEnabled is the only place change-state
 * messages are built and sent.
 */
package com.zennotor.vcc.android.webrtc

import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler
import com.zennotor.vcc.android.webrtc.dto.JSONObject

import vfhrx.u

open class LivebankWebRtcLocalMedia(private val webRtcStreamReadinessHandler: WebRtcStreamReadinessHandler, private val webRtcObject: WebRtcObject, private val webRtcSignalling: WebRtcSignalling,
                                             private val webRtcSenderCreator: WebRtcSenderCreator) {

    /**
     * Nothing is sent if directionId matches neither branch or if the matching sender is null.
     */
    private fun informEnabled(enabled: Boolean, type: String, directionId: String) {
        when (directionId) {
            u.a(64166) -> webRtcObject.localWebRtcSenderHost?.let { localWebRtcSenderHost ->
                val channelId = localWebRtcSenderHost.credential
                val changeState = JSONObject(channelId, enabled, type)

                // The sender's credential is the channel id, both inside the payload and as the
                // send target.
                webRtcSignalling.sendChangeState(channelId, changeState)
            }
            u.a(64165) -> webRtcObject.localWebRtcSenderGuest?.let { localWebRtcSenderGuest ->
                val channelId = localWebRtcSenderGuest.credential
                val changeState = JSONObject(channelId, enabled, type)

                webRtcSignalling.sendChangeState(channelId, changeState)
            }
        }
    }

    fun enable(enabled: Boolean, track: String) {
        if (enabled) {
            // The block is not run here. The handler decides when to run it, so sender creation
            // and notifications are deferred.
            webRtcStreamReadinessHandler.startStreamingBlockWhenReady {
                val directionHost = u.a(33840)

                webRtcSenderCreator.createSender(directionHost)

                val streamTypeVideo = u.a(33841)

                // The flag sent is the sender's own hasVideo, not the enabled argument. A null
                // sender gives false.
                informEnabled(webRtcObject.localWebRtcSenderHost?.hasVideo ?: false, streamTypeVideo, directionHost)

                val streamTypeAudio = u.a(33842)

                informEnabled(webRtcObject.localWebRtcSenderHost?.hasAudio ?: false, streamTypeAudio, directionHost)

                val directionGuest = u.a(33843)

                webRtcSenderCreator.createSender(directionGuest)

                informEnabled(webRtcObject.localWebRtcSenderGuest?.hasVideo ?: false, streamTypeVideo, directionGuest)
                informEnabled(webRtcObject.localWebRtcSenderGuest?.hasAudio ?: false, streamTypeAudio, directionGuest)
            }
            return
        }

        // On this path the handler gets null instead of a block, so no sender creation is queued.
        webRtcStreamReadinessHandler.startStreamingBlockWhenReady(null)

        // Both notifications go out before any disposal, because informEnabled reads the sender
        // fields that are set to null below.
        informEnabled(enabled, track, u.a(64168))
        informEnabled(enabled, track, u.a(64169))

        webRtcObject.localWebRtcSenderHost?.let { host ->
            if (host.hasAudio && host.hasVideo) {
                host.disposeTrack(track)
            } else {
                host.dispose()
                webRtcObject.localWebRtcSenderHost = null
            }
        }

        webRtcObject.localWebRtcSenderGuest?.let { guest ->
            if (guest.hasAudio && guest.hasVideo) {
                // The guest follows the same rule: remove one track when it has both kinds,
                // otherwise dispose it and clear the field.
                guest.disposeTrack(track)
            } else {
                guest.dispose()
                webRtcObject.localWebRtcSenderGuest = null
            }
        }
    }
}
