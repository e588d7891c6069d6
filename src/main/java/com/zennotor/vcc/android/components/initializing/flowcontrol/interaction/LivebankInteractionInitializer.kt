/*
 * Drives the start of a live interaction as one observable stream of steps. It emits
 * TechnicalVerification and runs the technical check, asking the user to accept any reported
 * problems. It then emits RequestingInteraction, creates the interaction on the server, and either
 * initializes media or releases a pending cancel. For video it checks agent readiness, then
 * subscribes the controllers, shows the view and emits Finished. The cancel flag set by
 * waitForCancellationPossible is read at several stages, and a per-start subject carries the
 * cancel-ready signal back to the waiting caller.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.interaction

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.reactivex.subjects.PublishSubject
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.InteractionInitializer.InteractionInitializationStep
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.InteractionInitializer.InteractionInitializationStep.Finished
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.InteractionInitializer.InteractionInitializationStep.RequestingInteraction
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.InteractionInitializer.InteractionInitializationStep.TechnicalVerification
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider.InitializationStep.INTERACTION_INITIALIZATION
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider.InitializationStep.TECHNICAL_VERIFICATION
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationComponent
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationResults
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision.ChangeToAudio
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision.ChangeToChat
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider
import com.zennotor.vcc.android.components.navigation.InitializationUserInteractor
import com.zennotor.vcc.android.components.navigation.MainUserInteractor
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.interaction.hold.HoldController
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaInitializer
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.interaction.presentation.PresentationController
import com.zennotor.vcc.android.interaction.transfer.TransferController
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController
import com.zennotor.vcc.android.rest.ExtendConnectionPreferenceDTO
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.InteractionType.Audio
import com.zennotor.vcc.android.rest.InteractionType.Chat
import com.zennotor.vcc.android.rest.InteractionType.Video
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.shared.interaction.InteractionObjectState.Initialized
import com.zennotor.vcc.shared.interaction.InteractionObjectState.OnCall
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent

import java.util.concurrent.TimeUnit

import vfhrx.u

/**
 * As a singleton, the cancel flag keeps its state from one interaction start to the next; the
 * cancel subject is made anew on each start.
 */
@Singleton
class LivebankInteractionInitializer @Inject constructor(
    private val initializationStateProvider: InitializationStateProvider,
    private val interactionStateProvider: InteractionStateProvider,
    private val interactionTypeProvider: InteractionTypeProvider,
    private val technicalVerificationComponent: TechnicalVerificationComponent,
    private val mediaAvailabilityComponent: InteractionMediaAvailabilityComponent,
    private val mediaInitializer: InteractionMediaInitializer,
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val interactionCallsProvider: InteractionCallsProvider,
    private val interactionStateChangedEventStream: Observable<InteractionStateChangedEvent>,
    private val userInteractorProvider: UserInteractorProvider,
    private val interactionObject: IInteractionObject,
    private val clientOperationService: IClientOperationService,
    private val holdController: HoldController,
    private val upgradeController: UpgradeController,
    private val transferController: TransferController,
    private val presentationController: PresentationController,
    private val conferenceComponent: ConferenceComponent
) : InteractionInitializer {

    /**
     * Both getters go back to the provider on every access rather than holding an interactor
     * captured at construction.
     */
    private val initializingUserInteractor: InitializationUserInteractor get() = userInteractorProvider.initializationUserInteractor
    private val mainUserInteractor: MainUserInteractor get() = userInteractorProvider.mainUserInteractor

    /**
     * Exists only for video calls. It is disposed as soon as the server returns the interaction
     * summary, so the connection-type prompt can only fire while the create request is
     * outstanding.
     */
    private var changeConnectionTypeDisposable: Disposable? = null
    /**
     * Replaced on each start by waitForServerInteractionReady and disposed when a cancel is
     * signalled.
     */
    private var serverInteractionReadyDisposable: Disposable? = null
    /**
     * Assigned once verification succeeds. getAcceptanceOfTechnicalVerification and
     * requestInteraction read this field, so calling either before verification has emitted throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var technicalVerificationResults: TechnicalVerificationResults

    /**
     * Read after the create request, in the availability check and in the final step, so a cancel
     * requested at any of those points ends the chain. Only the final cancel branch clears it.
     */
    private var isCancelPending = false
    private var cancelSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Each type carries a fixed message; the chain uses the type to show which stage failed.
     */
    class TechnicalVerificationException : Exception(u.a(2311))
    class TechnicalProblemsDeclinedException : Exception(u.a(49488))
    class MediaAvailabilityException : Exception(u.a(22800))
    class MediaInitializationException : Exception(u.a(40566))

    private fun performTechnicalVerification(): Observable<TechnicalVerificationResults> {
        // Runs when this method is called. Since startInteraction builds the whole chain eagerly,
        // this state change happens when startInteraction is called, not when the stream is
        // subscribed.
        initializationStateProvider.changeInitializationState(TECHNICAL_VERIFICATION)
        return technicalVerificationComponent.startTechnicalVerification().toObservable()
    }

    private fun checkIsTechnicalVerificationPassed(): Observable<Boolean> {
        // Any verification failure is logged and then replaced by TechnicalVerificationException,
        // so subscribers never see the underlying error type.
        return performTechnicalVerification()
            .doOnError { Timber.e(it, u.a(13400)) }
            .onErrorResumeNext(Observable.error(TechnicalVerificationException()))
            .flatMap {
                // Stored before the continue check because the acceptance prompt and the later
                // create request read the field, not this parameter.
                technicalVerificationResults = it
                checkShouldContinueAfterTechnicalVerification(it)
            }
    }

    private fun checkShouldContinueAfterTechnicalVerification(technicalVerificationResults: TechnicalVerificationResults): Observable<Boolean> {
        // Chat never prompts, even when problems are reported. A Video or Audio call with one or
        // more problems asks the user; an empty problem list continues with true.
        return if (interactionTypeProvider.type != Chat && technicalVerificationResults.technicalProblems.isNotEmpty()) {
            getAcceptanceOfTechnicalVerification()
                .map {
                    // A decline is turned into TechnicalProblemsDeclinedException, so this branch
                    // emits only true or an error.
                    if (!it) {
                        throw TechnicalProblemsDeclinedException()
                    }
                    it
                }
        } else {
            Observable.just(true)
        }
    }

    private fun getAcceptanceOfTechnicalVerification(): Observable<Boolean> {
        // Subscribed on the main thread because the interactor asks the user through the UI.
        return initializingUserInteractor.shouldInitializationContinueAfterTechnicalVerification(technicalVerificationResults)
            .subscribeOn(AndroidSchedulers.mainThread())
            .toObservable()
    }

    /**
     * A pending cancel skips the agent video check, and Audio and Chat never need it.
     */
    private fun isMediaAvailabilityCheckNeeded() = !isCancelPending && interactionTypeProvider.type == Video

    private fun performMediaAvailabilityCheck(): Single<Boolean> {
        return mediaAvailabilityComponent.getAgentHostVideoReady()
    }

    private fun requestInteraction(): Single<InteractionSummaryDTO> {
        // Sends the network diagnostics gathered during verification together with the current
        // interaction type.
        return interactionCallsProvider.createInteraction(
            technicalVerificationResults.networkDiagnosticResults,
            interactionTypeProvider.type
        )
            .doOnSuccess {
                // The interaction object is filled from the summary before the next stage (media
                // initialization or the cancel release) runs.
                interactionObject.initialize(it)
            }
    }

    private fun initializeMedia(): Completable {
        return mediaInitializer.initializeInteractionMedia()
            .doOnSuccess {
                // A false result from the media initializer is reported as
                // MediaInitializationException instead of completing.
                if (!it) {
                    throw MediaInitializationException()
                }
                // On success the interaction state moves to Initialized and then to OnCall, in
                // that order.
                interactionStateProvider.changeState(Initialized)
                interactionStateProvider.changeState(OnCall)
            }
            .doOnError {
                throw MediaInitializationException()
            }
            .ignoreElement()
    }

    private fun requestInteractionAndWaitForMedia(): Observable<InteractionInitializationStep> {
        Timber.d(u.a(13717))
        // Called when the stream reaches this stage after verification has passed, so states, the
        // server listener and the timer all start only for a verified interaction.
        changeInitializationAndInteractionStates()
        startChangeConnectionTypeTimer(interactionTypeProvider.type)
        // RequestingInteraction is emitted before the create request is made, so the UI can show
        // progress while it runs.
        return Observable.just<InteractionInitializationStep>(RequestingInteraction)
            .concatWith(
                requestInteraction()
                    .flatMap { interactionSummary ->
                        changeConnectionTypeDisposable?.dispose()
                        (if (isCancelPending) notifyCancelReady() else initializeMedia())
                            .toSingle { interactionSummary }
                    }
                    .flatMap {
                        // The previous value is ignored here. Without a video availability check,
                        // true is passed on, so only a failed agent check can reach the error
                        // branch.
                        if (isMediaAvailabilityCheckNeeded()) {
                            performMediaAvailabilityCheck()
                        } else {
                            Single.just(true)
                        }
                    }
                    .toObservable()
                    .flatMap {
                        // Checked again after media work, so a cancel requested during media
                        // initialization or the availability check still ends here.
                        if (isCancelPending) {
                            // A cancelled interaction ends here without its view and without
                            // Finished. The waiting caller is released, which is a no-op when the
                            // summary already released it, and the flag is cleared for the next start.
                            isCancelPending = false
                            notifyCancelReady().toObservable<InteractionInitializationStep>()
                        } else if (it) {
                            // Controllers start listening only on the success path, before the
                            // interaction view is shown.
                            holdController.subscribeEvents()
                            upgradeController.subscribeEvents()
                            transferController.subscribeEvents()
                            presentationController.subscribeEvents()
                            mainUserInteractor.showInteractionView(interactionTypeProvider.type)
                            Observable.just<InteractionInitializationStep>(Finished)
                        } else {
                            // The agent host video was reported not ready, so the stream fails
                            // with MediaAvailabilityException.
                            Observable.error(MediaAvailabilityException())
                        }
                    }

            )
    }

    private fun changeInitializationAndInteractionStates() {
        // The state changes come before the listener is attached, so a server Initialized event
        // can only mark COMPLETED after INTERACTION_INITIALIZATION is set.
        initializationStateProvider.changeInitializationState(INTERACTION_INITIALIZATION)
        interactionStateProvider.changeState(InteractionObjectState.InitializationInProgress)
        waitForServerInteractionReady()
    }

    // For video calls, asks the user about switching the connection type once the configured timeout elapses
    private fun startChangeConnectionTypeTimer(interactionType: InteractionType) {
        if (Video == interactionType) {
            // The timeout is in seconds. For example, a value of 30 shows the prompt 30 seconds
            // after the request starts unless the summary arrives first.
            val time = applicationConfigurationProvider.changeConnectionPreferenceTimeout
            Timber.d(u.a(13720) + time + u.a(13721))
            // Counted on the computation scheduler, with the result delivered on the main thread
            // because the prompt is UI.
            changeConnectionTypeDisposable = Completable.timer(time.toLong(), TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    askForConnectionTypeChange()
                }
        }
    }

    override fun startInteraction(): Observable<InteractionInitializationStep> {
        // A successful run emits TechnicalVerification, RequestingInteraction and Finished, in
        // that order. A cancelled run stops after RequestingInteraction and simply completes.
        return Observable.just<InteractionInitializationStep>(TechnicalVerification)
            .concatWith(requestInteractionIfTechnicalVerificationPasses())
            .doOnSubscribe {
                // A fresh subject per subscription means waits for this run are not resolved to
                // false by a subject completed during an earlier run. The conference component is
                // initialized on every subscription.
                cancelSubject = PublishSubject.create()
                conferenceComponent.initialize()
            }
    }

    override fun waitForCancellationPossible(): Single<Boolean> {
        // The flag is set on call, not on subscription to the returned Single.
        isCancelPending = true
        // first(false) emits the value pushed by notifyCancelReady, or false if the subject has
        // already completed, so a wait after this interaction's release resolves to false at once.
        return cancelSubject.first(false)
    }

    private fun requestInteractionIfTechnicalVerificationPasses(): Observable<InteractionInitializationStep> {
        return checkIsTechnicalVerificationPassed()
            .flatMap {
                // A false value is also mapped to TechnicalProblemsDeclinedException, matching the
                // decline raised upstream.
                if (it) {
                    requestInteractionAndWaitForMedia()
                } else {
                    Observable.error(TechnicalProblemsDeclinedException())
                }
            }
    }

    private fun waitForServerInteractionReady() {
        // The previous listener is dropped first, so repeated starts never stack subscriptions on
        // the event stream.
        stopListeningToServerInteractionReadiness()
        serverInteractionReadyDisposable = interactionStateChangedEventStream
            .subscribe { event ->
                if (event.currentState == Initialized) {
                    initializationStateProvider.changeInitializationState(InitializationStateProvider.InitializationStep.COMPLETED)
                }
            }
    }

    private fun askForConnectionTypeChange() {
        Timber.d(u.a(13708))
        // The decision subscription is not stored, so disposing the timer does not withdraw a
        // prompt that is already showing. Errors are only logged.
        initializingUserInteractor.shouldChangeConnectionType()
            .subscribe({ decision ->
                Timber.d(u.a(25536) + decision)
                // Only ChangeToChat and ChangeToAudio notify the server; any other decision leaves
                // the type unchanged.
                when (decision) {
                    ChangeToChat -> notifyServerAboutInteractionTypeChange(Chat)
                    ChangeToAudio -> notifyServerAboutInteractionTypeChange(Audio)
                    else -> Unit
                }
            }, { error ->
                Timber.e(error, u.a(25547))
            })
    }

    private fun notifyServerAboutInteractionTypeChange(interactionType: InteractionType) {
        // Action0.EMPTY is passed as the callback, so the server's reply is not acted on here.
        clientOperationService.extendConnectionPreference(
            ExtendConnectionPreferenceDTO().apply { this.interactionType = interactionType }, Action0.EMPTY
        )
    }

    // Lets a pending waitForCancellationPossible() caller know the interaction can now be cancelled
    private fun notifyCancelReady() = Completable.create {
        // Stops the readiness listener, so a later Initialized event cannot mark a cancelled
        // interaction COMPLETED. This runs on every subscription, including the second one in the
        // final cancel branch.
        stopListeningToServerInteractionReadiness()
        cancelSubject.onNext(true)
        // Completing the subject makes cancellation a one-shot signal for this interaction; the
        // next start makes a new subject.
        cancelSubject.onComplete()
        it.onComplete()
    }

    private fun stopListeningToServerInteractionReadiness() {
        // Null before the first start, in which case nothing is disposed.
        serverInteractionReadyDisposable?.dispose()
    }
}
