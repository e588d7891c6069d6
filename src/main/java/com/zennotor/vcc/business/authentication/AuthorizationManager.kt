/*
 * Passes server-driven authorization progress to registered OnAuthorizationStepListener objects
 * and sends user actions back to the client operation service. The constructor subscribes to four
 * event streams, each observed on the Android main thread, so every listener callback runs there.
 * Authorization events pick which step a listener shows, and summary events report success or
 * failure. Hold and initialization events switch a hold flag on and off. All dispatch walks one
 * shared listener list that add, remove and clear change directly, so a listener registered after
 * an event has been dispatched never sees that event.
 */
package com.zennotor.vcc.business.authentication

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationEvent
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationSummaryEvent
import com.zennotor.vcc.android.events.hold.InteractionOnHoldEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.rest.AuthorizationType
import com.zennotor.vcc.android.rest.AuthorizeOperationRequest
import com.zennotor.vcc.android.rest.IntegrationRequestStatus
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.events.AuthorizationEventsProvider
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider

import java.util.LinkedList

import vfhrx.u

@Singleton
class AuthorizationManager @Inject
internal constructor(private val clientOperationService: IClientOperationService,
                     authorizationEventsProvider: AuthorizationEventsProvider,
                     interactionHoldEventsProvider: InteractionHoldEventsProvider) {

    // Dispatch goes through this list in insertion order. A listener added twice is called twice
    // per event, and remove takes out only its first occurrence.
    internal val onAuthorizationStepListeners: MutableCollection<OnAuthorizationStepListener>

    init {

        onAuthorizationStepListeners = LinkedList<OnAuthorizationStepListener>()

        Timber.d(u.a(61352))

        // The subscription handles are not stored, so nothing in this class stops delivery once
        // the constructor has run.
        authorizationEventsProvider
                .authorizationEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this.onAuthorizationEvent(it) }

        authorizationEventsProvider
                .authorizationSummaryEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this.onAuthorizationSummaryEvent(it) }

        interactionHoldEventsProvider
                .interactionOnHoldEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this.onInteractionHoldEvent(it) }

        interactionHoldEventsProvider
                .interactionInitializedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this.onInteractionInitializedEvent(it) }
    }

    private fun onAuthorizationEvent(authorizationEvent: AuthorizationEvent) {
        Timber.d(u.a(61353) + authorizationEvent)

        for (onAuthorizationStepListener in onAuthorizationStepListeners) {
            val authType = authorizationEvent.dto.authType
            // An event whose authType is null reaches no listener. Otherwise Default maps to the
            // SMS step, and each terms type maps to its own terms callback.
            if (authType != null) {
                when (authType) {
                    AuthorizationType.Default -> onAuthorizationStepListener.onAuthorizationSms()
                    AuthorizationType.TermsApplication -> onAuthorizationStepListener.onAuthorizationTermsApplication()
                    AuthorizationType.TermsAECB -> onAuthorizationStepListener.onAuthorizationTermsAecb()
                }
            }
        }
    }

    private fun onAuthorizationSummaryEvent(authorizationSummaryEvent: AuthorizationSummaryEvent) {
        Timber.d(u.a(61354) + authorizationSummaryEvent)

        val status = authorizationSummaryEvent.data.status

        // A null status is dropped, as is any status other than Positive, Negative or Error, via
        // the empty else branch.
        if (status != null) {
            when (status) {
                IntegrationRequestStatus.Positive -> {
                    for (onAuthorizationStepListener in onAuthorizationStepListeners) {
                        onAuthorizationStepListener.onAuthorizationSuccess()
                    }
                }

                // Negative and Error share onAuthorizationError but pass the original status, so a
                // listener can still tell them apart.
                IntegrationRequestStatus.Negative, IntegrationRequestStatus.Error -> {
                    for (onAuthorizationStepListener in onAuthorizationStepListeners) {
                        onAuthorizationStepListener.onAuthorizationError(authorizationSummaryEvent.data.status)
                    }
                }

                else -> {}
            }
        }
    }

    // Any on-hold event sets the hold flag to true for every listener, whatever the event
    // contains.
    private fun onInteractionHoldEvent(interactionOnHoldEvent: InteractionOnHoldEvent) {
        Timber.d(u.a(61355) + interactionOnHoldEvent)

        for (onAuthorizationStepListener in onAuthorizationStepListeners) {
            onAuthorizationStepListener.onAuthorizationHoldEvent(true)
        }
    }

    // Interaction initialization sends false, so together with the on-hold handler it turns the
    // hold flag off again.
    private fun onInteractionInitializedEvent(interactionInitializedEvent: InteractionInitializedEvent) {
        Timber.d(u.a(61356) + interactionInitializedEvent)

        for (onAuthorizationStepListener in onAuthorizationStepListeners) {
            onAuthorizationStepListener.onAuthorizationHoldEvent(false)
        }
    }

    fun addOnAuthorizationStepListener(onAuthorizationStepListener: OnAuthorizationStepListener) {
        Timber.d(u.a(61358) + onAuthorizationStepListener + u.a(61359) + onAuthorizationStepListeners)

        onAuthorizationStepListeners.add(onAuthorizationStepListener)
    }

    fun cancelAuthorization() {
        Timber.d(u.a(61360))

        // On completion this only writes a log entry, and no listener is told that the
        // authorization was cancelled.
        clientOperationService.cancelAuthorization(Action0 { Timber.d(u.a(43724)) })
    }

    fun clearListeners() {
        Timber.d(u.a(61361) + onAuthorizationStepListeners)

        onAuthorizationStepListeners.clear()
    }

    fun removeOnAuthorizationStepListener(onAuthorizationStepListener: OnAuthorizationStepListener) {
        Timber.d(u.a(61363) + onAuthorizationStepListener + u.a(61364) + onAuthorizationStepListeners)

        onAuthorizationStepListeners.remove(onAuthorizationStepListener)
    }

    fun submitCurrentAuthorizationStep(vararg authorizationData: String) {
        Timber.d(u.a(61366) + authorizationData)

        val authorizeOperationRequest = AuthorizeOperationRequest()
        // Only the first argument becomes codeValue and any further values are ignored. Calling
        // with no arguments throws ArrayIndexOutOfBoundsException before any request is made.
        authorizeOperationRequest.codeValue = authorizationData[0]

        // The success callback only logs, because onAuthorizationSuccess is reached solely through
        // a Positive summary event. A failure sends onAuthorizationError with Error to every
        // listener, the same callback an Error summary produces.
        clientOperationService.authorize(authorizeOperationRequest, Action0 { Timber.d(u.a(28994)) },
                Action1<Exception> {
                    for (onAuthorizationStepListener in onAuthorizationStepListeners) {
                        onAuthorizationStepListener.onAuthorizationError(IntegrationRequestStatus.Error)
                    }
                })
    }
}
