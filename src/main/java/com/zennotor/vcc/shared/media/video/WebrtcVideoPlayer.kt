/*
 * Subclass of BaseVideoPlayer that overrides only the start and pause hooks. startImpl moves the
 * stream to Streaming, while pauseImpl only logs and leaves the state unchanged, so all resolution
 * handling is inherited as is.
 */
package com.zennotor.vcc.shared.media.video

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import decoding.StringDecoder

class WebrtcVideoPlayer(
    videoSynchronizationLogic: IVideoSynchronizationLogic,
    mediaServiceProxy: IMediaService,
    interactionObject: IInteractionObject,
    directionId: String
) : BaseVideoPlayer(videoSynchronizationLogic, interactionObject, mediaServiceProxy, directionId) {

    override fun pauseImpl() {
        Timber.d(StringDecoder.decode(11351))
    }

    override fun startImpl() {
        Timber.d(StringDecoder.decode(11352))
        state = StreamState.Streaming
    }
}
