/*
 * Serves as the base for camera streamers. It turns camera-change events into requestCameraChange
 * calls and orientation events into onScreenOrientationChanged; both do nothing unless a subclass
 * overrides them. State changes go through changeState, which notifies the registered listeners.
 * close disposes both event subscriptions before delegating to the inherited close.
 */
package com.zennotor.vcc.shared.media.video

import android.content.Context
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.functions.Consumer
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action2
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.events.device.CameraChangedEvent
import com.zennotor.vcc.android.helpers.PermissionHelper
import com.zennotor.vcc.android.rest.StreamState
import decoding.StringDecoder

open class BaseVideoStreamer(
    open val context: Context,
    val cameraProvider: ICameraProvider,
    cameraChangedEventStream: Observable<CameraChangedEvent>,
    screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>
) : IVideoStreamer {
    override var videoStateCallback: ((state: ServicesState, playedLocally: Boolean) -> Unit)? = null
    override var isAudioFocusLost: Boolean = false
    override var isRestartOfStreamNeeded: Boolean = false
    override var state: StreamState = StreamState.Stopped
    /**
     * changeState runs these listeners in registration order. Adding the same action twice makes
     * it run twice, and nothing here removes entries.
     */
    private val deviceStateChangedSubscribers: MutableList<Action0> = mutableListOf()
    override var isUsingFrontCamera: Boolean = true

    /**
     * Kept so that close can end both subscriptions made in init.
     */
    private val cameraChangedEventDisposable: Disposable
    private val screenOrientationChangedEventDisposable: Disposable

    init {
        // The result of a camera change is only logged; a failure does not alter state here.
        cameraChangedEventDisposable = cameraChangedEventStream.subscribe(Consumer<CameraChangedEvent> { event ->
            requestCameraChange(event.front, event.forceCameraSetup, Action2<Boolean, String> { success, exceptionMessage ->
                Timber.d(StringDecoder.decode(23600) + success + StringDecoder.decode(23601) + exceptionMessage)
            })
        })

        screenOrientationChangedEventDisposable = screenOrientationChangedEventStream.subscribe(Consumer<ScreenOrientationChangedEvent> {
            onScreenOrientationChanged()
        })
    }

    private fun unsubscribeEvents() {
        cameraChangedEventDisposable.dispose()
        screenOrientationChangedEventDisposable.dispose()
    }

    fun changeState(streamState: StreamState) {
        Timber.d(StringDecoder.decode(40299) + state + StringDecoder.decode(40300) + streamState)
        state = streamState
        Timber.d(StringDecoder.decode(40301))
        // The state is stored before the listeners run, so any listener that reads state sees the
        // new value.
        for (subscriber in deviceStateChangedSubscribers) {
            subscriber.call()
        }
    }

    override fun close() {
        // The subscriptions are disposed first, so no further event reaches the handlers after
        // close.
        unsubscribeEvents()
        super.close()
    }

    override fun isDeviceAvailable(): Boolean {
        // Needs both an available camera and the granted permission; if either is missing, the
        // result is false.
        return cameraProvider.isCameraAvailable() && PermissionHelper.has(StringDecoder.decode(40302))
    }

    override fun registerToDeviceStateChange(onDeviceStateChanged: Action0) {
        deviceStateChangedSubscribers.add(onDeviceStateChanged)
    }
}
