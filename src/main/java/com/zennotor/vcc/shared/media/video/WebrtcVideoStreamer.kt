package com.zennotor.vcc.shared.media.video

import android.content.Context
import com.ailleron.reactivex.Observable
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action2
import com.zennotor.util.threading.CriticalSection
import com.zennotor.util.threading.SyncObject
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.events.device.CameraChangedEvent
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.android.webrtc.WebRtcController

/**
 * Sends the camera through WebRTC: the stream states map onto starting and stopping the local
 * video of the WebRTC controller, as WebrtcAudioStreamer does for the microphone.
 */
class WebrtcVideoStreamer(
    override val context: Context,
    cameraProvider: ICameraProvider,
    cameraChangedEventStream: Observable<CameraChangedEvent>,
    screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
    private val webRtcController: WebRtcController
) : BaseVideoStreamer(context, cameraProvider, cameraChangedEventStream, screenOrientationChangedEventStream) {
    private val stateSyncObject: SyncObject = SyncObject(WebrtcVideoStreamer::class.java.simpleName)

    override fun start() {
        val section = CriticalSection(stateSyncObject)
        try {
            section.lock()
            videoStateCallback?.invoke(ServicesState.RUNNING, false)
            if (state == StreamState.Streaming) return
            webRtcController.startLocalVideo(isUsingFrontCamera)
            changeState(StreamState.Streaming)
        } catch (ex: Exception) {
            videoStateCallback?.invoke(ServicesState.STOPPED, false)
            Timber.e(ex, "Starting WebRTC video failed")
        } finally {
            section.unlock()
        }
    }

    override fun pause(pausedManually: Boolean) {
        val section = CriticalSection(stateSyncObject)
        try {
            section.lock()
            videoStateCallback?.invoke(ServicesState.PAUSED, pausedManually)
            if (state == StreamState.Streaming) webRtcController.stopLocalVideo()
            changeState(StreamState.Paused)
        } catch (ex: Exception) {
            Timber.e(ex, "Pausing WebRTC video failed")
        } finally {
            section.unlock()
        }
    }

    override fun stop() {
        val section = CriticalSection(stateSyncObject)
        try {
            section.lock()
            if (state == StreamState.Stopped) return
            webRtcController.stopLocalVideo()
            changeState(StreamState.Stopped)
        } catch (ex: Exception) {
            Timber.e(ex, "Stopping WebRTC video failed")
        } finally {
            section.unlock()
        }
    }

    override fun close() {
        stop()
        super.close()
    }

    override fun requestCameraChange(frontCamera: Boolean, forceSetup: Boolean?, callback: Action2<Boolean, String>) {
        webRtcController.switchCamera(frontCamera, Action2 { success, message ->
            if (success) isUsingFrontCamera = frontCamera
            callback.call(success, message)
        })
    }
}
