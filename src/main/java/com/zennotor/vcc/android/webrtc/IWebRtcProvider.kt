/*
 * Supplies the peer connection factory, media services controller and sender and receiver metrics;
 * LivebankWebRtcController calls initialize() before reading any of these four properties.
 */
package com.zennotor.vcc.android.webrtc

import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics
import org.webrtc.PeerConnectionFactory

interface IWebRtcProvider {
	val peerConnectionFactory: PeerConnectionFactory

	val vccMediaServicesController: VccMediaServicesController

	val webRtcReceiverMetrics: WebRtcReceiverMetrics

	val webRtcSenderMetrics: WebRtcSenderMetrics


	fun initialize()
}
