/*
 * Defines a stream player that negotiates incoming video size. It keeps the last requested,
 * pending and renderer-applied sizes plus an acknowledged flag, and attaches or detaches the
 * renderer that receives refreshed dimensions.
 */
package com.zennotor.vcc.shared.media.video

import com.zennotor.vcc.android.RemoteVideoSurfaceRenderer
import com.zennotor.vcc.android.rest.Resolution
import com.zennotor.vcc.shared.media.IStreamPlayer

interface IVideoPlayer : IStreamPlayer {
    var videoResolutionChangeRequested: Boolean
    var lastRequestedResolution: Resolution
    var videoResolutionChangeWidthPx: Int
    var videoResolutionChangeHeightPx: Int
    var renderDimenCacheWidthPx: Int
    var renderDimenCacheHeightPx: Int
    fun refreshVideoDimensions()
    fun registerVideoRenderer(videoRenderer: RemoteVideoSurfaceRenderer<*>)
    fun requestVideoResolutionChange(width: Int, height: Int)
    fun resetLastRequestedResolution()
    fun unregisterVideoRenderer()
}
