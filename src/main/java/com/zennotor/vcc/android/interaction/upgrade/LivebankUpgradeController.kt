/*
 * Connects requests to change the interaction type with the listeners that ask the user about
 * them. subscribeEvents moves two event streams onto the main thread. A permission request stores
 * the suggested type and goes to every attached listener, or is held until a listener attaches. A
 * type-changed event only notifies the listeners. The stored type backs isUpgradeRunning and
 * suggestedInteractionType until an accept or decline sends the decision to clientUpgradeService
 * and clears it.
 */
package com.zennotor.vcc.android.interaction.upgrade

import androidx.annotation.CallSuper

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionChangedListener
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent
import com.zennotor.vcc.android.rest.ChangeInteractionTypeReason
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.interaction.ClientUpgradeService
import com.zennotor.vcc.shared.interaction.IInteractionObject

import vfhrx.u

@Singleton
class LivebankUpgradeController @Inject constructor(
    private val changeInteractionTypePermissionRequestedEventStream: Observable<ChangeInteractionTypePermissionRequestedEvent>,
    private val interactionTypeChangedEventStream: Observable<InteractionTypeChangedEvent>,
    private val userInteractorProvider: UserInteractorProvider,
    private var interactionObject: IInteractionObject,
    private val clientUpgradeService: ClientUpgradeService) : UpgradeController {

    /**
     * Pending suggested type: non-null from the moment a request arrives until a decision is
     * submitted, even if no listener has been asked yet.
     */
    private var interactionTypeNullableWrapper: InteractionType? = null
    /**
     * Request received while no listener was attached; only the latest one is kept, since each new
     * request overwrites it.
     */
    private var interactionTypeChangeEvent: ChangeInteractionTypePermissionRequestedEvent? = null

    private val interactionChangedListeners = ArrayList<InteractionChangedListener>()

    /**
     * Handlers run on the Android main thread, so listener callbacks made from these streams
     * happen there.
     */
    override fun subscribeEvents() {
        disposables.add(changeInteractionTypePermissionRequestedEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onInteractionTypeChangeRequested))
        disposables.add(interactionTypeChangedEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onInteractionTypeChanged))
    }

    override var disposables = CompositeDisposable()

    private fun onInteractionTypeChangeRequested(event: ChangeInteractionTypePermissionRequestedEvent) {
        // Stored before the listener check, so isUpgradeRunning is already true when the request
        // has to wait for a listener.
        interactionTypeNullableWrapper = event.newInteractionType
        Timber.d(u.a(8067) + event + u.a(8068) + interactionChangedListeners.size + u.a(8069) + interactionChangedListeners + ")")

        if (interactionChangedListeners.isEmpty()) {
            // No listener yet; the request is delivered once one is attached
            interactionTypeChangeEvent = event
        } else {
            // With several listeners attached, each of them is asked.
            interactionChangedListeners.forEach { it.askUserForInteractionTypeChange(event.newInteractionType) }
        }
    }

    private fun onInteractionTypeChanged(event: InteractionTypeChangedEvent) {
        Timber.d(u.a(8070) + event + u.a(8071) + interactionChangedListeners.size + u.a(8072) + interactionChangedListeners + ")")
        interactionChangedListeners.forEach { it.onInteractionChanged() }
    }

    override val isUpgradeRunning: Boolean
        get() = interactionTypeNullableWrapper != null

    /**
     * suggestedInteractionType is read before the subscription, so calling this with no pending
     * request throws at once.
     */
    override fun acceptInteractionChange() {
        Timber.d(u.a(8073) + interactionTypeNullableWrapper)
        disposables.add(
            userInteractorProvider.upgradeUserInteractor.userDecidedOnGrantingPermissions(suggestedInteractionType)
                .subscribe { _ ->
                    if (interactionObject.getInteractionType() == InteractionType.Chat) {
                        // Chat message notifications are cleared only when the current interaction
                        // is Chat, and before the listeners switch type.
                        interactionChangedListeners.forEach { it.clearAllNewChatMessageNotifications() }
                    }
                    interactionChangedListeners.forEach { it.updateChatInteractionType(suggestedInteractionType) }
                    // Accepted decision is submitted only after the user interactor emits, and the
                    // pending type is cleared after that.
                    clientUpgradeService.submitDecision(interactionTypeNullableWrapper, ChangeInteractionTypeReason.Upgrade, true)
                    interactionTypeNullableWrapper = null
                }
        )
    }

    override fun declineInteractionChange() {
        Timber.d(u.a(8076) + interactionTypeNullableWrapper)
        // Declining skips the user interactor and submits the rejection right away.
        clientUpgradeService.submitDecision(interactionTypeNullableWrapper, ChangeInteractionTypeReason.Upgrade, false)
        interactionTypeNullableWrapper = null
    }

    override fun attachInteractionChangedListener(listener: InteractionChangedListener) {
        Timber.v(u.a(8075) + listener)
        interactionChangedListeners.add(listener)
        // Replay happens after the add, so the list is non-empty and the held request goes to
        // every attached listener, not back into storage.
        interactionTypeChangeEvent?.let {
            onInteractionTypeChangeRequested(it)
            interactionTypeChangeEvent = null
        }
    }

    override fun detachInteractionChangedListener(listener: InteractionChangedListener) {
        Timber.v(u.a(8078) + listener)
        // Once the last listener is removed, new requests are held again until the next attach.
        interactionChangedListeners.remove(listener)
    }

    /**
     * Throws UninitializedPropertyAccessException when no request is pending, so check
     * isUpgradeRunning first.
     */
    override val suggestedInteractionType: InteractionType
        get() = interactionTypeNullableWrapper ?: throw UninitializedPropertyAccessException()

    @CallSuper
    override fun unsubscribeEvents() {
        // Delegates to the UpgradeController default, which in turn calls the EventsSubscriber
        // implementation.
        super.unsubscribeEvents()
    }
}
