/*
 * Runs startup as a chain of callbacks. startInitialization creates a session. On success, the
 * flow either starts the interaction directly or, for continuous chat, first asks the server
 * whether an interaction already exists, then joins it, opens the interaction view, or asks the
 * user. Progress is recorded in InitializationStateProvider, and one attached
 * InitializationStepListener is told when session creation, technical verification and the
 * interaction request begin. Subscriptions made before the interaction starts are kept in one
 * CompositeDisposable, so cancellation or an interaction failure can clear them together. Errors
 * become failure events for InitializingErrorComponent, and the state then falls back to
 * UNINITIALIZED.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeBy
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.error.InitializingErrorComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.InteractionInitializer
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionInitializer
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider
import com.zennotor.vcc.android.components.navigation.InitializationUserInteractor
import com.zennotor.vcc.android.components.navigation.MainUserInteractor
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.rest.CreateSessionErrorCode
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import vfhrx.u

/**
 * Singleton scope means every injected user shares the one listener slot and the one disposable
 * container.
 */
@Singleton
class LivebankInitializingFlowController @Inject constructor(
        private val initializationStateProvider: InitializationStateProvider,
        private val sessionInitializer: SessionInitializer,
        private val interactionInitializer: InteractionInitializer,

        private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
        private val interactionCallsProvider: InteractionCallsProvider,
        private val interactionObject: IInteractionObject,
        private val initializingErrorComponent: InitializingErrorComponent,
        private val interactionTypeProvider: InteractionTypeProvider,
        private val userInteractorProvider: UserInteractorProvider,
        private val chatHistoryRepo: ChatHistoryRepository
) : InitializingFlowController {

    /**
     * Holds the session-creation, existing-interaction check and join-prompt subscriptions;
     * clear() disposes them but leaves the container usable, so a later startInitialization can
     * add to it again.
     */
    private var preCreateInteractionDisposables = CompositeDisposable()
    /**
     * Only one step listener is held; attaching another replaces it.
     */
    private var initializationStepListener: InitializationStepListener? = null

    /**
     * Asks through the initialization interactor, subscribed on the main thread; a yes joins,
     * while a no or an error closes with Disconnected_ClientForced.
     */
    private fun askIfUserWantsToJoinInteraction() {
        val disposable = getInitializationUserInteractor().shouldConnectToExistingInteraction()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it) {
                        Timber.d(u.a(39431))
                        // Missing chat messages are fetched alongside the join; this subscription
                        // is not kept in the composite and its failure is only logged, so it never
                        // blocks joining.
                        chatHistoryRepo.getMissingMessagesIfFound()
                                .subscribeBy(onError = {
                                    Timber.w(it, u.a(37800))
                                })
                        joinExistingInteraction()
                    } else {
                        Timber.w(u.a(39432))
                        getMainUserInteractor().closeLivebank(InteractionStatusCode.Disconnected_ClientForced)
                    }
                }, {
                    Timber.e(it, u.a(39411))
                    getMainUserInteractor().closeLivebank(InteractionStatusCode.Disconnected_ClientForced)
                })

        preCreateInteractionDisposables.add(disposable)
    }

    /**
     * Skipped once cancellation is reported; otherwise the server answer decides between joining,
     * showing the view or asking the user, and a failed call is handled as a session error.
     */
    private fun checkMultiSession() {
        if (isCanceled()) {
            return
        }
        val disposable = interactionCallsProvider.verifyInteractionExists()
                .subscribe({
                    Timber.d("${u.a(20)}$it")
                    handleMultiSessionState(it!!)
                }, {
                    Timber.e(it, u.a(208))
                    handleSessionInitializationError(it)
                })

        preCreateInteractionDisposables.add(disposable)
    }

    private fun disposePreCreateInteractionCalls() {
        preCreateInteractionDisposables.clear()
    }

    private fun getInitializationUserInteractor(): InitializationUserInteractor =
            userInteractorProvider.initializationUserInteractor

    private fun getMainUserInteractor(): MainUserInteractor =
            userInteractorProvider.mainUserInteractor

    /**
     * Returns early after cancellation so a cancelled flow does not open the interaction view.
     */
    private fun goToInteractionScreen() {
        if (isCanceled()) {
            return
        }
        getMainUserInteractor().showInteractionView(interactionTypeProvider.type)
    }

    /**
     * State moves to CANCELLED, the failure is reported, pending pre-interaction calls are
     * cleared, and the state ends at UNINITIALIZED.
     */
    private fun handleInteractionInitializationError(it: Throwable) {
        initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.CANCELLED)
        initializingErrorComponent.handleInteractionInitializationError(InteractionCreationFailedEvent(it))
        disposePreCreateInteractionCalls()
        initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.UNINITIALIZED)
    }

    /**
     * Example: interactionExists=false shows the view only, without startInteraction; true with
     * canJoin=true joins (view plus startInteraction); true with canJoin=false asks the user
     * first.
     */
    private fun handleMultiSessionState(existingInteractionInfo: ExistingInteractionInfoDTO) {
        val canJoin = existingInteractionInfo.canJoinInteraction
        val interactionExists = existingInteractionInfo.interactionExists
        if (interactionExists.not()) {
            handleNoMultiSession()
        } else if (interactionExists && canJoin) {
            joinExistingInteraction()
        } else if (interactionExists && canJoin.not()) {
            askIfUserWantsToJoinInteraction()
        }
    }

    private fun handleNoMultiSession() {
        goToInteractionScreen()
    }

    /**
     * Resets state to UNINITIALIZED before reporting; a CreateSessionErrorCodeException is
     * reported by its code with a null exception, and any other Throwable with a null code.
     */
    private fun handleSessionInitializationError(it: Throwable) {
        initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.UNINITIALIZED)
        if (it is CreateSessionErrorCodeException) {
            reportSessionInitializingError(it.errorCode, null)
            Timber.e(it, "${u.a(56197)}${it.errorCode}")
        } else {
            reportSessionInitializingError(null, it)
            Timber.e(it, u.a(56198))
        }
    }

    private fun handleSessionInitializationSuccess() {
        initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.SESSION_INITIALIZED)
        // Continuous-chat detection reads the interaction object's type, not the type passed to
        // startInitialization; for Chat with the configuration flag on, the existing-interaction
        // check runs before any interaction is started.
        if (isEnteringContinuousChat()) {
            checkMultiSession()
        } else {
            startInteraction()
        }
    }

    private fun isCanceled() = initializationStateProvider.isCancelled

    private fun isEnteringContinuousChat() = applicationConfigurationProvider.isContinousChatEnabled && interactionObject.getInteractionType() == InteractionType.Chat

    /**
     * Only the view step checks for cancellation; startInteraction runs in either case.
     */
    private fun joinExistingInteraction() {
        goToInteractionScreen()
        startInteraction()
    }

    private fun reportSessionInitializingError(errorCode: CreateSessionErrorCode?, exception: Throwable?) {
        val event = SessionInitializationFailedEvent(exception, errorCode)
        initializingErrorComponent.handleSessionInitializationError(event)
    }

    private fun waitForInitializationCompleted(): Single<Boolean> {
        return interactionInitializer.waitForCancellationPossible()
    }

    override fun addResourcesDownloadedListener(listener: VccResourcesListener) {
        sessionInitializer.addResourcesDownloadedListener(listener)
    }

    override fun attachInitializationStepListener(listener: InitializationStepListener) {
        initializationStepListener = listener
    }

    /**
     * Clears only when the same listener (by equals) is passed; a mismatched detach is logged and
     * the current listener stays attached.
     */
    override fun detachInitializationStepListener(listener: InitializationStepListener) {
        if (initializationStepListener == listener) {
            initializationStepListener = null
        } else {
            Timber.w("${u.a(56202)}$listener${u.a(56203)}")
        }
    }

    override fun removeResourcesDownloadedListener(listener: VccResourcesListener) {
        sessionInitializer.removeResourcesDownloadedListener(listener)
    }

    override fun startInitialization(interactionType: InteractionType, forceNewSession: Boolean) {
        // The type is stored before the session request so later steps such as
        // goToInteractionScreen read it from interactionTypeProvider.
        interactionTypeProvider.type = interactionType
        initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.SESSION_INITIALIZATION)

        initializationStepListener?.onSessionInitializationStarted()
        // forceNewSession is passed straight to the session initializer; the subscription is
        // tracked so cancellation can drop it.
        val disposable = sessionInitializer.createSession(forceNewSession)
                .subscribe({
                    Timber.i(u.a(28836))
                    handleSessionInitializationSuccess()
                }, { handleSessionInitializationError(it) })

        preCreateInteractionDisposables.add(disposable)
    }

    /**
     * Work is subscribed on the computation scheduler and observed on the main thread, so listener
     * callbacks run on the main thread; this subscription is not added to the composite, so
     * disposePreCreateInteractionCalls does not stop it.
     */
    override fun startInteraction() {
        val observable = interactionInitializer.startInteraction()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
        // Only the TechnicalVerification and RequestingInteraction steps reach the listener; other
        // steps are ignored, and errors go through handleInteractionInitializationError.
        observable.subscribeBy(
                onError = {
                    Timber.e(it, u.a(57618))
                    handleInteractionInitializationError(it)
                },
                onNext = {
                    if (it == InteractionInitializer.InteractionInitializationStep.TechnicalVerification) {
                        initializationStepListener?.onTechnicalVerificationStarted()
                    } else if (it == InteractionInitializer.InteractionInitializationStep.RequestingInteraction) {
                        initializationStepListener?.onInteractionInitializationStarted()
                    }
                })
    }

    /**
     * Clears pending pre-interaction calls and marks CANCELLED first; if the server is still
     * initializing the interaction, the result waits on the interaction initializer, and otherwise
     * it is an immediate true.
     */
    override fun waitForCancellationPossible(): Single<Boolean> {
        disposePreCreateInteractionCalls()
        initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.CANCELLED)

        return when {
            initializationStateProvider.isWaitingForInteractionInitializedByServer-> waitForInitializationCompleted()
            else -> Single.just(true)
        }
    }

    /**
     * Carries a CreateSessionErrorCode so handleSessionInitializationError can report the code
     * instead of the exception.
     */
    class CreateSessionErrorCodeException(val errorCode: CreateSessionErrorCode) : Exception()
}
