/*
 * Shuts down an interaction's media by stopping channel monitoring and then closing callbacks,
 * streams, streaming and media channels in turn. Its result comes from the WebRTC controller.
 */
package com.zennotor.vcc.android.interaction.mediacontrol

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.zennotor.util.Action0
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.media.IMediaStreamingAggregator

@Singleton
class LivebankInteractionMediaTerminator @Inject constructor(private val interactionCallbackEventsProvider: ICallbackEventsProvider,
                                                             private val mediaServicesController: VccMediaServicesController,
                                                             private val mediaStreamingAggregator: IMediaStreamingAggregator,
                                                             private val mediaChannelsAggregator: MediaChannelsAggregator,
                                                             private val interactionChannelsMonitoring: IInteractionChannelsMonitoring,
                                                             private val webRtcController: WebRtcController) : InteractionMediaTerminator {

    override fun closeInteractionMedia(): Single<Boolean> {
        // All calls up to the return run immediately when this method is invoked, before anyone
        // subscribes to the result.
        interactionChannelsMonitoring.stopMonitoring()

        interactionCallbackEventsProvider.close()
        mediaServicesController.closeAllStreams()
        // An empty callback is passed, so nothing is done when stopping all streaming finishes.
        mediaStreamingAggregator.stopAll(Action0 { })
        mediaChannelsAggregator.close()
        // The result of this method is exactly the Single returned by the WebRTC controller's
        // close.
        return webRtcController.close()
    }
}
