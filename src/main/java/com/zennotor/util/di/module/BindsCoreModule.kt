/*
 * Maps each interaction-view contract (the chat, video, presentation, audio and upgrade
 * interactors and presenters, plus the user inactivity monitor) to one concrete class. It extends
 * BaseBindsCoreModule, so these bindings sit next to whatever that base module declares. Every
 * method is an abstract @Binds declaration with no body. Its parameter type names the
 * implementation that is handed out wherever the return type is requested, so each parameter class
 * must itself be injectable. The methods are internal, so they are visible only inside the same
 * Kotlin module.
 */
package com.zennotor.util.di.module

import com.ailleron.dagger.Binds
import com.ailleron.dagger.Module
import com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitor
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor
import com.zennotor.vcc.android.feature.interactionView.audio.AudioInteractor
import com.zennotor.vcc.android.feature.interactionView.audio.interactor.LivebankAudioInteractor
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.AudioPresenter
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.LivebankAudioPresenter
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.ChatInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.ChatMessagesInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatMessagesInteractor
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.ChatPresenter
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.LivebankChatPresenter
import com.zennotor.vcc.android.feature.interactionView.presentation.interactor.LivebankPresentationInteractor
import com.zennotor.vcc.android.feature.interactionView.presentation.interactor.PresentationInteractor
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.LivebankPresentationPresenter
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.PresentationPresenter
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.LivebankUpgradeInteractor
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.UpgradeInteractor
import com.zennotor.vcc.android.feature.interactionView.upgrade.presenter.LivebankUpgradePresenter
import com.zennotor.vcc.android.feature.interactionView.upgrade.presenter.UpgradePresenter
import com.zennotor.vcc.android.feature.interactionView.video.interactor.LivebankVideoInteractor
import com.zennotor.vcc.android.feature.interactionView.video.interactor.VideoInteractor
import com.zennotor.vcc.android.feature.interactionView.video.presenter.LivebankVideoPresenter
import com.zennotor.vcc.android.feature.interactionView.video.presenter.VideoPresenter

@Module
abstract class BindsCoreModule : BaseBindsCoreModule() {

    /**
     * To swap an implementation, change the parameter type. It has to stay a subtype of the return
     * type, or the declaration will not compile.
     */
    @Binds
    internal abstract fun bindChatInteractor(interactor: LivebankChatInteractor): ChatInteractor

    @Binds
    internal abstract fun bindChatPresenter(presenter: LivebankChatPresenter): ChatPresenter

    @Binds
    internal abstract fun bindVideoInteractor(interactor: LivebankVideoInteractor): VideoInteractor

    @Binds
    internal abstract fun bindVideoPresenter(presenter: LivebankVideoPresenter): VideoPresenter

    @Binds
    internal abstract fun bindPresentationInteractor(interactor: LivebankPresentationInteractor): PresentationInteractor

    @Binds
    internal abstract fun bindAudioPresenter(presenter: LivebankAudioPresenter): AudioPresenter

    /**
     * Here the implementation's name does not share the contract's name: any class that asks for
     * UserInactivityMonitor receives a ChatInactivityMonitor.
     */
    @Binds
    internal abstract fun bindUserInactivityMonitor(chatInactivityMonitor: ChatInactivityMonitor): UserInactivityMonitor

    @Binds
    internal abstract fun bindPresentationPresenter(presenter: LivebankPresentationPresenter): PresentationPresenter
    /**
     * Binding a second class to ChatMessagesInteractor in this module or its base would leave two
     * bindings for the same type, so each return type should appear only once.
     */
    @Binds
    internal abstract fun bindChatMessagesInteractor(interactor:LivebankChatMessagesInteractor):ChatMessagesInteractor

    @Binds
    internal abstract fun bindUpgradeInteractor(interactor: LivebankUpgradeInteractor): UpgradeInteractor

    @Binds
    internal abstract fun bindUpgradePresenter(presenter: LivebankUpgradePresenter): UpgradePresenter

    /**
     * Audio gets both an interactor binding here and a presenter binding above, matching the
     * interactor and presenter pairs declared for chat, video, presentation and upgrade.
     */
    @Binds
    internal abstract fun bindAudioInteractor(interactor:LivebankAudioInteractor):AudioInteractor
}
