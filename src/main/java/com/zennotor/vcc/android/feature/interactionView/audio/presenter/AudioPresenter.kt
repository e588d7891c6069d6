/*
 * Base audio presenter. It binds the MVP base to the audio interactor, models and view state, and
 * it also takes the view's audio button callbacks.
 */
package com.zennotor.vcc.android.feature.interactionView.audio.presenter

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.interactionView.audio.AudioInteractor
import com.zennotor.vcc.android.feature.interactionView.audio.AudioModel
import com.zennotor.vcc.android.feature.interactionView.audio.AudioViewState
import com.zennotor.vcc.android.feature.interactionView.audio.BaseAudioViewState

abstract class AudioPresenter : BaseMvpPresenter<MvpView<BaseAudioViewState>, BaseAudioViewState, AudioInteractor, AudioModel>(), AudioViewListener {
    /**
     * Starts as a default AudioViewState. LivebankAudioPresenter casts this to AudioViewState, so
     * any other BaseAudioViewState here would fail that cast.
     */
    override var viewState: BaseAudioViewState = AudioViewState()
}
