/*
 * Builds a LivebankWebRtcReceiver for one connection direction from a signalling DTO.
 * createReceiver first builds TURN credentials, then detaches and disposes the receiver
 * webRtcObject holds for that direction. Next it constructs the new receiver from the current TURN
 * URL, the MAXBUNDLE policy and the shared dependencies. Two callbacks are then wired: one clears
 * a stored receiver's stream callback when a remote stream arrives, and one parses state messages
 * as JSON into videoStateHelper.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcReceiver
import com.zennotor.vcc.android.webrtc.connection.WebRtcReceiver
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.PeerConnection
import vfhrx.u

@Singleton
class LivebankWebRtcReceiverCreator @Inject constructor(private val webRtcProvider: IWebRtcProvider,
                                                        private val webRtcSignalling: WebRtcSignalling,
                                                        private val videoStateHelper: WebRtcVideoStateHelper,
                                                        private val webRtcObject: WebRtcObject,
                                                        private val interactionObject: IInteractionObject,
                                                        private val webRtcTurnUrlManager: WebRtcTurnUrlManager,
                                                        private val webRtcPresenter: WebRtcPresenter,
                                                        private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
                                                        private val waitForVideoDelayProvider: WebRtcWaitForVideoDelayProvider,
                                                        private val interactionEventAggregator: IInteractionEventAggregator,
                                                        private val webRtcTurnAuthenticationProvider: WebRtcTurnAuthenticationProvider) : WebRtcReceiverCreator {

    override fun createReceiver(webRtcSignallingDto: WebRtcSignallingDto, directionId: String): WebRtcReceiver {
        // Credentials use the DTO's own direction and peer connection ids, not the directionId
        // parameter. They are built before the old receiver is disposed.
        val turnAuthentication = webRtcTurnAuthenticationProvider.buildCredential(
                webRtcSignallingDto.getConnectionDirectionId(), rtcPeerConnectionId = webRtcSignallingDto.getRtcPeerConnectionId())

        // Drop the previous receiver for this direction before creating a new one.
        when (directionId) {
            // The state callback is cleared before dispose, so the old receiver no longer holds
            // this creator's handler. A direction matching neither constant disposes nothing.
            u.a(20432) -> {
                webRtcObject.localWebRtcReceiverHost?.let {
                    it.changeStateReceivedCallback = null
                    it.dispose()
                }
            }

            u.a(20431) -> {
                webRtcObject.localWebRtcReceiverGuest?.let {
                    it.changeStateReceivedCallback = null
                    it.dispose()
                }
            }
        }

        Timber.d(u.a(20433) + directionId)

        // The TURN URL is read once, when the receiver is created. The manager itself is passed in
        // as well.
        val receiver = LivebankWebRtcReceiver(
            webRtcTurnUrlManager.currentTurnUrl(),
            turnAuthentication,
            webRtcSignalling,
            PeerConnection.BundlePolicy.MAXBUNDLE,
            clientApplicationConfigurationProvider,
            waitForVideoDelayProvider,
            webRtcProvider.webRtcReceiverMetrics,
            webRtcProvider.peerConnectionFactory,
            interactionEventAggregator,
            webRtcProvider.vccMediaServicesController,
            interactionObject,
            directionId,
            webRtcObject,
            webRtcPresenter,
            webRtcTurnUrlManager,
        )
        // When it fires, this acts on whichever receiver webRtcObject holds for the direction at
        // that moment, which is not necessarily this receiver. It matches the direction against
        // its own pair of constants.
        receiver.gotRemoteStreamCallback = {
            Timber.d(u.a(39514) + directionId)
            when (directionId) {
                u.a(39516) -> {
                    webRtcObject.localWebRtcReceiverHost?.gotRemoteStreamCallback = null
                }

                u.a(39515) -> {
                    webRtcObject.localWebRtcReceiverGuest?.gotRemoteStreamCallback = null
                }

            }
        }

        // The message data must be a JSON object. When its string field equals the first constant,
        // the boolean is written to videoStateHelper.status. The second constant and any other
        // value change nothing. Malformed data or a missing field throws JSONException, which is
        // caught and logged, leaving the status unchanged.
        receiver.changeStateReceivedCallback = { webRtcDto ->
            Timber.d(u.a(39460) + directionId + u.a(39461) + webRtcDto)
            try {
                val jsonObject = JSONObject(webRtcDto.getData())
                // The boolean is read before the type is checked, so a message without it fails
                // even when its type would be ignored.
                val status = jsonObject.getBoolean(u.a(39462))
                when (jsonObject.getString(u.a(39463))) {
                    u.a(39464) -> {
                        videoStateHelper.status = status
                    }

                    u.a(39465) -> {
                    }
                }
            } catch (exc: JSONException) {
                Timber.e(u.a(39466) + exc)
            }
        }
        Timber.d(u.a(20435) + directionId)
        // The receiver is returned without being stored on webRtcObject here. The disposal step at
        // the top finds it later only if something stores it there.
        return receiver
    }
}
