/*
 * Tracks and negotiates the size of one incoming video direction. requestVideoResolutionChange
 * drops repeats and any request made while the interaction is finishing. It records the accepted
 * size as pending and sends it to the media service. The service's success callback raises
 * videoResolutionChangeRequested, and refreshVideoDimensions later pushes the pending size to the
 * registered renderer and caches it. The playback hooks inherited from StreamPlayerBase do nothing
 * here.
 */
package com.zennotor.vcc.shared.media.video

import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.RemoteVideoSurfaceRenderer
import com.zennotor.vcc.android.rest.ConnectionDirectionInfo
import com.zennotor.vcc.android.rest.EncodingParamsDTO
import com.zennotor.vcc.android.rest.Resolution
import com.zennotor.vcc.android.rest.ResolutionChangeRequestDto
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.media.MediaSample
import com.zennotor.vcc.shared.media.StreamPlayerBase
import com.zennotor.vcc.shared.media.video.incoming.IIncomingMediaStreamMonitor
import decoding.StringDecoder

open class BaseVideoPlayer(
    videoSynchronizationLogic: IVideoSynchronizationLogic,
    val interactionObject: IInteractionObject,
    val mediaServiceProxy: IMediaService,
    val directionId: String
) : StreamPlayerBase(videoSynchronizationLogic), IVideoPlayer {

    /**
     * Set only by the service's success callback and cleared by refreshVideoDimensions once a
     * renderer is present to take the new size.
     */
    override var videoResolutionChangeRequested: Boolean = false
    /**
     * Size of the most recent request sent; it is changed in place, and a reset to 0x0 keeps the
     * next size from being treated as a repeat.
     */
    override var lastRequestedResolution: Resolution = Resolution()
    /**
     * Pending size from the last accepted request, which refreshVideoDimensions applies to the
     * renderer.
     */
    override var videoResolutionChangeWidthPx: Int = 0
    override var videoResolutionChangeHeightPx: Int = 0
    /**
     * Size last handed to the renderer; it stays unchanged while no renderer is registered.
     */
    override var renderDimenCacheWidthPx: Int = 0
    override var renderDimenCacheHeightPx: Int = 0
    var videoRenderer: RemoteVideoSurfaceRenderer<*>? = null

    init {
        // Starts as Stopped; subclasses such as WebrtcVideoPlayer move it on in startImpl.
        state = StreamState.Stopped
    }

    private fun shouldRequestNewVideoResolution(
        lastRequestedResolution: Resolution,
        width: Int,
        height: Int,
        directionId: String
    ): Boolean {
        val sizeInfix = StringDecoder.decode(24796)
        val logPrefix = StringDecoder.decode(24797)
        // Equal width and height mean this size was already requested. For example, with 1280x720
        // stored, a new 1280x720 returns false while 1280x721 goes through.
        if (lastRequestedResolution.width == width && lastRequestedResolution.height == height) {
            Timber.w("$logPrefix$directionId${StringDecoder.decode(24798)}$width$sizeInfix$height ${StringDecoder.decode(24799)}$lastRequestedResolution]")
            return false
        }
        // No new request is made while the interaction is winding down.
        if (interactionObject.isInteractionAboutFinishing()) {
            Timber.w("$logPrefix$directionId${StringDecoder.decode(24800)} $width$sizeInfix$height${StringDecoder.decode(24801)}${StringDecoder.decode(24802)}")
            return false
        }
        return true
    }

    override fun refreshVideoDimensions() {
        Timber.d(StringDecoder.decode(24803) + videoRenderer)
        // Without a renderer this returns early and leaves the requested flag set, so the pending
        // size can still be applied by a later call after registration.
        if (videoRenderer == null) {
            Timber.e(StringDecoder.decode(24804))
            return
        }
        videoResolutionChangeRequested = false
        videoRenderer?.setRenderViewDimensions(videoResolutionChangeWidthPx, videoResolutionChangeHeightPx)
        renderDimenCacheWidthPx = videoResolutionChangeWidthPx
        renderDimenCacheHeightPx = videoResolutionChangeHeightPx
    }

    override fun registerVideoRenderer(videoRenderer: RemoteVideoSurfaceRenderer<*>) {
        Timber.d("${StringDecoder.decode(24806)}$videoRenderer${StringDecoder.decode(24807)}$directionId")
        this.videoRenderer = videoRenderer
    }

    override fun requestVideoResolutionChange(width: Int, height: Int) {
        val logPrefix = StringDecoder.decode(24808)
        Timber.d("$logPrefix$directionId${StringDecoder.decode(24809)}$width${StringDecoder.decode(24810)}$height${StringDecoder.decode(24811)}$lastRequestedResolution")
        if (!shouldRequestNewVideoResolution(lastRequestedResolution, width, height, directionId)) {
            return
        }

        // The size is recorded before the service answers. Even if the error callback fires, the
        // same size is rejected as a repeat until resetLastRequestedResolution.
        lastRequestedResolution.width = width
        lastRequestedResolution.height = height

        videoResolutionChangeWidthPx = width
        videoResolutionChangeHeightPx = height

        // A fresh Resolution goes into the DTO, so later in-place changes to
        // lastRequestedResolution, such as a reset, do not alter the request.
        val resolution = Resolution()
        resolution.width = width
        resolution.height = height

        val resolutionChangeRequestDto = ResolutionChangeRequestDto()
        resolutionChangeRequestDto.resolution = resolution
        val directionInfo = ConnectionDirectionInfo()
        directionInfo.source = StringDecoder.decode(24812)
        // The destination is this player's direction, which tells the service which stream should
        // change size.
        directionInfo.destination = directionId

        resolutionChangeRequestDto.directionInfo = directionInfo

        Timber.d("$logPrefix$directionId${StringDecoder.decode(24813)}$resolutionChangeRequestDto")

        mediaServiceProxy.requestVideoResolutionChange(resolutionChangeRequestDto, Action0 {
            Timber.i("${StringDecoder.decode(27941)}$directionId${StringDecoder.decode(27942)}")
            // Only success sets the flag; a failure just logs and leaves the recorded sizes as
            // they are.
            videoResolutionChangeRequested = true
        }, Action1<Exception> { error ->
            Timber.e(error, "${StringDecoder.decode(28018)}$directionId${StringDecoder.decode(28019)}")
        })
    }

    override fun resetLastRequestedResolution() {
        Timber.d("${StringDecoder.decode(24814)}$directionId${StringDecoder.decode(24815)}")
        // With 0x0 stored, any non-zero size passes the repeat check.
        lastRequestedResolution.width = 0
        lastRequestedResolution.height = 0
    }

    override fun unregisterVideoRenderer() {
        Timber.d(StringDecoder.decode(24817) + directionId)
        // From now on refreshVideoDimensions returns early until a renderer is registered again.
        videoRenderer = null
    }

    override fun close() {
    }

    override fun configure(encodingParams: EncodingParamsDTO?) {
    }

    override fun newSample(sample: MediaSample?) {
    }

    override fun pauseImpl() {
    }

    override fun setMonitor(monitor: IIncomingMediaStreamMonitor?) {
    }

    override fun startImpl() {
    }

    override fun stopImpl() {
    }

}
