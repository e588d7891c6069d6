/*
 * Runs the client side of a live call transfer, driven by event streams. A transfer-requested
 * event, or a direct transfer() call, puts media on hold, acknowledges the transfer, and then
 * waits at the same time for a begin-transfer event and an interaction-initialized event. The
 * begin event moves the interaction into the Transfer state and may change its type. The
 * initialized event reloads the interaction and restarts media, and for video it also waits for
 * the agent's video, before the state moves to Initialized and then OnCall and the interaction
 * view is shown. Once subscribeEvents has run, each begin-transfer event is also reported to
 * attached listeners.
 */
package com.zennotor.vcc.android.interaction.transfer

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionTransferListener
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent
import com.zennotor.vcc.android.interaction.model.TransferInfo
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState

import vfhrx.u

@Singleton
internal class LivebankTransferController @Inject constructor(
    private val interactionOperationsService: IInteractionOperationsService,
    private val mediaServicesController: VccMediaServicesController,
    private val interactionTransferRequestedEventStream: Observable<InteractionTransferRequestedEvent>,
    private val interactionBeginTransferEventStream: Observable<InteractionBeginTransferEvent>,
    private val interactionInitializedEventStream: Observable<InteractionInitializedEvent>,
    private val interactionObject: IInteractionObject,
    private val interactionStateProvider: InteractionStateProvider,
    private val interactionTypeProvider: InteractionTypeProvider,
    private val userInteractorProvider: UserInteractorProvider,
    private val mediaAvailabilityComponent: InteractionMediaAvailabilityComponent
): TransferController {

    /**
     * Listeners called on each begin-transfer event; duplicates are allowed, so a listener added
     * twice is called twice, and remove drops only one occurrence.
     */
    private val interactionTransferListeners: MutableList<InteractionTransferListener> = mutableListOf()

    /**
     * Subscriptions made inside the two wait Singles; each is replaced on every transfer() and
     * disposed once its state is handled or in unsubscribeEvents.
     */
    private var beginTransferDisposable: Disposable? = null
    private var transferFinishedDisposable: Disposable? = null

    /**
     * Holds the long-lived subscriptions created by subscribeEvents.
     */
    override var disposables: CompositeDisposable = CompositeDisposable()

    private fun acknowledgeTransfer() {
        Timber.d(u.a(43263))
        // Tells the service that the client has accepted the transfer; the callback only logs.
        interactionOperationsService.transferAck {
            Timber.d(u.a(2436))
        }
    }

    /**
     * Always clears consultant information first. If the interaction object's type differs from
     * the new type, the new type is set on the provider, which the rest of the transfer reads.
     * Otherwise the type is marked as unchanged.
     */
    private fun changeInteractionTypeIfNeeded(newType: InteractionType) {
        interactionObject.resetConsultantInformation()
        if (interactionObject.getInteractionType() != newType) {
            Timber.d(u.a(43264))
            interactionTypeProvider.type = newType
        } else {
            Timber.d(u.a(43265))
            interactionTypeProvider.hasChanged = false
        }
    }

    private fun notifyTransferEvent(event: InteractionBeginTransferEvent) {
        // The audio and video flags are true only when the saved state to restore is RUNNING; for
        // example, audio RUNNING with video stopped gives true, false.
        val transferInfo = TransferInfo(
            event.interactionTypeAfterTransfer,
            event.subjectId,
            mediaServicesController.getClientAudioStateToRestore() == ServicesState.RUNNING,
            mediaServicesController.getClientVideoStateToRestore() == ServicesState.RUNNING
        )
        Timber.d(u.a(43266) + interactionTransferListeners.size + u.a(43267) + interactionTransferListeners + ')')
        Timber.d(u.a(43268) + event)
        Timber.d(u.a(43269) + transferInfo)
        interactionTransferListeners.forEach { it.onInteractionTransfer(transferInfo ) }
    }

    private fun restartMediaController() {
        Timber.d(u.a(43270))
        // Releases the hold set at the start of transfer(). The restart flag and the hold release
        // both come before init, so init runs with them already applied.
        mediaServicesController.setRestartOfStreamNeededToAllStreamer(true)
        mediaServicesController.switchHold(false)
        mediaServicesController.init()
    }

    private fun waitForBeginTransfer(): Single<TransferController.TransferState> =
        Single.create<TransferController.TransferState> { emitter ->
            beginTransferDisposable = interactionBeginTransferEventStream.subscribe {
                Timber.d(u.a(16153))
                changeInteractionTypeIfNeeded(it.interactionTypeAfterTransfer)
                emitter.onSuccess(TransferController.TransferState.TransferInProgress)
            }
        }

    private fun waitForTransferFinished(): Single<TransferController.TransferState> =
        Single.create<TransferController.TransferState> { emitter ->
            transferFinishedDisposable = interactionInitializedEventStream.subscribe {
                Timber.d(u.a(1490))

                // The interaction is reloaded from the new initialization data before media
                // restarts.
                interactionObject.handleInteractionInitializationResult(it.interactionInitializedDTO)
                restartMediaController()

                emitter.onSuccess(TransferController.TransferState.TransferFinished)
            }
        }
            .flatMap {
                // Only a video interaction waits for the agent's video, as on first setup.
                if (interactionTypeProvider.type == InteractionType.Video)
                    // The map drops the readiness value and passes the TransferFinished state on
                    // unchanged.
                    mediaAvailabilityComponent.getAgentHostVideoReady()
                        .map { _ -> it }
                else
                    Single.just(it)
            }

    override fun attachInteractionTransferListener(listener: InteractionTransferListener) {
        Timber.v(u.a(43274) + listener)
        interactionTransferListeners.add(listener)
    }

    override fun detachInteractionTransferListener(listener: InteractionTransferListener) {
        Timber.v(u.a(43276) + listener)
        interactionTransferListeners.remove(listener)
    }

    override fun subscribeEvents() {
        // Runs on the main thread, separately from the begin subscription in waitForBeginTransfer;
        // both receive each begin event.
        disposables.add(interactionBeginTransferEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { notifyTransferEvent(it) })

        // Each transfer-requested event starts a new transfer.
        disposables.add(interactionTransferRequestedEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { transfer() })
    }

    override fun transfer() {
        Observable
            .create<Any> {
                Timber.d(u.a(8465))
                // The created Observable emits nothing: on subscribe it only applies the hold and
                // acknowledges, and the merged Singles supply the states.
                mediaServicesController.switchHold(true)
                acknowledgeTransfer()
            }
            .mergeWith(waitForBeginTransfer())
            .mergeWith(waitForTransferFinished())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each state disposes the stream subscription that produced it, because its Single
                // has already delivered.
                when (it) {
                    TransferController.TransferState.TransferInProgress -> {
                        interactionStateProvider.changeState(InteractionObjectState.Transfer)
                        beginTransferDisposable?.dispose()
                    }
                    TransferController.TransferState.TransferFinished -> {
                        // Steps through Initialized to OnCall, then shows the view for the type
                        // possibly changed at the begin event.
                        interactionStateProvider.changeState(InteractionObjectState.Initialized)
                        interactionStateProvider.changeState(InteractionObjectState.OnCall)
                        transferFinishedDisposable?.dispose()
                        userInteractorProvider.mainUserInteractor.showInteractionView(interactionTypeProvider.type)
                    }
                    else -> {}
                }
            },
                { Timber.e(it, u.a(8494)) })
    }

    override fun unsubscribeEvents() {
        // Calls the interface default first, then ends any transfer still waiting on its events.
        super.unsubscribeEvents()
        beginTransferDisposable?.dispose()
        transferFinishedDisposable?.dispose()
    }
}
