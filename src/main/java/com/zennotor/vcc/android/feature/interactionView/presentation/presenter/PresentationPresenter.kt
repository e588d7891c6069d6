/*
 * Defines what a presentation-screen presenter must provide: one abstract handler for each user
 * action, on top of BaseMvpPresenter typed to PresentationViewState, PresentationInteractor and
 * PresentationModel. Subclasses decide how each action reaches the interactor.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation.presenter

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationModel
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationViewState
import com.zennotor.vcc.android.feature.interactionView.presentation.interactor.PresentationInteractor

abstract class PresentationPresenter : BaseMvpPresenter<MvpView<PresentationViewState>, PresentationViewState, PresentationInteractor, PresentationModel>() {
    /**
     * Holds a default-constructed PresentationViewState until any model has been processed.
     */
    override var viewState: PresentationViewState =
        PresentationViewState()

    abstract fun onOpenExchangedFiles()

    abstract fun onToggleMicrophone()

    abstract fun onChangeSpeakerOutput()

    abstract fun onCursorClicked()

    abstract fun onEraserClicked()

    abstract fun onHighlighterClicked()

    abstract fun onToggleChat()

    abstract fun onPickFileToUpload()

    abstract fun onEndCall()

    abstract fun onTakePhoto()
}
