/*
 * Connects the presentation screen to a PresentationInteractor. Each user callback forwards to a
 * single interactor method. Incoming models are merged into the current view state through
 * BasePresentationModelToViewStateMapper. The interactor is started after the base presenter
 * handles attach and stopped before it handles detach, so it runs only while a view is attached.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation.presenter

import com.ailleron.javax.inject.Inject
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationInitialModel
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationModel
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationViewState
import com.zennotor.vcc.android.feature.interactionView.presentation.interactor.PresentationInteractor
import com.zennotor.vcc.android.feature.interactionView.presentation.mapper.BasePresentationModelToViewStateMapper

class LivebankPresentationPresenter @Inject constructor(
    override val interactor: PresentationInteractor
) : PresentationPresenter() {

    /**
     * This is a getter, not a stored value, so each read takes the interaction type, microphone
     * state and speakerphone state fresh from the interactor.
     */
    override val initialModel: PresentationModel get() =
        PresentationInitialModel(interactor.interactionType, interactor.microphoneState, interactor.speakerphoneState)

    /**
     * The model is merged into the previous viewState rather than turned into a new state from
     * scratch.
     */
    override fun processModel(model: PresentationModel): PresentationViewState =

        BasePresentationModelToViewStateMapper.map(viewState, model)

    /**
     * This always requests every exchanged file, with no filter.
     */
    override fun onOpenExchangedFiles() =

        interactor.openExchangedFiles(ShowExchangedFiles.ALL)

    override fun onToggleMicrophone() =

        interactor.toggleMicrophone()

    override fun onChangeSpeakerOutput() =

        interactor.changeSpeakerOutput()

    override fun onCursorClicked() =

        interactor.onCursorClicked()

    override fun onEraserClicked() =

        interactor.onEraserClicked()

    override fun onHighlighterClicked() =

        interactor.onHighlighterClicked()

    override fun onToggleChat() =

        interactor.toggleChat()

    override fun onPickFileToUpload() =

        interactor.pickFileFromStorage()

    override fun onEndCall() =

        interactor.endCall()

    override fun onTakePhoto() =

        interactor.takePhoto()

    override fun onAttached(view: MvpView<PresentationViewState>) {
        // The base presenter handles the attach first, and only then does the interactor start.
        super.onAttached(view)
        interactor.start()
    }

    override fun onDetached(view: MvpView<PresentationViewState>) {
        // The interactor is stopped before the base presenter handles the detach, which is the
        // reverse of the order in onAttached.
        interactor.stop()
        super.onDetached(view)
    }
}
