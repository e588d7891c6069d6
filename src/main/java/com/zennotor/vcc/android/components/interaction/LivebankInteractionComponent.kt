/*
 * Implements the interaction component mostly by forwarding: listener and session calls go to the
 * initializing component, closing goes to the interaction terminator, the exit notification check
 * goes to the notification logic, and user-interactor calls go to the injected provider through
 * Kotlin delegation. Starting a session also subscribes to interaction type change requests, and
 * each close method drops that subscription after terminating, so type changes are only applied
 * between initializeSession and a close.
 */
package com.zennotor.vcc.android.components.interaction

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.zennotor.vcc.android.components.initializing.InitializingComponent
import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator
import com.zennotor.vcc.android.components.interaction.notificationstate.NotificationDisplayingLogic
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.events.IInteractionEventAggregator

@Singleton
class LivebankInteractionComponent @Inject constructor(
    private val initializingComponent: InitializingComponent,
    private val interactionTerminator: InteractionTerminator,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val changeInteractionTypeEventStream: Observable<ChangeInteractionTypeEvent>,
    private val interactionTypeProvider: InteractionTypeProvider,
    private val userInteractorProvider: UserInteractorProvider,
    private val notificationDisplayingLogic: NotificationDisplayingLogic,
) : InteractionComponent, UserInteractorProvider by userInteractorProvider {

    /**
     * Holds the type-change subscription; clear() disposes it but leaves the container usable, so
     * a later initializeSession can subscribe again.
     */
    private val subscriptions = CompositeDisposable()

    private fun attachInteractionEventListeners() {
        // Each request is handled on the Android main thread; calling this again before a close
        // adds a second subscription, so each request is then applied twice.
        subscriptions.add(changeInteractionTypeEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The shared provider is updated before publishing, so a handler of
                // InteractionTypeChangedEvent that reads the provider sees the new type.
                interactionTypeProvider.type = it.newInteractionType
                interactionEventAggregator.publish(InteractionTypeChangedEvent(it))
            })
    }

    private fun detachInteractionEventListeners() {
        subscriptions.clear()
    }

    /**
     * Adding and removing here map to attaching and detaching resources listeners on the
     * initializing component.
     */
    override fun addResourcesDownloadedListener(listener: VccResourcesListener) =
        initializingComponent.attachVccResourcesListener(listener)

    override fun attachInitializationStepListener(listener: InitializationStepListener) =
        initializingComponent.attachInitializationStepListener(listener)

    override fun attachInitializingErrorListener(listener: InitializingErrorListener) =
        initializingComponent.attachInitializingErrorListener(listener)

    /**
     * Terminates first and only then disposes the type-change subscription; closeSessionExpired
     * below uses the same order.
     */
    override fun closeClientForced() {
        interactionTerminator.closeClientForced()
        detachInteractionEventListeners()
    }

    override fun closeSessionExpired() {
        interactionTerminator.closeSessionExpired()
        detachInteractionEventListeners()
    }

    override fun detachInitializationStepListener(listener: InitializationStepListener) =
        initializingComponent.detachInitializationStepListener(listener)

    override fun detachInitializingErrorListener(listener: InitializingErrorListener) =
        initializingComponent.detachInitializingErrorListener(listener)

    /**
     * Subscribing before initialization starts means type change requests emitted while the
     * session is initializing are not missed.
     */
    override fun initializeSession(interactionType: InteractionType) {
        attachInteractionEventListeners()
        initializingComponent.initializeSession(interactionType)
    }

    override fun removeResourcesDownloadedListener(listener: VccResourcesListener) =
        initializingComponent.detachVccResourcesListener(listener)

    override fun shouldShowInteractionNotificationOnExit() =
        notificationDisplayingLogic.shouldInteractionNotificationBeDisplayedOnExit()
}
