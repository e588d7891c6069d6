/*
 * Audio call presenter that forwards each view callback straight to the injected AudioInteractor.
 * It starts the interactor when a view attaches and stops it when the view detaches. Incoming
 * models are turned into view states by BaseAudioModelToViewStateMapper. The first model is built
 * from a fresh read of the interactor's microphone, speakerphone and avatar state.
 */
package com.zennotor.vcc.android.feature.interactionView.audio.presenter

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.interactionView.audio.AudioInitialModel
import com.zennotor.vcc.android.feature.interactionView.audio.AudioInteractor
import com.zennotor.vcc.android.feature.interactionView.audio.AudioModel
import com.zennotor.vcc.android.feature.interactionView.audio.AudioViewState
import com.zennotor.vcc.android.feature.interactionView.audio.BaseAudioViewState
import com.zennotor.vcc.android.feature.interactionView.audio.mappers.BaseAudioModelToViewStateMapper
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import vfhrx.u

open class LivebankAudioPresenter @Inject constructor(override val interactor: AudioInteractor) : AudioPresenter() {
    /**
     * The base attach runs first, and the interactor is started after it.
     */
    override fun onAttached(view: MvpView<BaseAudioViewState>) {
        super.onAttached(view)
        interactor.start()
        Timber.d(u.a(5266) + interactor)
    }

    override fun onChangeSpeakerOutput() {
        interactor.changeSpeakerOutput()
    }

    /**
     * The interactor is stopped before the base detach runs, which is the reverse of the order in
     * onAttached.
     */
    override fun onDetached(view: MvpView<BaseAudioViewState>) {
        interactor.stop()
        Timber.d(u.a(5268) + interactor)
        super.onDetached(view)
    }

    override fun onEndCall() {
        interactor.endCall()
    }

    override fun onOpenExchangedFiles() {
        // Always asks for every exchanged file, with no filter by direction or sender.
        interactor.openExchangedFiles(ShowExchangedFiles.ALL)
    }

    override fun onPickFileToUpload() {
        interactor.pickFileFromStorage()
    }

    override fun onTakePhoto() {
        interactor.takePhoto()
    }

    override fun onToggleChat() {
        interactor.toggleChat()
    }

    override fun onToggleMicrophone() {
        interactor.toggleMicrophone()
    }

    /**
     * This is a getter, so each read builds a new AudioInitialModel from the interactor's current
     * values and never reuses a cached one. The mapper copies all four values into the state.
     */
    override val initialModel: AudioModel get() =
        AudioInitialModel(
            interactor.microphoneState,
            interactor.speakerphoneState,
            interactor.consultantHostAvatarData,
            interactor.consultantGuestAvatarData
        )

    /**
     * Maps from the presenter's current viewState, which must be an AudioViewState or the cast
     * throws. Model types the mapper does not handle throw IllegalArgumentException.
     */
    override fun processModel(model: AudioModel): BaseAudioViewState {
        Timber.d(u.a(5270) + model)

        return BaseAudioModelToViewStateMapper.map(viewState as AudioViewState, model)
    }
}
