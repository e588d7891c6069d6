/*
 * Starts interaction and session initialization through the flow controller and tells registered
 * listeners when the server becomes ready or stops being ready for messaging. Event stream
 * subscriptions are created lazily: the first initializeInteraction or initializeSession call,
 * made while the composite disposable is empty, subscribes every stream, and unsubscribeEvents
 * empties it again so a later call resubscribes. The reconnect streams toggle isReconnecting,
 * which stops initializeInteraction from starting a new interaction while a reconnect runs. Step,
 * resource and error listeners are handed to other components, while server-ready listeners are
 * kept in a local set.
 */
package com.zennotor.vcc.android.components.initializing

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.callbacks.ServerReadyForMessagingListener
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.error.InitializingErrorComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.InitializingFlowController
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import vfhrx.u

@Singleton
public class LivebankInitializingComponent @Inject constructor(
    // flow
    private val initializationFlowController: InitializingFlowController,

    // state
    private val initializationStateProvider: InitializationStateProvider,
    private val interactionStateProvider: InteractionStateProvider,

    // events
    private val interactionClosingEventStream: Observable<InteractionClosingEvent>,
    private val customerPartyInitializedEventStream: Observable<CustomerPartyInitializedEvent>,
    private val channelsReconnectEventsProvider: ChannelsReconnectEventsProvider,
    private val notifyRoutingResultEventStream: Observable<NotifyRoutingResultEvent>,
    private val interactionInitializedEventStream: Observable<InteractionInitializedEvent>,

    private val interactionMediaAvailabilityComponent: InteractionMediaAvailabilityComponent,
    private val initializingErrorComponent: InitializingErrorComponent,
    private val interactionObject: IInteractionObject

) : InitializingComponent {

    /**
     * Being a set, attaching the same listener twice gives it one callback per event. Listeners
     * are only notified while events are subscribed, so they hear nothing until an initialize call
     * has run.
     */
    private val serverReadyForMessagingListeners = mutableSetOf<ServerReadyForMessagingListener>()

    /**
     * True from a reconnecting event until a finished or failed event arrives.
     */
    private var isReconnecting = false

    /**
     * Its size doubles as the "events subscribed" flag. It holds seven subscriptions after
     * subscribeEvents and zero after clear(), and clear() leaves it usable for later adds.
     */
    private var activityCompositeDisposable = CompositeDisposable()

    override fun attachInitializationStepListener(listener: InitializationStepListener) {
        initializationFlowController.attachInitializationStepListener(listener)
    }

    override fun attachInitializingErrorListener(listener: InitializingErrorListener) {
        Timber.d(u.a(11695) + listener)
        initializingErrorComponent.attachInitializingErrorListener(listener)
    }

    /**
     * Unlike the other listener kinds, these are stored here and called from the subscribed
     * streams below.
     */
    override fun attachServerReadyForMessagingListener(listener: ServerReadyForMessagingListener) {
        serverReadyForMessagingListeners.add(listener)
    }

    override fun attachVccResourcesListener(listener: VccResourcesListener) {
        Timber.d(u.a(11698) + listener)
        initializationFlowController.addResourcesDownloadedListener(listener)
    }

    override fun detachInitializationStepListener(listener: InitializationStepListener) {
        initializationFlowController.detachInitializationStepListener(listener)
    }

    override fun detachInitializingErrorListener(listener: InitializingErrorListener) {
        Timber.d(u.a(11701) + listener)
        initializingErrorComponent.detachInitializingErrorListener(listener)
    }

    override fun detachServerReadyForMessagingListener(listener: ServerReadyForMessagingListener) {
        serverReadyForMessagingListeners.remove(listener)
    }

    override fun detachVccResourcesListener(listener: VccResourcesListener) {
        Timber.w(u.a(11704) + listener)
        initializationFlowController.removeResourcesDownloadedListener(listener)
    }

    /**
     * Subscribes events if needed, then starts the interaction unless one of the guard conditions
     * holds.
     */
    override fun initializeInteraction() {
        Timber.d(u.a(11705))

        // Zero means no subscriptions yet or unsubscribeEvents was called, so events are
        // (re)subscribed before any flow starts and no stream is subscribed twice.
        if (activityCompositeDisposable.size() == 0) {
            subscribeEvents()
        }

        // A cancelled initialization, one already in progress, or a running reconnect each block a
        // new start. The call only logs and returns, and it is not retried later.
        if (
            initializationStateProvider.isCancelled ||
            initializationStateProvider.isInteractionInitializing ||
            isReconnecting
        ) {
            Timber.d(
                "${u.a(11706)}${initializationStateProvider.isCancelled} " +
                        "${u.a(11707)}${initializationStateProvider.isWaitingForInteractionInitializedByServer}" +
                        u.a(11708) +
                        "${u.a(11709)}$isReconnecting"
            )
        } else {
            initializationFlowController.startInteraction()
        }
    }

    /**
     * Unlike initializeInteraction, there is no cancelled, initializing or reconnecting check
     * here. The flow controller is always asked to start, with the given force flag.
     */
    override fun initializeSession(interactionType: InteractionType, forceNewSession: Boolean) {
        Timber.d(u.a(11711))
        if (activityCompositeDisposable.size() == 0) {
            subscribeEvents()
        }
        initializationFlowController.startInitialization(interactionType, forceNewSession)
    }

    /**
     * Read from the state provider on every access, so it reflects the flow controller's latest
     * state.
     */
    override val isInteractionInitializing: Boolean
        get() = initializationStateProvider.isInteractionInitializing


    override fun unsubscribeEvents() {
        Timber.d(u.a(11712))

        // clear() disposes the seven stream subscriptions and brings size back to zero, which
        // re-arms the lazy subscribe in the initialize methods.
        activityCompositeDisposable.clear()
        // The media availability component keeps its own subscriptions outside the composite, so
        // it must be cleared separately.
        interactionMediaAvailabilityComponent.clearEvents()
    }

    private fun subscribeEvents() {
        Timber.d(u.a(11692))

        // A closing interaction means the server can no longer take messages. Listeners are called
        // on the Android main thread.
        activityCompositeDisposable.add(
            interactionClosingEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { serverReadyForMessagingListeners.forEach { it.onServerNotReadyForMessaging() } }
        )

        // An initialized customer party is the signal that messaging may begin.
        activityCompositeDisposable.add(
            customerPartyInitializedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { serverReadyForMessagingListeners.forEach { it.onServerReadyForMessaging() } }
        )

        // A failed reconnect ends the reconnecting state, so initializeInteraction can start
        // again, while listeners stay in the not-ready state.
        activityCompositeDisposable.add(
            channelsReconnectEventsProvider.channelsReconnectFailedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    isReconnecting = false
                    serverReadyForMessagingListeners.forEach { it.onServerNotReadyForMessaging() }
                }
        )

        // No observeOn here or in the reconnecting stream, so these listener calls and flag writes
        // run on whatever thread the stream emits on.
        activityCompositeDisposable.add(
            channelsReconnectEventsProvider.channelsReconnectFinishedEventStream
                .subscribe {
                    isReconnecting = false
                    serverReadyForMessagingListeners.forEach { it.onServerReadyForMessaging() }
                }
        )

        // Setting the flag blocks initializeInteraction until a finished or failed event clears
        // it.
        activityCompositeDisposable.add(
            channelsReconnectEventsProvider.channelsReconnectingEventStream
                .subscribe {
                    isReconnecting = true
                    serverReadyForMessagingListeners.forEach {
                        it.onServerNotReadyForMessaging()
                    }
                }
        )

        // A routing result moves the interaction state to InitializationInProgress.
        activityCompositeDisposable.add(
            notifyRoutingResultEventStream.subscribe { onNotifyRoutingResultEvent() }
        )

        // The server's initialization result is passed straight to the interaction object for
        // handling.
        activityCompositeDisposable.add(
            interactionInitializedEventStream.subscribe {
                interactionObject.handleInteractionInitializationResult(it.interactionInitializedDTO)
            }
        )

        // Paired with clearEvents in unsubscribeEvents.
        interactionMediaAvailabilityComponent.subscribeEvents()
    }

    private fun onNotifyRoutingResultEvent() {
        interactionStateProvider.changeState(InteractionObjectState.InitializationInProgress)
    }
}
