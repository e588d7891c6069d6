/*
 * Forwards each video frame to a swappable target sink and drops the frame with a warning while no
 * target is set; both methods hold the instance lock, so setTarget never swaps the target during a
 * delivery.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.timber.log.Timber
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import vfhrx.u

/**
 * Implementation of [VideoSink] that forwards the frames to another [VideoSink].
 */
class ProxyVideoSink : VideoSink {

    private var target: VideoSink? = null

    @Synchronized
    override fun onFrame(frame: VideoFrame) {
        if (target == null) {
            Timber.w(u.a(15086))
        } else {
            target?.onFrame(frame)
        }
    }

    @Synchronized
    fun setTarget(target: VideoSink?) {
        this.target = target
    }
}
