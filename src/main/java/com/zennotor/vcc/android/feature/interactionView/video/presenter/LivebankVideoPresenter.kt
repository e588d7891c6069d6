/*
 * Runs the video call screen. It forwards each user action from the view to VideoInteractor, ties
 * the interactor's start and stop to view attach and detach, and turns models into view state
 * through BaseVideoModelToViewStateMapper.
 */
package com.zennotor.vcc.android.feature.interactionView.video.presenter

import com.ailleron.javax.inject.Inject
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.interactionView.video.BaseVideoViewState
import com.zennotor.vcc.android.feature.interactionView.video.VideoInitialModel
import com.zennotor.vcc.android.feature.interactionView.video.VideoModel
import com.zennotor.vcc.android.feature.interactionView.video.VideoViewState
import com.zennotor.vcc.android.feature.interactionView.video.interactor.VideoInteractor
import com.zennotor.vcc.android.feature.interactionView.video.mapper.BaseVideoModelToViewStateMapper

class LivebankVideoPresenter @Inject constructor(
    override val interactor: VideoInteractor
) : VideoPresenter() {
    /**
     * Built again on every read from the interactor's current microphone, speakerphone and camera
     * states, so it shows them as they are at that moment.
     */
    override val initialModel: VideoModel
        get() = VideoInitialModel(
            microphone = interactor.microphoneState,
            speakerphone = interactor.speakerphoneState,
            camera = interactor.cameraState
        )

    /**
     * The cast holds while viewState is a VideoViewState, as VideoPresenter sets it. Any other
     * BaseVideoViewState subtype here would throw ClassCastException.
     */
    override fun processModel(model: VideoModel): BaseVideoViewState =
        BaseVideoModelToViewStateMapper.map(viewState as VideoViewState, model)

    override fun onAttached(view: MvpView<BaseVideoViewState>) {
        super.onAttached(view)
        interactor.start()
    }

    override fun onDetached(view: MvpView<BaseVideoViewState>) {
        // Stop runs before super.onDetached, the reverse of the attach order, so the interactor
        // runs only while a view is attached.
        interactor.stop()
        super.onDetached(view)
    }

    override fun onToggleMicrophone() {
        interactor.toggleMicrophone()
    }

    override fun onChangeSpeakerOutput() {
        interactor.changeSpeakerOutput()
    }

    override fun onToggleCamera() {
        interactor.toggleCamera()
    }

    override fun onCameraSwap() {
        interactor.swapCamera()
    }

    override fun onEndCall() {
        interactor.endCall()
    }

    override fun onToggleChat() {
        interactor.toggleChat()
    }
}
