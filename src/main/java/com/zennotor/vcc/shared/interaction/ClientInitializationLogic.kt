/*
 * Runs the client side of session start-up as a chain of callbacks: create a mobile session, then
 * download client app settings, then text resources, then run a network test. The test result
 * becomes a TechnicalVerificationPassedEvent. A subscription made in initSession either reports
 * the problems found to a listener or creates the interaction. Each network request also starts a
 * 35-second timer, which publishes a SessionInitializationFailedEvent if that request's completion
 * flag is still false when it fires. Progress is kept in InitializationStateProvider, and every
 * step checks isCancelled before starting the next one. start() throws unless the
 * technical-verification-failed listener has already been set.
 */
package com.zennotor.vcc.shared.interaction

import android.content.Context
import android.os.Build
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.util.Action2
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider
import com.zennotor.vcc.android.events.initialization.ClientAppSettingsEvent
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent
import com.zennotor.vcc.android.events.interaction.initialization.CancelInitializationEvent
import com.zennotor.vcc.android.events.interaction.initialization.InitializationLogicEvent
import com.zennotor.vcc.android.events.mbank.interaction.InteractionExistsDisconnectOtherQuestionEvent
import com.zennotor.vcc.android.events.technicalverification.TechnicalVerificationPassedEvent
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.NetworkConnectionTester
import com.zennotor.vcc.android.helpers.PermissionHelper
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO
import com.zennotor.vcc.android.rest.ClientMediaEngine
import com.zennotor.vcc.android.rest.ClientPlatform
import com.zennotor.vcc.android.rest.ClientTechInformation
import com.zennotor.vcc.android.rest.CreateSessionErrorCode
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.ResourcesDTO
import com.zennotor.vcc.android.rest.VccCreateMobileSessionDTO
import com.zennotor.vcc.android.rest.VccSessionDTO
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.IWaitForNotificationEventFactory
import com.zennotor.vcc.shared.communication.service.IConfigurationService
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.media.video.ICameraProvider
import java.util.concurrent.TimeUnit
import vfhrx.u

/**
 * Singleton, so the progress flags and subscriptions below are shared by every start() on this
 * instance. resetInitialization only resets the session object and the initialization step; it
 * leaves these fields as they are.
 */
@Singleton
class ClientInitializationLogic @Inject constructor(
    private val context: Context?,
    private val interactionConfig: InteractionConfig,
    private val interactionCallsProvider: InteractionCallsProvider,
    private val sessionObject: ISessionObject,
    private val clientSessionService: IVccClientSessionService,
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val configurationService: IConfigurationService,
    private val textResourcesProvider: ITextResourcesProvider,
    private val waitForNotificationEventFactory: IWaitForNotificationEventFactory,
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val cancelInitializationEventStream: Observable<CancelInitializationEvent>,
    private val technicalVerificationPassedEventStream: Observable<TechnicalVerificationPassedEvent>,
    private val cameraProvider: ICameraProvider,
    private val clientSystemInfoProvider: IClientSystemInfoProvider,
    private val staticAdProvider: IStaticAdProvider,
    private val videoAdProvider: IVideoAdProvider,
    private val vp8ConfigurationProvider: IVp8ConfigurationProvider,
    private val iClientInitializationLogicExtension: IClientInitializationLogicExtension,
    private val interactionStateProvider: InteractionStateProvider,
    private val initializationStateProvider: InitializationStateProvider,
    private val connectionInfo: ConnectionInfo,
    private val interactionTypeProvider: InteractionTypeProvider
) : IClientInitializationLogic {

    // Set to true only when text resources arrive, not when app settings arrive.
    // hasFinishedAppSettingsDownloading returns this value.
    private var afterAppSettingsDownloading: Boolean = false
    // Set inside the network diagnostic callback, after the device compatibility check;
    // hasFinishedTechnicalVerification returns it.
    private var afterTechnicalVerification: Boolean = false
    // set once the corresponding request has completed (successfully or not), checked by the network timeout timer
    private var flagAppSettingsDownloaded = false
    private var flagMobileSessionCreated = false
    private var flagTextResourcesDownloaded = false
    // Stored by the diagnostic callback. createInteraction dereferences it with !!, so the network
    // test must have completed before an interaction is created.
    private var networkDiagnosticResults: NetworkDiagnosticResults? = null
    // Disposed and replaced on each initSession call, so at most one cancel handler is live at a
    // time.
    private var cancelInitializationSubscription: Disposable? = null
    private var technicalVerificationPassedSubscription: Disposable? = null
    // Must be non-null before start(), which throws otherwise. It is invoked with the problem set
    // and the test result when verification finds problems.
    internal var onTechnicalVerificationFailedListener: Action2<Set<TechnicalProblem>, NetworkDiagnosticResults>? =
        null
    // Filled by the inject(this) call in start(). Reading it earlier, for example through
    // setClientMediaEngine, throws because the lateinit field is unset.
    @Inject
    lateinit var webRtcController: WebRtcController
    // Read once at construction; the !! throws if the config returns null, so the instance cannot
    // be created without this setting.
    private val useContinousChatModel: Boolean = interactionConfig.useContinousChatModel()!!

    // Callback given to NetworkConnectionTester. It collects problems for the current interaction
    // type and always ends by publishing the event. Example: a Video interaction with no front
    // camera on mobile data yields {NO_FRONT_CAMERA, MOBILE_DATA_CONNECTION}.
    internal var networkDiagnosticResultsAction = Action1<NetworkDiagnosticResults> { testResult ->
        val technicalProblems = HashSet<TechnicalProblem>()
        try {
            this.networkDiagnosticResults = testResult
            // The media engine is written into the results before they are handed to
            // DeviceInfoHelper, so the stored object already carries the choice.
            setClientMediaEngine(networkDiagnosticResults)
            DeviceInfoHelper.setNetworkDiagnosticResults(networkDiagnosticResults)
            Timber.d(u.a(14366), networkDiagnosticResults)
            val checkDeviceCompatibility = checkDeviceCompatibility()

            // Device compatibility only counts as a problem for Video; Audio and Chat pass on
            // low-end devices.
            if (interactionConfig.interactionType == InteractionType.Video && !checkDeviceCompatibility) {
                technicalProblems.add(TechnicalProblem.LOW_END_DEVICE)
            }
            afterTechnicalVerification = true
            if (interactionConfig.interactionType == InteractionType.Video && !cameraProvider.hasFrontCamera())
                technicalProblems.add(TechnicalProblem.NO_FRONT_CAMERA)
            if (shouldShowQualityWarning(testResult)) {
                technicalProblems.add(TechnicalProblem.NO_TCP_CONNECTION)
            }
            if (!isNetworkSpeedGoodEnough(testResult)) {
                technicalProblems.add(TechnicalProblem.SLOW_NETWORK)
            }
            if (connectionInfo.isConnectedMobile) {
                technicalProblems.add(TechnicalProblem.MOBILE_DATA_CONNECTION)
            }
            // The microphone permission is checked for every type except Chat, and only when the
            // config asks for it during verification.
            if (interactionConfig.interactionType != InteractionType.Chat) {
                if (interactionConfig.askMicrophonePermissionDuringVerification) {
                    if (!PermissionHelper.has(u.a(14367))) {
                        technicalProblems.add(TechnicalProblem.NO_AUDIO_PERMISSION)
                    }
                }
            }
            if (interactionConfig.interactionType == InteractionType.Video) {
                if (interactionConfig.askCameraPermissionDuringVerification) {
                    if (!PermissionHelper.has(u.a(14368))) {
                        technicalProblems.add(TechnicalProblem.NO_CAMERA_PERMISSION)
                    }
                }
            }
        } catch (t: Exception) {
            // Any exception stops further checks, but the problems already added are still
            // published below, so subscribers always receive an event.
            Timber.e(t, u.a(14369))
        }

        // Consumed by the subscription set up in initSession, which decides whether to create the
        // interaction or to report problems.
        interactionEventAggregator.publish(TechnicalVerificationPassedEvent(technicalProblems, testResult))
    }

    // Builds the create-session payload from device facts: local IP, the OS prefix plus Android
    // release, screen resolution, device model and init params from the app configuration.
    private fun buildCreateSessionRequest(): VccCreateMobileSessionDTO {

        Timber.d(u.a(49437))

        val createSession = VccCreateMobileSessionDTO()

        createSession.clientIpAddress = DeviceInfoHelper.getLocalIpAddress()
        createSession.version = interactionConfig.version

        val clientTechInformation = ClientTechInformation()
        clientTechInformation.operatingSystem = "${u.a(49438)}${Build.VERSION.RELEASE}"
        val screenResolution = clientSystemInfoProvider.screenResolution
        clientTechInformation.resolution = screenResolution.toString()
        // The device model, with one substring replaced, goes into the webBrowser field; the
        // platform is fixed to MobileAndroid.
        clientTechInformation.webBrowser = Build.MODEL.replace(u.a(49440), u.a(49441))
        clientTechInformation.platform = ClientPlatform.MobileAndroid

        createSession.clientTechInformation = clientTechInformation
        createSession.initParams = applicationConfigurationProvider.getInitParams()

        // Side effect: the screen resolution is also recorded as the video resolution.
        DeviceInfoHelper.setVideoResolution(screenResolution)
        Timber.d("${u.a(49442)}$createSession")

        return createSession
    }

    private fun checkDeviceCompatibility(): Boolean {

        return DeviceInfoHelper.checkDeviceCompatibility()
    }

    // Does nothing once cancelled. Otherwise it shows the waiting view and requests the
    // interaction; a null type is passed through to the calls provider unchanged.
    private fun createInteraction(interactionType: InteractionType? = null) {

        Timber.d("${u.a(49443)}$interactionType${u.a(49444)}${isCancelled()}")

        if (!isCancelled()) {

            interactionEventAggregator.publish(InitializationLogicEvent(InitializationLogicEvent.Type.SHOW_WAITING_VIEW))

            Timber.d(u.a(49445))

            // The awaiter is built with its callback first. The apply block then sends the
            // createInteraction request, and waitAsync is called on the same awaiter afterwards.
            // Once the state reaches InitializationInProgress, the step is set to COMPLETED.
            waitForNotificationEventFactory.getAwaitForStateChanged(InteractionObjectState.InitializationInProgress) {
                setState(InitializationStateProvider.InitializationStep.COMPLETED)
                waitForConversation()
            }.apply {
                // Throws if the network test has not stored its results yet.
                interactionCallsProvider.createInteraction(networkDiagnosticResults!!, interactionType).subscribe()
            }.waitAsync()
        }
    }

    // Watchdog for one critical request. It fires once and runs the callback only if that request
    // has not completed by then.
    private fun createNetworkTimeoutTimer(
        criticalRequest: CriticalRequest,
        callback: () -> Unit
    ) {
        // Called inside the timer, so it reads the flag's value at expiry, not at the time the
        // timer starts.
        fun mapToFlag(criticalRequest: CriticalRequest) =
            when (criticalRequest) {
                CriticalRequest.CREATEMOBILESESSION -> flagMobileSessionCreated
                CriticalRequest.CLIENTAPPSETTINGS -> flagAppSettingsDownloaded
                CriticalRequest.TEXTRESOURCES -> flagTextResourcesDownloaded
            }

        Timber.d("${u.a(49446)}${criticalRequest.name}${u.a(49447)}$callback")

        // Example: the settings request fails after 10 seconds. Its error handler sets the flag
        // and publishes the failure, so at 35 seconds the flag is true and nothing more happens.
        // With no reply at all the flag stays false, and the timeout publishes the failure.
        Observable.timer(35, TimeUnit.SECONDS)
            .subscribe {
                val flag = mapToFlag(criticalRequest)
                Timber.w("${u.a(27325)}$criticalRequest${u.a(27326)}$flag${u.a(27327)}$callback")
                if (!flag) {
                    callback()
                }
            }
    }

    // Reached only after a session was created without an error code and before any cancellation.
    private fun getSettings() {

        Timber.d(u.a(49448))

        configurationService.getClientAppSettings(
            Action1(::onClientAppSettingsReceived),
            Action1(::onClientAppSettingsError)
        )
        // The timer starts after the request is issued; either the error handler or the timeout
        // reports a failure, depending on which comes first.
        createNetworkTimeoutTimer(CriticalRequest.CLIENTAPPSETTINGS) {
            publishSessionInitializationFailedEvent()
        }
    }

    private fun getTextResources() {

        Timber.d(u.a(49449))

        configurationService.getClientTextResources(
            Action1(::onTextResourcesReceived),
            Action1(::onTextResourcesError)
        )

        createNetworkTimeoutTimer(CriticalRequest.TEXTRESOURCES) {
            publishSessionInitializationFailedEvent()
        }
    }

    // Returns true when the caller must stop. A null code or any code other than None publishes a
    // failure carrying the code and the exception; None returns false and initialization
    // continues.
    private fun handleCreateSessionErrorCode(
        errorCode: CreateSessionErrorCode?,
        exception: Exception?
    ): Boolean {

        Timber.d("${u.a(49450)}$errorCode${u.a(49451)}$errorCode")

        return when (errorCode) {

            // The exception path of createMobileSession calls this with a null code, which is why
            // null counts as a failure.
            null -> {
                interactionEventAggregator.publish(
                    SessionInitializationFailedEvent(
                        exception,
                        errorCode,
                        null
                    )
                )
                true
            }
            CreateSessionErrorCode.None -> false
            else -> {
                interactionEventAggregator.publish(
                    SessionInitializationFailedEvent(
                        exception,
                        errorCode,
                        null
                    )
                )
                true
            }
        }
    }

    // Subscribes to the cancel and verification events, then sends the create-session request that
    // starts the settings, resources and network-test chain.
    private fun initSession() {

        Timber.d(u.a(49452))

        // Subscribed before any request is sent, so the events raised later in this chain find a
        // subscriber. These subscriptions are made again on every initSession call, replacing
        // the previous ones.
        cancelInitializationSubscription?.dispose()
        cancelInitializationSubscription = cancelInitializationEventStream
            .subscribe {
                setState(InitializationStateProvider.InitializationStep.CANCELLED)
            }

        technicalVerificationPassedSubscription?.dispose()
        technicalVerificationPassedSubscription = technicalVerificationPassedEventStream
            .subscribe {
                // With the continuous chat model, verification only marks the session initialized;
                // problems are ignored and no interaction is created here.
                if (useContinousChatModel) {
                    setState(InitializationStateProvider.InitializationStep.SESSION_INITIALIZED)
                } else {
                    val hasTechnicalProblems = it.technicalProblems.isNotEmpty()
                    // Problems go to the listener unless the extension disables technical setup.
                    // Example: {SLOW_NETWORK} with setup enabled calls the listener; an empty set,
                    // or setup disabled, creates the interaction.
                    if (
                        !iClientInitializationLogicExtension.disablePerformTechnicalSetup() &&
                        hasTechnicalProblems
                    ) {
                        notifyOnTechnicalVerificationFailedListener(
                            it.technicalProblems,
                            it.testResult
                        )
                    } else {
                        createInteraction()
                    }
                }
            }

        clientSessionService.createMobileSession(buildCreateSessionRequest(),
            Action1<VccSessionDTO> { sessionDTO ->
                flagMobileSessionCreated = true

                // The flag is set before checking the error code, so a reply carrying an error
                // does not also trigger the timeout failure.
                if (handleCreateSessionErrorCode(sessionDTO.errorCode, null)) {
                    return@Action1
                }
                // After cancellation the session object is left untouched and settings are not
                // requested, so the chain stops here.
                if (!isCancelled()) {
                    sessionObject.init(sessionDTO)
                    getSettings()
                }
            }, Action1<Exception> {
                Timber.e(it, u.a(8318))
                // Publishes the failure first, then marks the request done so the timer stays
                // silent.
                handleCreateSessionErrorCode(null, it)
                flagMobileSessionCreated = true
            })

        // Timer for the create-session request, started right after the request is sent.
        createNetworkTimeoutTimer(CriticalRequest.CREATEMOBILESESSION) {
            publishSessionInitializationFailedEvent()
        }
    }

    private fun initializeStaticAdProvider() {

        Timber.d(u.a(49453))
        // Both ad providers are initialized during start(), before the session request is sent.
        staticAdProvider.initialize()
    }

    private fun initializeVideoAdProvider() {
        Timber.d(u.a(49454))

        // Gets the network type and screen resolution from the system info provider.
        videoAdProvider.initialize(
            clientSystemInfoProvider.getNetworkType(),
            clientSystemInfoProvider.getScreenResolution()
        )
    }

    // Read before each chain step; cancelInitialization or a CancelInitializationEvent sets it.
    private fun isCancelled() =

        initializationStateProvider.isCancelled

    // Always true when the configuration omits diagnostics. A speed of zero or less also passes,
    // and so does Chat. Audio and Video need a speed strictly above their configured threshold.
    // Example: Video at 500 against a threshold of 500 fails, which adds SLOW_NETWORK.
    private fun isNetworkSpeedGoodEnough(networkDiagnosticResults: NetworkDiagnosticResults): Boolean {
        return if (applicationConfigurationProvider.omitTechnicalSetupDiag()) {
            true
        } else {
            val interactionType = interactionConfig.interactionType
            val kiloBytesPerSec = networkDiagnosticResults.kiloBytesPerSec

            if (kiloBytesPerSec <= 0) {
                true
            } else {
                when (interactionType) {
                    InteractionType.Chat -> true
                    InteractionType.Audio -> kiloBytesPerSec > applicationConfigurationProvider.networkSpeedRequiredAudioOnlyKbps
                    InteractionType.Video -> kiloBytesPerSec > applicationConfigurationProvider.networkSpeedRequiredAudioVideoKbps
                }
            }
        }
    }

    // Sets SESSION_INITIALIZED before calling the listener, so the listener sees that step. A null
    // listener is skipped.
    private fun notifyOnTechnicalVerificationFailedListener(
        technicalProblems: Set<TechnicalProblem>,
        testResult: NetworkDiagnosticResults
    ) {

        Timber.d("${u.a(49457)}$technicalProblems${u.a(49458)}$testResult")

        setState(InitializationStateProvider.InitializationStep.SESSION_INITIALIZED)
        onTechnicalVerificationFailedListener?.let {
            it.call(technicalProblems, testResult)
        }
    }

    // Marks the request done so the timer stays silent, then publishes the failure with the
    // exception.
    private fun onClientAppSettingsError(e: Exception) {
        Timber.w(e, u.a(49459))
        flagAppSettingsDownloaded = true

        interactionEventAggregator.publish(SessionInitializationFailedEvent(e, null, null))
    }

    // Remote settings are stored before text resources are requested, so later steps read the
    // downloaded configuration.
    private fun onClientAppSettingsReceived(clientAppSettings: ClientAppSettingsDTO) {
        flagAppSettingsDownloaded = true
        Timber.d("${u.a(49460)}$clientAppSettings")

        applicationConfigurationProvider.setRemoteSettings(clientAppSettings)

        if (!isCancelled()) {
            getTextResources()
        }

    }

    // Same handling as the settings error: mark the request done, then publish the failure.
    private fun onTextResourcesError(e: Exception) {
        Timber.d("${u.a(49461)}$e")
        flagTextResourcesDownloaded = true
        interactionEventAggregator.publish(SessionInitializationFailedEvent(e, null, null))
    }

    // Last download step. It stores the resources, sets the flag read by
    // hasFinishedAppSettingsDownloading, and publishes ClientAppSettingsEvent before the network
    // test starts.
    private fun onTextResourcesReceived(textResources: ResourcesDTO) {

        Timber.d("${u.a(49462)}$textResources")

        flagTextResourcesDownloaded = true

        textResourcesProvider.setTextResources(textResources)
        afterAppSettingsDownloading = true

        interactionEventAggregator.publish(ClientAppSettingsEvent())

        if (!isCancelled()) {
            performTechnicalSetup()
        }
    }

    // A new tester is created on each call; its result arrives in networkDiagnosticResultsAction.
    private fun performTechnicalSetup() {
        Timber.d(u.a(49463))

        NetworkConnectionTester(applicationConfigurationProvider, interactionConfig)
            .performNetworkTest(networkDiagnosticResultsAction)
    }

    // Used only by the timeout timers. All fields are null, unlike error-path failures, which
    // carry an exception or a code.
    private fun publishSessionInitializationFailedEvent() {
        Timber.w(u.a(49464))
        interactionEventAggregator.publish(SessionInitializationFailedEvent(null, null, null))
    }

    // Picks the transport. Raw TCP wins unless HTTP tunnelling is forced, then WebSocket, then
    // HTTP. WebRTC, if available, overrides all three. Example: TCP available, no forcing and no
    // WebRTC gives Vp8Tcp; TCP missing and WebSocket available gives Vp8Wss.
    private fun setClientMediaEngine(networkDiagnosticResults: NetworkDiagnosticResults?) {

        val wskEnabled: Boolean
        var vp8TcpEnabled: Boolean
        val vp8HttpEnabled: Boolean

        // The !! throws on null input; the diagnostic callback passes the results it has just
        // stored.
        if (networkDiagnosticResults!!.tcpConnectionAvailable && !applicationConfigurationProvider.getForceHttpTunelling()) {
            wskEnabled = false
            vp8TcpEnabled = true
            vp8HttpEnabled = false
        } else if (networkDiagnosticResults.websocketConnectionAvailable) {
            wskEnabled = true
            vp8TcpEnabled = false
            vp8HttpEnabled = false
        } else {
            wskEnabled = false
            vp8TcpEnabled = false
            vp8HttpEnabled = true
        }

        // Within WebRTC, UDP is preferred, then TLS when the transport is secured, and TCP
        // otherwise.
        if (webRtcController.isWebRtcAvailable()) {
            if (webRtcController.isUdpAvailable()) {
                networkDiagnosticResults.clientMediaEngine = ClientMediaEngine.WebRtcUdp
            } else if (webRtcController.isSecuredTransport()) {
                networkDiagnosticResults.clientMediaEngine = ClientMediaEngine.WebRtcTls
            } else {
                networkDiagnosticResults.clientMediaEngine = ClientMediaEngine.WebRtcTcp
            }
        } else if (vp8TcpEnabled) {
            networkDiagnosticResults.clientMediaEngine = ClientMediaEngine.Vp8Tcp
        } else if (wskEnabled) {
            networkDiagnosticResults.clientMediaEngine = ClientMediaEngine.Vp8Wss
        } else if (vp8HttpEnabled) {
            networkDiagnosticResults.clientMediaEngine = ClientMediaEngine.Vp8Http
        } else {
            networkDiagnosticResults.clientMediaEngine = ClientMediaEngine.None
        }
    }

    // Warns only when the warning is enabled in the configuration, the interaction is not Chat,
    // and the raw TCP connection is unavailable.
    private fun shouldShowQualityWarning(testResult: NetworkDiagnosticResults): Boolean {
        return applicationConfigurationProvider.isLowQualityConnectionInformationEnabled() &&
                interactionConfig.interactionType != InteractionType.Chat && !testResult.isRawTCPConnectionAvailable
    }

    // Runs from the createInteraction awaiter right after COMPLETED is set; it only logs.
    private fun waitForConversation() {

        Timber.d(u.a(49466))
    }

    // Only changes the state. Requests already in flight still finish, and their callbacks check
    // isCancelled before moving on.
    override fun cancelInitialization() {

        Timber.d(u.a(49467))

        setState(InitializationStateProvider.InitializationStep.CANCELLED)
    }

    // Continues with a null interaction type.
    override fun continueInitialization() {

        Timber.d(u.a(49468))

        continueInitialization(null)
    }

    // True only after text resources have been received, which is one step later than app
    // settings.
    override fun hasFinishedAppSettingsDownloading(): Boolean {

        return afterAppSettingsDownloading
    }

    override fun hasFinishedTechnicalVerification(): Boolean {

        return afterTechnicalVerification
    }

    override fun isCustomerPartyInitialized() =

        initializationStateProvider.isCustomerPartyInitialized

    override fun isInitializationFinished(): Boolean {
        return initializationStateProvider.isCompleted
    }

    // In progress if the provider reports interaction initialization, general initialization, or
    // that technical verification is possible.
    override fun isInitializationInProgress(): Boolean {
        return initializationStateProvider.isInteractionInitializing
                || initializationStateProvider.isInitializing
                || initializationStateProvider.isTechnicalVerificationPossible
    }

    override fun isInitializationUninitialized(): Boolean {
        return initializationStateProvider.isUninitialized
    }

    // Resets the session object and the step; the progress flags and subscriptions held here keep
    // their values.
    override fun resetInitialization() {
        Timber.d(u.a(49472))
        sessionObject.reset()
        setState(InitializationStateProvider.InitializationStep.UNINITIALIZED)
    }

    override fun setInteractionType(interactionType: InteractionType) {
        interactionTypeProvider.type = interactionType
    }

    override fun setOnTechnicalVerificationFailedListener(onTechnicalVerificationFailedListener: Action2<Set<TechnicalProblem>, NetworkDiagnosticResults>) {
        Timber.d("${u.a(49476)}$onTechnicalVerificationFailedListener")
        this.onTechnicalVerificationFailedListener = onTechnicalVerificationFailedListener
    }

    internal fun setState(newStateProvider: InitializationStateProvider.InitializationStep) {
        this.initializationStateProvider.changeInitializationState(newStateProvider)
    }

    // Order matters: the listener check, then the state, then injection so webRtcController exists
    // before its initialize call, then the providers, then the session chain.
    override fun start() {
        Timber.d(u.a(49479))

        if (onTechnicalVerificationFailedListener == null) throw RuntimeException(u.a(49482))

        setState(InitializationStateProvider.InitializationStep.SESSION_INITIALIZATION)
        Timber.d(u.a(49480))

        // Must run before webRtcController.initialize and before any use of webRtcController in
        // setClientMediaEngine.
        InjectionCoreContext.getCoreComponent().inject(this)
        initializeStaticAdProvider()
        initializeVideoAdProvider()
        vp8ConfigurationProvider.initialize()
        webRtcController.initialize()
        initSession()
    }

    // Has three outcomes. A joinable interaction continues initialization with the given type. An
    // existing interaction that cannot be joined publishes a question event. No interaction, a
    // null reply or an error runs nextAction.
    override fun verifyInteractionExists(interactionType: InteractionType, nextAction: Action0) {

        interactionCallsProvider.verifyInteractionExists(Action1<ExistingInteractionInfoDTO?> {

            Timber.d(u.a(20595), it)

            if (it != null && it.interactionExists) {
                Timber.d(u.a(20597))
                if (it.canJoinInteraction) {

                    Timber.d(u.a(20598))

                    // joining existing interaction is a valid option
                    interactionStateProvider.changeState(InteractionObjectState.InitializationInProgress)
                    // The interaction state is changed first. continueInitialization acts only
                    // when technical verification is possible, and the step is then set to
                    // COMPLETED regardless.
                    continueInitialization(interactionType)
                    setState(InitializationStateProvider.InitializationStep.COMPLETED)
                } else {
                    // active interaction exists but cannot be joined
                    Timber.d(u.a(20599))
                    interactionEventAggregator.publish(InteractionExistsDisconnectOtherQuestionEvent(interactionType))
                }
            } else {
                Timber.d(u.a(20600))
                nextAction.call()
            }
        }, Action1<Throwable?> {
            Timber.w(it, u.a(20688))
            nextAction.call()
        })
    }

    // Does nothing unless the provider reports that technical verification is possible. Otherwise
    // it moves to INTERACTION_INITIALIZATION and creates the interaction.
    override fun continueInitialization(interactionType: InteractionType?) {
        Timber.d("${u.a(49469)}$interactionType${u.a(49470)}$initializationStateProvider")

        if (initializationStateProvider.isTechnicalVerificationPossible) {
            setState(InitializationStateProvider.InitializationStep.INTERACTION_INITIALIZATION)

            createInteraction(interactionType)
        }
    }

    // Each value maps to one completion flag in createNetworkTimeoutTimer's mapToFlag.
    enum class CriticalRequest {
        CREATEMOBILESESSION,
        CLIENTAPPSETTINGS,
        TEXTRESOURCES
    }
}
