/*
 * Binds the generic MVP presenter base to the video screen's view, state, interactor and model
 * types, and adds the VideoViewListener callbacks that a subclass such as LivebankVideoPresenter
 * implements.
 */
package com.zennotor.vcc.android.feature.interactionView.video.presenter

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.interactionView.video.BaseVideoViewState
import com.zennotor.vcc.android.feature.interactionView.video.VideoModel
import com.zennotor.vcc.android.feature.interactionView.video.VideoViewListener
import com.zennotor.vcc.android.feature.interactionView.video.VideoViewState
import com.zennotor.vcc.android.feature.interactionView.video.interactor.VideoInteractor

abstract class VideoPresenter :
    BaseMvpPresenter<MvpView<BaseVideoViewState>, BaseVideoViewState, VideoInteractor, VideoModel>(),
    VideoViewListener {
    /**
     * Starts as a default VideoViewState, the concrete type that LivebankVideoPresenter casts to
     * when it maps models.
     */
    override var viewState: BaseVideoViewState = VideoViewState()
}
