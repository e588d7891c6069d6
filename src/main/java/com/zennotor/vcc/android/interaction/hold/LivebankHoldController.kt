/*
 * Puts an interaction on hold and later resumes it, driven by events. A begin-hold event starts
 * hold(), which chains three Singles in a fixed order: beginHold marks the hold and switches
 * media, sendAck waits for the service acknowledgement, and waitForHoldFinish waits for the next
 * interaction-initialized event. Only after all three complete is the interaction view shown again
 * on the main thread. The on-hold flag is kept here and mirrored to the media services controller,
 * and separate on-hold events are passed to registered listeners. Nothing starts until
 * subscribeEvents is called.
 */
package com.zennotor.vcc.android.interaction.hold

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionHoldListener
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.events.hold.InteractionOnHoldEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import vfhrx.u

/**
 * Singleton scope means one hold flag and one listener list are shared by every injection point.
 */
@Singleton
internal class LivebankHoldController @Inject constructor(
    private val interactionInitializedEventStream: Observable<InteractionInitializedEvent>,
    private val interactionHoldEventsProvider: InteractionHoldEventsProvider,
    private val mediaServicesController: VccMediaServicesController,
    private val interactionOperationsService: IInteractionOperationsService,
    private val lifecycleAppStateComponent: LifecycleAppStateComponent,
    private val interactionStateProvider: InteractionStateProvider,
    private val userInteractorProvider: UserInteractorProvider,
    private val interactionTypeProvider: InteractionTypeProvider
) :
    HoldController {

    /**
     * Read by isOnHold(); only setOnHold changes it, so the media services flag stays in step.
     */
    private var isOnHold: Boolean = false

    /**
     * add does no duplicate check, so a listener attached twice is notified twice.
     */
    private val interactionHoldListeners = mutableListOf<InteractionHoldListener>()

    /**
     * Set while waiting to resume, and disposed by handleUnhold or unsubscribeEvents.
     */
    private var holdFinishedDisposable: Disposable? = null

    override var disposables: CompositeDisposable = CompositeDisposable()

    init {
        Timber.d(u.a(26312))
    }

    /**
     * Emits Began synchronously once all hold side effects are applied, which lets sendAck start.
     */
    private fun beginHold(): Single<HoldController.HoldState> =
        Single.create<HoldController.HoldState> { emitter ->
            Timber.d(
                u.a(27926),
                lifecycleAppStateComponent.clientWindowAppState
            )

            setOnHold(true)
            interactionStateProvider.changeState(InteractionObjectState.BeginHold)
            mediaServicesController.switchHold(true)
            emitter.onSuccess(HoldController.HoldState.Began)
        }

    private fun sendAck(): Single<HoldController.HoldState> =
        Single.create<HoldController.HoldState> { emitter ->
            Timber.d(u.a(9547))
            // The chain continues only when the service calls this callback; if it is never
            // called, the Single never emits and waitForHoldFinish never runs.
            interactionOperationsService.holdAck(object : Action0 {
                override fun call() {
                    Timber.d(u.a(42031))
                    emitter.onSuccess(HoldController.HoldState.Active)
                }
            })
        }

    /**
     * Moves the state to OnHold, then emits Finished on the first interaction-initialized event
     * after resuming the call.
     */
    private fun waitForHoldFinish(): Single<HoldController.HoldState> =
        Single.create<HoldController.HoldState> { emitter ->
            interactionStateProvider.changeState(InteractionObjectState.OnHold)
            holdFinishedDisposable =
                interactionInitializedEventStream.subscribe {
                    handleUnhold()
                    emitter.onSuccess(HoldController.HoldState.Finished)
                }
        }

    /**
     * Undoes beginHold: media leaves hold, the flag clears, the state returns to OnCall, and the
     * resume subscription ends.
     */
    private fun handleUnhold() {
        Timber.d(
            u.a(26313),
            lifecycleAppStateComponent.clientWindowAppState
        )

        mediaServicesController.switchHold(false)
        setOnHold(false)
        interactionStateProvider.changeState(InteractionObjectState.OnCall)
        holdFinishedDisposable?.dispose()
    }

    private fun setOnHold(isOnHold: Boolean) {
        this.isOnHold = isOnHold
        mediaServicesController.setIsOnHold(isOnHold)
    }

    override fun isOnHold(): Boolean = isOnHold

    override fun attachInteractionHoldListener(listener: InteractionHoldListener) {
        Timber.v("${u.a(26318)}$listener")
        interactionHoldListeners.add(listener)
    }

    override fun detachInteractionHoldListener(listener: InteractionHoldListener) {
        Timber.v("${u.a(26320)}$listener")
        interactionHoldListeners.remove(listener)
    }

    /**
     * Example: a begin-hold event gives Began, then Active after the ack, then Finished on the
     * next initialized event, and then the main user interactor shows the view for the current
     * interaction type.
     */
    override fun hold() {
        beginHold()
            .flatMap {
                sendAck()
            }
            .flatMap {
                waitForHoldFinish()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ ->
                userInteractorProvider.mainUserInteractor
                    .showInteractionView(interactionTypeProvider.type)
            }
    }

    /**
     * The event itself is only logged; each listener gets onInteractionHold with no arguments.
     */
    private fun notifyHoldEvent(event: InteractionOnHoldEvent) {
        Timber.d("${u.a(26314)}$event${u.a(26315)}${interactionHoldListeners.size}${u.a(26316)}$interactionHoldListeners)")
        interactionHoldListeners.forEach { it.onInteractionHold() }
    }

    /**
     * Both streams are observed on the main thread, so hold() and the listener calls start there.
     */
    override fun subscribeEvents() {
        disposables.add(interactionHoldEventsProvider.interactionBeginHoldEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                Timber.d(u.a(57621))
                hold()
            }
        )

        disposables.add(interactionHoldEventsProvider.interactionOnHoldEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { e ->
                notifyHoldEvent(e)
            }
        )
    }

    override fun unsubscribeEvents() {
        super.unsubscribeEvents()
        // The resume subscription is not in disposables, so it has to be disposed separately here.
        holdFinishedDisposable?.dispose()
    }
}
