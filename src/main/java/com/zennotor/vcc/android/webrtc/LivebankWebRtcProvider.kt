package com.zennotor.vcc.android.webrtc

import com.ailleron.javax.inject.Inject
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics
import org.webrtc.PeerConnectionFactory

/**
 * The fields are filled only by initialize(). Any getter called before it throws
 * UninitializedPropertyAccessException.
 */
class LivebankWebRtcProvider : IWebRtcProvider {
    @Inject
    lateinit var injectedPeerConnectionFactory: PeerConnectionFactory

    @Inject
    lateinit var injectedVccMediaServicesController: VccMediaServicesController

    @Inject
    lateinit var injectedWebRtcSenderMetrics: WebRtcSenderMetrics

    @Inject
    lateinit var injectedWebRtcReceiverMetrics: WebRtcReceiverMetrics

    override fun getPeerConnectionFactory(): PeerConnectionFactory {
        return injectedPeerConnectionFactory
    }

    override fun getVccMediaServicesController(): VccMediaServicesController {
        return injectedVccMediaServicesController
    }

    override fun getWebRtcSenderMetrics(): WebRtcSenderMetrics {
        return injectedWebRtcSenderMetrics
    }

    override fun getWebRtcReceiverMetrics(): WebRtcReceiverMetrics {
        return injectedWebRtcReceiverMetrics
    }

    override fun initialize() {
        // All four fields are injected from the core component. Calling this again injects them
        // anew.
        InjectionCoreContext.getCoreComponent().inject(this)
    }
}
