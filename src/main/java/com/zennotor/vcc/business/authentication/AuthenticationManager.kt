/*
 * Tracks one client authentication flow and relays its events to two groups of listeners. The
 * constructor subscribes to step, summary, hold and initialization streams, all observed on the
 * Android main thread, and each handler fans the event out to the registered listeners. Step
 * events set currentAuthStep, which submitCurrentAuthenticationStep reads to build the request, so
 * a step event should arrive before a submission. Error or Negative summaries rewind to the first
 * step of that authentication, and a Positive one updates the interaction's customer data first.
 * Step listeners get prompts, errors, success and hold state, while authentication listeners get
 * only the final outcome.
 */
package com.zennotor.vcc.business.authentication

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationEvent
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationSummaryEvent
import com.zennotor.vcc.android.events.hold.InteractionOnHoldEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.rest.AuthenticateClientRequest
import com.zennotor.vcc.android.rest.AuthenticationCredentialType
import com.zennotor.vcc.android.rest.IntegrationRequestStatus
import com.zennotor.vcc.android.rest.ProvideAuthenticationDataDTO
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import vfhrx.u
import java.util.ArrayList
import java.util.LinkedList

/**
 * Injected as a singleton, so the listener lists and step state are shared by every caller and
 * keep holding any listener that is never removed.
 */
@Singleton
class AuthenticationManager @Inject constructor(
    private val clientOperationService: IClientOperationService,
    private val interactionEventAggregator: IInteractionEventAggregator,
    authenticationEventsProvider: AuthenticationEventsProvider,
    interactionHoldEventsProvider: InteractionHoldEventsProvider,
    private val interactionObject : IInteractionObject
) {
    /**
     * Duplicates are allowed: a listener added twice is called twice, and one remove call drops
     * only one occurrence.
     */
    private val onAuthStepListeners: MutableList<OnAuthenticationStepListener> = LinkedList()
    /**
     * Told only of the final outcome, and not emptied by clearListeners.
     */
    private var authenticationListeners: MutableList<AuthenticationListener> = ArrayList<AuthenticationListener>()

    /**
     * First step seen for the current authentication id, which failed summaries rewind to.
     */
    private var firstAuthStep: ProvideAuthenticationDataDTO? = null
    /**
     * Step the next submission answers, and null until the first step event arrives.
     */
    private var currentAuthStep: ProvideAuthenticationDataDTO? = null

    /**
     * Every handler below runs on the main thread because of observeOn, so listener callbacks
     * fired by these streams arrive there too.
     */
    init {
        Timber.d(u.a(32473))

        authenticationEventsProvider.authenticationEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onAuthenticationEvent(it) }
        authenticationEventsProvider.authenticationSummaryEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onAuthenticationSummaryEvent(it) }

        interactionHoldEventsProvider.interactionOnHoldEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onInteractionHoldEvent(it) }

        interactionHoldEventsProvider.interactionInitializedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onInteractionInitializedEvent(it) }
    }

    /**
     * Step listeners are called before authentication listeners, each group in the order it was
     * registered.
     */
    private fun notifyAuthenticationError(status: IntegrationRequestStatus) {
        Timber.d(u.a(32474) + status)
        for (listener in onAuthStepListeners) {
            listener.onAuthenticationError(status)
        }

        for (listener in authenticationListeners) {
            listener.onAuthenticationFailed(status)
        }
    }

    /**
     * Same order as the error path: step listeners first, then authentication listeners.
     */
    private fun notifyAuthenticationSuccess() {
        Timber.d(u.a(32475))
        for (listener in onAuthStepListeners) {
            listener.onAuthenticationSuccess()
        }

        for (listener in authenticationListeners) {
            listener.onAuthenticationSucceeded()
        }
    }

    /*  EventHandlers */

    private fun onAuthenticationEvent(event: AuthenticationEvent) {
        Timber.d(u.a(32476) + event)

        // Every step event replaces the current step, whatever its authentication id.
        currentAuthStep = event.data

        // Only the first step event of each authentication id is kept here, so later steps of the
        // same authentication never replace the rewind target.
        if (firstAuthStep == null || firstAuthStep?.authenticationId != currentAuthStep?.authenticationId) {
            // For example, steps 1 and 2 of id 7 leave this at step 1 of id 7, and step 1 of id 8
            // then replaces it.
            firstAuthStep = currentAuthStep
        }

        // Types not matched here, such as PasswordWithUsername, prompt no step listener but still
        // become the current step that a submission will answer.
        when (event.data.authenticationCredentialType) {
            AuthenticationCredentialType.Password -> {
                for (listener in onAuthStepListeners) {
                    // The masking flag and mask come straight from the step data without checks.
                    listener.onAuthenticationPassword(event.data.isMasked, event.data.mask)
                }
            }
            AuthenticationCredentialType.Login -> {
                for (listener in onAuthStepListeners) {
                    listener.onAuthenticationLogin()
                }
            }
            AuthenticationCredentialType.Challenge -> {
                for (listener in onAuthStepListeners) {
                    listener.onAuthenticationToken()
                }
            }
            AuthenticationCredentialType.SMS -> {
                for (listener in onAuthStepListeners) {
                    listener.onAuthenticationSms()
                }
            }
            else -> {
            }
        }
    }

    private fun onAuthenticationSummaryEvent(event: AuthenticationSummaryEvent) {
        Timber.d(u.a(32477) + event)


        // A summary with no status is ignored entirely.
        val authenticationStatus = event.data.status

        if (authenticationStatus != null) {
            when (authenticationStatus) {
                IntegrationRequestStatus.Error -> {
                    notifyAuthenticationError(event.data.status)
                    // After a failure, the next submission answers the first step of this
                    // authentication instead of the step that failed.
                    currentAuthStep = firstAuthStep
                }
                IntegrationRequestStatus.Negative -> {
                    notifyAuthenticationError(event.data.status)
                    currentAuthStep = firstAuthStep
                }
                // A positive result leaves currentAuthStep as it was.
                IntegrationRequestStatus.Positive -> {
                    // The customer data is updated before the participant event and the success
                    // callbacks, so code they trigger already sees the new name and entity id.
                    interactionObject.updateCustomerInformation(
                        true,
                        event.data.fullName,
                        event.data.clientEntityID
                    )

                    interactionEventAggregator.publish(ParticipantInfoUpdatedEvent())
                    notifyAuthenticationSuccess()
                }
                else -> {
                }
            }
        }
    }

    private fun onInteractionHoldEvent(interactionOnHoldEvent: InteractionOnHoldEvent) {
        Timber.d(u.a(32481) + interactionOnHoldEvent)

        // Only step listeners learn of the hold, and they receive true.
        for (listener in onAuthStepListeners) {
            listener.onAuthenticationHoldEvent(true)
        }
    }

    /**
     * An initialized interaction is passed to step listeners as false, the counterpart of the hold
     * event above.
     */
    private fun onInteractionInitializedEvent(interactionInitilizedEvent: InteractionInitializedEvent) {
        Timber.d(u.a(32482) + interactionInitilizedEvent)
        for (listener in onAuthStepListeners) {
            listener.onAuthenticationHoldEvent(false)
        }
    }

    /*  Public Api */

    fun addOnAuthenticationStepListener(listener: OnAuthenticationStepListener) {
        Timber.d(u.a(32484) + listener + u.a(32485) + onAuthStepListeners)
        onAuthStepListeners.add(listener)
    }

    fun attachAuthenticationListener(listener: AuthenticationListener) {
        Timber.d(u.a(32487) + listener + u.a(32488) + authenticationListeners)
        authenticationListeners.add(listener)
    }

    fun cancelAuthentication() {
        Timber.d(u.a(32489))

        // Completion only logs, so no listener is notified and the stored steps stay as they are.
        clientOperationService.cancelAuthentication(Action0 {
            Timber.d(u.a(59271))
        })
    }

    /**
     * Only step listeners are removed, and authentication listeners stay attached.
     */
    fun clearListeners() {
        Timber.d(u.a(32490) + onAuthStepListeners)
        onAuthStepListeners.clear()
    }

    fun detachAuthenticationListener(listener: AuthenticationListener) {
        Timber.d(u.a(32492) + listener + u.a(32493) + authenticationListeners)
        authenticationListeners.remove(listener)
    }

    fun removeOnAuthenticationStepListener(listener: OnAuthenticationStepListener) {
        Timber.d(u.a(32495) + listener + u.a(32496) + onAuthStepListeners)
        onAuthStepListeners.remove(listener)
    }

    /**
     * The layout of data depends on the current step type: Login uses data[0] as login,
     * PasswordWithUsername uses data[0] as login and data[1] as password, and any other type,
     * including none, uses data[0] as password. An array that is too short throws before any
     * request is sent.
     */
    fun submitCurrentAuthenticationStep(data: Array<String>) {
        // The submitted credentials are not logged.
        Timber.d(u.a(32499))

        // The id, step and type are read from currentAuthStep at call time and are all null if no
        // step event has arrived yet.
        clientOperationService.authenticate(AuthenticateClientRequest().apply {
                authenticationId = currentAuthStep?.authenticationId
                step = currentAuthStep?.step
                credentialType = currentAuthStep?.authenticationCredentialType
                when (currentAuthStep?.authenticationCredentialType) {
                    AuthenticationCredentialType.Login -> {
                        this.login = data[0]
                    }
                    AuthenticationCredentialType.PasswordWithUsername -> {
                        login = data[0]
                        password = data[1]
                    }
                    else -> {
                        password = data[0]
                    }
                }
            }, Action0 {
                // Success only logs here, and the outcome arrives later as a summary event.
                Timber.d(u.a(26895))
            }, object : Action1<Exception?> {
                // A failed call is reported to step listeners only, as Error. Authentication
                // listeners are not told, and unlike an Error summary the current step is not
                // rewound.
                override fun call(v: Exception?) {
                    for (listener in onAuthStepListeners) {
                        listener.onAuthenticationError(IntegrationRequestStatus.Error)
                    }
                }
            })
    }
}
