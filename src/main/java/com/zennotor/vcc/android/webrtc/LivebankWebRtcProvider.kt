/*
 * Supplies four WebRTC dependencies through IWebRtcProvider, filling them by field injection from
 * the core component. initialize must run before any getter is read, because reading a lateinit
 * field before injection throws UninitializedPropertyAccessException.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.javax.inject.Inject
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics
import org.webrtc.PeerConnectionFactory

class LivebankWebRtcProvider : IWebRtcProvider {
    @Inject
    lateinit var injectedPeerConnectionFactory: PeerConnectionFactory

    @Inject
    lateinit var injectedVccMediaServicesController: VccMediaServicesController

    @Inject
    lateinit var injectedWebRtcSenderMetrics: WebRtcSenderMetrics

    @Inject
    lateinit var injectedWebRtcReceiverMetrics: WebRtcReceiverMetrics

    /**
     * Each getter returns the injected field directly, with no lazy creation of its own.
     */
    override val peerConnectionFactory: PeerConnectionFactory get() {
        return injectedPeerConnectionFactory
    }

    override val vccMediaServicesController: VccMediaServicesController get() {
        return injectedVccMediaServicesController
    }

    override val webRtcSenderMetrics: WebRtcSenderMetrics get() {
        return injectedWebRtcSenderMetrics
    }

    override val webRtcReceiverMetrics: WebRtcReceiverMetrics get() {
        return injectedWebRtcReceiverMetrics
    }

    override fun initialize() {
        InjectionCoreContext.getCoreComponent().inject(this)
    }
}
