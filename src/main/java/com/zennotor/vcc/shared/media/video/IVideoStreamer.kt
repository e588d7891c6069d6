package com.zennotor.vcc.shared.media.video

import com.zennotor.util.Action2
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.shared.media.IMediaStreamer

/**
 * Every operation defaults to a no-op, so an implementation overrides only what its device
 * supports.
 */
interface IVideoStreamer : IMediaStreamer {
    var videoStateCallback: ((state: ServicesState, playedLocally: Boolean) -> Unit)?
    val isUsingFrontCamera: Boolean

    fun initVideoChannel() {
        // Default implementation does nothing
    }

    fun onScreenOrientationChanged() {
        // Default implementation does nothing
    }

    fun processOnlineLegitimationVideoBytes(videoByteArray: ByteArray, cameraWrapper: CameraWrapper) {
        // Default implementation does nothing
    }

    fun releaseCamera() {
        // Default implementation does nothing
    }

    /**
     * The default never invokes the callback, so a caller waiting on it gets no result.
     */
    fun requestCameraChange(frontCamera: Boolean, forceSetup: Boolean?, callback: Action2<Boolean, String>) {
        // Default implementation does nothing
    }

    fun startOnlineLegitimationVideoRecorder(usingFrontCamera: Boolean) {
        // Default implementation does nothing
    }

    fun stopOnlineLegitimationVideoRecorder() {
        // Default implementation does nothing
    }

    fun stopPlaybackAndFreeDevice() {
        // Default implementation does nothing
    }
}
