/*
 * Closes interactions and their sessions on the client, both on direct calls and on event streams
 * for reconnect failure, external session termination, interaction closing and channel errors.
 * Direct calls and channel errors go through closeInteraction, which checks the initialization
 * state, may send a Disconnect to the server and then runs the client-side close. The other
 * streams go straight to the client-side close. That close marks the interaction Finishing and
 * shuts down media, then unsubscribes the controllers, deletes preview files and resets state.
 * Finally it closes the livebank, shows the summary, or restarts a continuous chat session.
 */
package com.zennotor.vcc.android.components.interaction.closing

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.threading.ISafeThreadFactory
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.initializing.InitializingComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.InitializingFlowController
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider.InitializationStep
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider.InitializationStep.CANCELLED
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.interaction.hold.HoldController
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaTerminator
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.interaction.presentation.PresentationController
import com.zennotor.vcc.android.interaction.transfer.TransferController
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController
import com.zennotor.vcc.android.rest.InteractionClosingReason
import com.zennotor.vcc.android.rest.InteractionClosingReason.ClientForced
import com.zennotor.vcc.android.rest.InteractionClosingReason.SessionManagementTimeout
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionStatusCode.Disconnected_ClientForced
import com.zennotor.vcc.android.rest.InteractionStatusCode.Disconnected_ClientInactivity
import com.zennotor.vcc.android.rest.InteractionStatusCode.Disconnected_SessionExpiration
import com.zennotor.vcc.android.rest.InteractionStatusCode.Disconnected_Technical
import com.zennotor.vcc.android.rest.InteractionStatusCode.Disconnected_Timeout
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState.Finished
import com.zennotor.vcc.shared.interaction.InteractionObjectState.Finishing
import com.zennotor.vcc.shared.interaction.InteractionObjectState.NonInitialized

import java.util.concurrent.TimeoutException

import vfhrx.u

/**
 * Singleton-scoped, so its four event subscriptions are made once, at construction.
 */
@Singleton
class LivebankInteractionTerminator @Inject
constructor(
    private val interactionCallsProvider: InteractionCallsProvider,
    private val interactionObject: IInteractionObject,
    private val safeThreadFactory: ISafeThreadFactory,
    channelsReconnectEventsProvider: ChannelsReconnectEventsProvider,
    externalSessionTerminatedEventStream: Observable<ExternalSessionTerminatedEvent>,
    interactionClosingEventStream: Observable<InteractionClosingEvent>,
    channelErrorEventStream: Observable<ChannelErrorEvent>,
    private val initializationStateProvider: InitializationStateProvider,
    private val interactionStateProvider: InteractionStateProvider,
    private val interactionTypeProvider: InteractionTypeProvider,
    private val initializationFlowController: InitializingFlowController,
    private val interactionMediaTerminator: InteractionMediaTerminator,
    private val sessionObject: ISessionObject,
    private val userInteractorProvider: UserInteractorProvider,
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val holdController: HoldController,
    private val upgradeController: UpgradeController,
    private val transferController: TransferController,
    private val presentationController: PresentationController,
    private val conferenceComponent: ConferenceComponent,
    private val initializingComponent: InitializingComponent,
    private val previewCacheManager: PreviewCacheManager) : InteractionTerminator {

    // Each stream is observed on the Android main thread, so every handler below starts there.
    init {
        channelsReconnectEventsProvider.channelsReconnectFailedEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // In case of reconnection failure, NonInitialized state is proper state
                // 'cause closing interaction will reset the state to the NonInitialized
                closeClientSideInteractionLogic(Disconnected_Timeout)
            }

        externalSessionTerminatedEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { e -> onExternalSessionTerminatedEvent(e) }

        interactionClosingEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { e -> handleExternalInteractionClosingEvent(e) }

        // Unlike the other streams, channel errors go through closeInteraction and its
        // initialization checks; Disconnected_Technical maps to no closing reason, so no server
        // Disconnect follows.
        channelErrorEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { closeInteraction(Disconnected_Technical) }
    }

    // Runs after media shutdown, whether it succeeded or failed. The state goes to Finished and
    // then, in resetInteractionObjectState, to NonInitialized, so observers see Finished before
    // the reset; the initialization state ends as UNINITIALIZED.
    private fun cleanupAfterInteractionClosing() {
        Timber.d(u.a(41790))
        initializingComponent.unsubscribeEvents()
        interactionStateProvider.changeState(Finished)
        holdController.unsubscribeEvents()
        upgradeController.unsubscribeEvents()
        transferController.unsubscribeEvents()
        presentationController.unsubscribeEvents()
        previewCacheManager.deleteFiles()
        resetInteractionObjectState()
        cleanupSessionClosed()
    }

    private fun cleanupSessionClosed() {
        Timber.d(u.a(41791))
        initializationStateProvider
            .changeInitializationState(InitializationStep.UNINITIALIZED)
    }

    // Client-side close shared by every path. The conference is cleared on each call, even when
    // the interaction is already finishing; only a call made while not finishing records the
    // status code, sets Finishing and starts media shutdown.
    private fun closeClientSideInteractionLogic(reason: InteractionStatusCode) {
        conferenceComponent.clear()
        if (!interactionObject.isInteractionAboutFinishing()) {
            interactionObject.interactionStatusCode = reason
            interactionStateProvider.changeState(Finishing)

            // On success the session is closed or restarted through closeLivebankOrRestartSession;
            // on error only the cleanup runs, and neither the livebank nor the session is touched.
            interactionMediaTerminator.closeInteractionMedia()
                .subscribe({
                    Timber.d(u.a(22492))
                    cleanupAfterInteractionClosing()
                    closeLivebankOrRestartSession(reason)
                }, { e ->
                    Timber.e(e, u.a(22457))
                    cleanupAfterInteractionClosing()
                })
            // Called once the subscription is set up, whatever the outcome of the media shutdown.
            DeviceInfoHelper.stopPrintingCpuAndMemoryAndGcStatus()
        } else {
            Timber.w(u.a(41792))
        }
    }

    // With initialization completed or cancelled, a server Disconnect may be sent before the
    // client-side close. While initializing, closing waits until cancellation is possible. In any
    // other state only the initialization state is reset, and the livebank is closed or the
    // session restarted.
    private fun closeInteraction(reason: InteractionStatusCode) {
        Timber.d(u.a(41793), reason)

        // Kotlin's infix `or` does not short-circuit, so both properties are read.
        if (initializationStateProvider.isCompleted or initializationStateProvider.isCancelled) {
            disconnectFromInteractionIfNeeded(reason)
            closeClientSideInteractionLogic(reason)
        } else {
            if (initializationStateProvider.isInitializing) {
                // Wait till user can cancel the initialization
                waitForIntializationCancelReady(reason)
            } else {
                cleanupSessionClosed()
                closeLivebankOrRestartSession(reason)
            }
        }
    }

    private fun closeLivebank(reason: InteractionStatusCode) {
        Timber.d(u.a(41794) + reason)
        userInteractorProvider.mainUserInteractor.closeLivebank(reason)
    }

    /*
       Without a session the livebank is closed. A continuous chat restarts its session,
       unless it was ended by the client, expiration, inactivity, timeout or failed initialization.
     */
    private fun closeLivebankOrRestartSession(statusCode: InteractionStatusCode) {
        // A null or empty session id counts as no session.
        val noSession = sessionObject.sessionId.isNullOrEmpty()
        val chatContinuousChat =
            interactionTypeProvider.type == InteractionType.Chat && applicationConfigurationProvider.isContinousChatEnabled
        // Example: session id present, type Chat, continuous chat enabled, code
        // Disconnected_Technical. The first two tests fail and the code is not in the closing set,
        // so the session restarts; with Disconnected_Timeout the livebank closes instead. With
        // continuous chat off, any code leads to the summary. The type here comes from
        // interactionTypeProvider, while shouldDisconnectFromServer reads it from
        // interactionObject.
        if (noSession) {
            closeLivebank(statusCode)
        } else if (!chatContinuousChat) {
            quitToSummary()
        } else if (chatContinuousChat &&
            (statusCode == Disconnected_ClientForced || statusCode == Disconnected_SessionExpiration || statusCode == Disconnected_ClientInactivity || statusCode == Disconnected_Timeout) ||
            statusCode == InteractionStatusCode.Initialization_Failed
        ) {
            closeLivebank(statusCode)
        } else {
            restartSession()
        }
    }

    /*
       Send <Disconnect> task with ClientForced or SessionManagementTimeout reason only for
       ClientForced or SessionExpiration status codes, when the interaction was initialized
       and it is still ongoing (not in process of finishing).
    */
    private fun disconnectFromInteractionIfNeeded(statusCode: InteractionStatusCode) {

        var interactionClosingReason: InteractionClosingReason? = null
        when (statusCode) {
            Disconnected_ClientForced -> interactionClosingReason = ClientForced
            Disconnected_SessionExpiration -> interactionClosingReason = SessionManagementTimeout
            else -> Timber.w(u.a(41795) + statusCode + u.a(41796))
        }

        // Either the state check or a missing reason ends the method without contacting the
        // server. The state check is true for a NonInitialized interaction outside initialization,
        // or for one already finishing.
        val disconnectNotJustified = isDisconnectNotJustified
        if (disconnectNotJustified || interactionClosingReason == null) {
            Timber.w(u.a(41797) + interactionClosingReason + u.a(41798))
            return
        }

        // Example: a Video interaction with a known id, closed with ClientForced, passes this
        // check, so the server receives Disconnect with ClientForced.
        if (shouldDisconnectFromServer()) {
            interactionCallsProvider.disconnectFromInteraction(interactionClosingReason)
        }
    }

    // Skips closeInteraction, so there is no initialization check and no server Disconnect. A
    // missing status code falls back to Disconnected_Technical.
    private fun handleExternalInteractionClosingEvent(e: InteractionClosingEvent) {
        Timber.d(u.a(41799))
        val interactionStatusCode = e.interactionStatusCode
        if (interactionStatusCode != null) {
            closeClientSideInteractionLogic(interactionStatusCode)
        } else {
            Timber.w(u.a(41800))
            closeClientSideInteractionLogic(Disconnected_Technical)
        }
    }

    // Read as (NonInitialized and not initializing) or already finishing, because && binds tighter
    // than ||.
    private val isDisconnectNotJustified: Boolean
        get() = interactionStateProvider.state == NonInitialized && !initializationStateProvider.isInitializing || interactionObject.isInteractionAboutFinishing()

    private val isInteractionIdNullOrEmpty: Boolean
        get() = interactionObject.getInteractionId().isNullOrEmpty()

    // True only when the thread factory's listener holds a TimeoutException as its recorded
    // throwable.
    private val isUncaughtTimeoutExceptionThrown: Boolean
        get() = (safeThreadFactory.threadThrowableListener.internalThrowableInfo != null
                && safeThreadFactory.threadThrowableListener.internalThrowableInfo is TimeoutException)

    // The early return also skips the conference clearing and the warning that the client-side
    // close would otherwise produce.
    private fun onExternalSessionTerminatedEvent(e: ExternalSessionTerminatedEvent) {
        if (interactionObject.isInteractionAboutFinishing()) {
            return
        }
        Timber.w(u.a(41802) + e)
        closeClientSideInteractionLogic(Disconnected_SessionExpiration)
    }

    private fun quitToSummary() {
        userInteractorProvider.mainUserInteractor.closeLivebankWithSummary()
    }

    // Moves the state on from Finished to NonInitialized and drops the consultant details.
    private fun resetInteractionObjectState() {
        interactionStateProvider.changeState(NonInitialized)
        interactionObject.resetConsultantInformation()
    }

    private fun restartSession() {
        initializingComponent.initializeSession(interactionTypeProvider.type, false)
    }

    // The two warnings only log. The result is false in just two cases: a continuous chat (Chat
    // type with continuous chat enabled), or an uncaught timeout together with a missing
    // interaction id. Example: a Chat with continuous chat off gives isTextOnlyInteraction false,
    // so isMediaInteraction is true and Disconnect is sent unless the timeout case applies.
    private fun shouldDisconnectFromServer(): Boolean {
        var disconnectFromServer = true

        if (isUncaughtTimeoutExceptionThrown) {
            Timber.w(u.a(41803))
        }

        if (isInteractionIdNullOrEmpty) {
            Timber.w(u.a(41804))
        }

        // A continuous chat interaction is not disconnected from the server
        val isTextOnlyInteraction =
            interactionObject.getInteractionType() == InteractionType.Chat
                    && applicationConfigurationProvider.isContinousChatEnabled

        val isMediaInteraction =
            (interactionObject.getInteractionType() == InteractionType.Audio
                    || interactionObject.getInteractionType() == InteractionType.Video
                    || !isTextOnlyInteraction)

        // disconnect from server only for media interactions or chats that are not continuous
        disconnectFromServer = disconnectFromServer && isMediaInteraction

        val disconnectFromServerUnJustified = isUncaughtTimeoutExceptionThrown && isInteractionIdNullOrEmpty

        // Skip the disconnect if a timeout was thrown and the interaction id is missing
        return !disconnectFromServerUnJustified && disconnectFromServer
    }

    // If cancellation is possible, the state is set to CANCELLED and closeInteraction runs again
    // with the same code, so the state is checked again after the change. If it is not possible,
    // or the wait fails, the livebank is closed with Disconnected_Technical rather than the
    // requested code.
    private fun waitForIntializationCancelReady(statusCode: InteractionStatusCode) {
        initializationFlowController.waitForCancellationPossible()
            .subscribe({ cancellationPossible ->
                if (cancellationPossible) {
                    initializationStateProvider.changeInitializationState(CANCELLED)
                    closeInteraction(statusCode)
                } else {
                    Timber.e(u.a(14619))
                    closeLivebank(Disconnected_Technical)
                }
            }) { throwable ->
                Timber.e(throwable, u.a(14623))
                closeLivebank(Disconnected_Technical)
            }
    }

    // Once initialization is done, this sends Disconnect with ClientForced when
    // shouldDisconnectFromServer allows it.
    override fun closeClientForced() {
        closeInteraction(Disconnected_ClientForced)
    }

    // Maps to the SessionManagementTimeout reason for a server Disconnect.
    override fun closeSessionExpired() {
        closeInteraction(Disconnected_SessionExpiration)
    }
}
