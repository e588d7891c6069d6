/*
 * Tracks how long a chat user goes without tapping after a consultant's message, and reports
 * warning, inactive and active states to the server and to registered listeners. Monitoring starts
 * when the interaction enters OnCall or a consultant message arrives, if both configured
 * thresholds are positive, the interaction is Chat and the last message came from the consultant.
 * It stops when the user's message reaches the server or the interaction leaves OnCall. While it
 * runs, a subject-driven loop checks elapsed time every two seconds: past the warning threshold it
 * warns once, and past the disconnect threshold it marks the user inactive and stops rescheduling.
 * notifyUserTap restarts the clock and, after inactivity, reports the user active and resumes the
 * loop, or holds that report until the interaction is initialized again.
 */
package com.zennotor.vcc.android.components.inactivity

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.reactivex.subjects.BehaviorSubject
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.ChatMessagesListener
import com.zennotor.vcc.android.rest.ClientActivityChangedState
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.NotifyClientActivityChangedRequest
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import vfhrx.u
import java.util.concurrent.TimeUnit

/**
 * Monitor responsible for checking last user activity, sending changed inactivity status to VCC server,
 * displaying and canceling inactivity warning and generating inactivity disconnect event.
 * It is used only in chat interaction.
 */
@Singleton
class ChatInactivityMonitor @Inject constructor(
        private val interactionObject: IInteractionObject,
        private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
        private val chatComponent: ChatComponent,
        private val clientOperationService: IClientOperationService,
        interactionStateStream: Observable<InteractionObjectState>,
        private val timeProvider: ITimeProvider) : UserInactivityMonitor, ChatMessagesListener {

    /**
     * Delay between checks: each value pushed to schedulingStream reaches checkInactivity two
     * seconds later, so a threshold is noticed up to about two seconds late.
     */
    private // Seconds
    val activityMonitorDelaySeconds = 2
    private val chatInactivityListeners = ArrayList<UserInactivityListener>()
    /**
     * Thresholds in seconds, reloaded from configuration on each start attempt; monitoring starts
     * only when both are above zero.
     */
    private var inactivityDisconnectInSeconds: Int = 0
    private var inactivityWarningInSeconds: Int = 0
    /**
     * Stops the two-second loop from repeating the warning; a tap, processUserInactivity and
     * stopMonitoring clear it.
     */
    private var inactivityWarningDisplayed = false
    /**
     * Read by the loop's filter: once false, the pending delayed item is dropped and no further
     * check is queued.
     */
    private var isInactivityMonitorRunning = false
    /**
     * Milliseconds from timeProvider.msSinceZeroHour, reset when monitoring starts and on every
     * tap.
     */
    private var lastActivityTime: Long = 0
    private lateinit var activityStream: Disposable
    /**
     * Each onNext starts one delayed check, and the subscriber emits again after that check, so
     * the loop keeps itself going.
     */
    private var schedulingStream = BehaviorSubject.create<Boolean>()

    /**
     * Set once the disconnect threshold passes and Inactive is sent; it halts the loop until a tap
     * or checkOfflineActivity reports Active.
     */
    private var isUserInactive = false

    // User tapped after disconnect, when livebank online chat was not yet initialized.
    // Activity change has to be sent once it initializes.
    private var userTappedOffline = false

    init {
        // The loop is subscribed before the state subscription below can schedule checks.
        setupActivityStream()

        interactionStateStream.subscribe {
            // Entering OnCall first sends any Active report held back from an offline tap, then
            // tries to start monitoring; any other state stops monitoring but leaves
            // isUserInactive as it is.
            if (it == InteractionObjectState.OnCall) {
                checkOfflineActivity()
                startActivityMonitorIfNeeded()
            } else {
                stopMonitoring()
            }
        }

        // Consultant messages start monitoring and the user's messages stop it.
        chatComponent.attachChatMessagesListener(this)
    }

    override fun attachUserInactivityListener(userInactivityListener: UserInactivityListener) {
        chatInactivityListeners.add(userInactivityListener)
    }

    override fun detachUserInactivityListener(userInactivityListener: UserInactivityListener) {
        chatInactivityListeners.remove(userInactivityListener)
    }

    override fun notifyUserTap() {
        Timber.d(u.a(15995))

        // A tap restarts the clock and allows a new warning even when monitoring is not running.
        inactivityWarningDisplayed = false
        updateLastActivityTime()

        // Only relevant after the disconnect threshold passed; while the user is active, resetting
        // the timestamp is enough for the running loop.
        if (isUserInactive) {
            if (interactionObject.isInitialized) {
                sendUserActivityChangedRequest(true)
                isUserInactive = false

                // Restarts the loop that stopped when the user became inactive; the check still
                // runs only if isInactivityMonitorRunning is true.
                scheduleInactivityCheck()
            } else {
                // The Active report waits for checkOfflineActivity, which runs when the state
                // returns to OnCall.
                userTappedOffline = true
            }
        }
    }

    override fun onChatSentMessagesError(exception: Exception) {}

    override fun onConsultantChatMessageReceived(message: ChatMessage) {
        // If monitoring already runs, this only logs a warning and does not reset
        // lastActivityTime.
        startActivityMonitorIfNeeded()
    }

    override fun onConsultantFileTransferFinished(message: ChatMessage) {}

    override fun onConsultantFileTransferStarted(message: ChatMessage) {}

    override fun onConsultantTypingStatusReceived(message: ChatMessage, typing: Boolean) {}

    override fun onDateSeparatorReceived(message: ChatMessage) {}

    override fun onDateSeparatorRemoved(message: ChatMessage) {}

    override fun onLinkPreviewUpdated() {}

    override fun onSurveyChatMessageRemoved(message: ChatMessage) {}

    override fun onSurveyChatMessageSent(message: ChatMessage) {}

    override fun onSystemMessageRemoved(chatMessage: ChatMessage?) {}

    override fun onUserChatMessageReceived(lastMessageExternalId: String) {}

    override fun onUserFileTransferFinished(message: ChatMessage) {}

    override fun onUserFileTransferProgress(progress: Int) {}

    override fun onUserFileTransferStarted(message: ChatMessage) {}

    override fun onUserMessageSentToTheServer(chatMessage: ChatMessage) {
        // The loop ends at its next check; the warning flag is cleared but isUserInactive is kept.
        stopMonitoring()
    }

    override fun onUserMessageReceivedByTheServer(chatMessage: ChatMessage) {}

    override fun onUserSystemMessageSent(message: ChatMessage) {}

    override fun onUserTypingStatusSent(typing: Boolean) {}

    private fun setupActivityStream() {
        // Each scheduled item waits two seconds, is dropped if monitoring stopped in the meantime,
        // then runs a check on the computation scheduler.
        activityStream = schedulingStream
                .delay(activityMonitorDelaySeconds.toLong(), TimeUnit.SECONDS)
                .filter { isInactivityMonitorRunning }
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.computation())
                .subscribe {
                    checkInactivity()

                    // The loop ends when the interaction is finishing or the user was just marked
                    // inactive; otherwise it queues the next check.
                    if (interactionObject.isInteractionAboutFinishing() || isUserInactive) {
                        Timber.d(u.a(35721) + interactionObject.isInteractionAboutFinishing() + ',' +
                                u.a(35722) + isUserInactive)
                    } else
                        scheduleInactivityCheck()
                }
    }

    private fun scheduleInactivityCheck() {
        schedulingStream.onNext(true)
    }

    /**
     * Starts inactivity monitor if conditions are met:
     * #1 configuration is correct
     * #2 monitor is not already running
     * #3 last message is from consultant
     * #4 current interaction is Chat
     */
    private fun startActivityMonitorIfNeeded() {
        // Thresholds are read on every attempt, so a configuration change applies at the next
        // start.
        inactivityDisconnectInSeconds = clientApplicationConfigurationProvider.inactivityDisconnectInSeconds
        inactivityWarningInSeconds = clientApplicationConfigurationProvider.inactivityWarningInSeconds

        val isLastMessageFromConsultant = chatComponent.isLastMessageConsultant
        val checkPrerequisitesRequestPostCondition = checkInteractionTypeCondition()
        val inactivityDisconnectInSecondsValid = inactivityDisconnectInSeconds > 0
        val inactivityWarningInSecondsValid = inactivityWarningInSeconds > 0

        // All five conditions must hold; any failure, including monitoring already running, only
        // logs a warning.
        if (!isInactivityMonitorRunning && isLastMessageFromConsultant && checkPrerequisitesRequestPostCondition
                && inactivityDisconnectInSecondsValid && inactivityWarningInSecondsValid) {
            Timber.d(u.a(15988) + inactivityWarningInSeconds +
                    u.a(15989) + inactivityDisconnectInSeconds +
                    u.a(15990))

            isInactivityMonitorRunning = true

            // Elapsed time counts from the start of monitoring, not from the last tap.
            updateLastActivityTime()
            scheduleInactivityCheck()
        } else {
            Timber.w(u.a(15991))
        }
    }

    private fun checkInteractionTypeCondition(): Boolean = interactionObject.getInteractionType() == InteractionType.Chat

    private fun updateLastActivityTime() {
        lastActivityTime = timeProvider.msSinceZeroHour
    }

    private fun checkInactivity() {
        val inactivityTime = timeSinceLastActivity

        // Disconnect is tested before warning, so one check past both thresholds goes straight to
        // processUserInactivity; with warning 30 and disconnect 60, a check at 31.2 s warns once
        // and one at 61.0 s marks the user inactive.
        if (inactivityTime > inactivityDisconnectInSeconds && !isUserInactive) {
            processUserInactivity()
        } else if (inactivityTime > inactivityWarningInSeconds && !inactivityWarningDisplayed) {
            warnDueToInactivity()
        }
    }

    /**
     * Checks if there is pending user activity status to be send for offline user.
     */
    private fun checkOfflineActivity() {
        if (userTappedOffline) {
            // Active is sent only if the user is still marked inactive and the offline tap is more
            // recent than the warning threshold; otherwise userTappedOffline stays set and nothing
            // is sent.
            if (isUserInactive && timeSinceLastActivity < inactivityWarningInSeconds) {
                sendUserActivityChangedRequest(true)
                userTappedOffline = false
                isUserInactive = false
            }
        }
    }

    private val timeSinceLastActivity: Float
        get() {
            val currentTime = timeProvider.msSinceZeroHour
            // Milliseconds become fractional seconds, so 45500 ms gives 45.5, compared with the
            // whole-second thresholds.
            val timeDifference = (currentTime - lastActivityTime) / 1000.0f

            Timber.d(u.a(15983) + currentTime + u.a(15984) + timeDifference)
            return timeDifference
        }

    private fun notifyDisconnectedDueToInactivity() {
        Timber.d(u.a(15985))
        for (inactivityListener in chatInactivityListeners) {
            inactivityListener.onUserInactivityTimeElapsed()
        }
    }

    private fun processUserInactivity() {
        Timber.d(u.a(15986))
        // The server is told Inactive before listeners learn the time has elapsed.
        sendUserActivityChangedRequest(false)
        notifyDisconnectedDueToInactivity()

        // Stops the loop after this check and makes the next tap send Active.
        isUserInactive = true
        inactivityWarningDisplayed = false
    }

    private fun warnDueToInactivity() {
        // Listeners are notified right after the request is issued, whatever its outcome; success
        // and failure are only logged.
        clientOperationService.notifyClientActivityChanged(
                NotifyClientActivityChangedRequest()
                        .apply { clientActivityState = ClientActivityChangedState.InactivityWarning },
                Action0 {
                    Timber.d(u.a(31423))
                },
                Action1<Exception> { e ->
                    Timber.e(e, u.a(31407))
                })

        chatInactivityListeners.forEach { it.onUserInactivityWarning() }

        inactivityWarningDisplayed = true
    }

    private fun stopMonitoring() {
        // Only clears flags; the item already scheduled is discarded by the loop's filter when its
        // delay ends.
        if (isInactivityMonitorRunning) {
            Timber.d(u.a(15992))
            isInactivityMonitorRunning = false
            inactivityWarningDisplayed = false
        }
    }

    /**
     * true reports Active and false Inactive; failures are only logged and no state is rolled
     * back.
     */
    private fun sendUserActivityChangedRequest(isActive: Boolean) {
        clientOperationService.notifyClientActivityChanged(
                NotifyClientActivityChangedRequest().apply {
                    clientActivityState = if (isActive) ClientActivityChangedState.Active else ClientActivityChangedState.Inactive
                },
                Action0 {
                    Timber.d(u.a(34220) + (if (isActive) u.a(34221) else u.a(34222)))
                },
                Action1<Exception> { e ->
                    Timber.e(e, u.a(34231))
                })
    }
}
