/*
 * Runs a technical check before an interaction. It measures the network through
 * NetworkConnectionTester, then checks the device, connection type, camera, streaming and speed
 * against the configured interaction type to build a list of TechnicalProblem values.
 * startTechnicalVerification drives the flow: the network-test callback feeds
 * startTechnicalVerificationTests, and the problems and results then go to
 * notifyTechnicalVerificationFinished. That method picks a ClientMediaEngine, stores the results,
 * and informs the results-ready callback and every attached listener before the Single succeeds.
 * The running and finished flags, the listener list and the last results are mutable state held in
 * this singleton.
 */
package com.zennotor.vcc.android.components.initializing.technicalverification

import android.content.res.Resources
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.R
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo
import com.zennotor.vcc.android.components.initializing.callbacks.TechnicalVerificationListener
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.NetworkConnectionTester
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.ClientMediaEngine
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import com.zennotor.vcc.shared.interaction.TechnicalProblem
import vfhrx.u

/**
 * A single injected instance, so its flags, listeners and stored results are shared by every
 * caller that receives it.
 */
@Singleton
class LivebankTechnicalVerificationComponent @Inject constructor(@Named("model_id") private val deviceModelId: String,
                                                                 private val connectionInfo: ConnectionInfo,
                                                                 private val webRtcController: WebRtcController,
                                                                 private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
                                                                 interactionConfig: InteractionConfig,
                                                                 androidResources: Resources) : TechnicalVerificationComponent {

    /**
     * Set true when a run completes or fails; no path here resets it to false.
     */
    private var technicalVerificationFinished: Boolean = false

    /**
     * True from the start of the Single's subscription body until the finished or failure
     * notification.
     */
    private var technicalVerificationRunning: Boolean = false

    /**
     * Listeners are notified in attach order; attaching the same instance twice makes it notified
     * twice, and remove drops only the first occurrence.
     */
    private var technicalVerificationListeners: MutableList<TechnicalVerificationListener> = mutableListOf()

    /**
     * Only one results-ready callback is held; attaching another replaces the earlier one.
     */
    private var technicalVerificationFinishedListener: ((NetworkDiagnosticResults) -> Unit)? = null

    /**
     * Holds the last diagnostic results, with the media engine already chosen; null until a run
     * finishes.
     */
    override var networkDiagnosticResult: NetworkDiagnosticResults? = null
        private set

    /**
     * Created on the first run, so constructing the component does no network setup.
     */
    private val connectionTester: NetworkConnectionTester by lazy {
        NetworkConnectionTester(applicationConfigurationProvider, interactionConfig)
    }

    /**
     * Config flag that enables the NO_TCP_CONNECTION check; read once, then cached.
     */
    private val lowQualityServerConnectionDetected: Boolean by lazy {
        applicationConfigurationProvider.isLowQualityConnectionInformationEnabled
    }

    /**
     * Speed thresholds from config are read on first use and reused for every later run.
     */
    private val networkSpeedThresholdAudio by lazy {
        applicationConfigurationProvider.networkSpeedRequiredAudioOnlyKbps
    }

    private val networkSpeedThresholdVideo by lazy {
        applicationConfigurationProvider.networkSpeedRequiredAudioVideoKbps
    }

    /**
     * Model IDs from the lowEndDevices string array; matched by exact string equality against
     * deviceModelId.
     */
    private val devicesBlackList: List<String> = androidResources.getStringArray(R.array.lowEndDevices).toList()

    /**
     * Fixed at construction, so every run tests against the interaction type configured when this
     * singleton was built.
     */
    private val nextInteractionType: InteractionType = interactionConfig.interactionType


    private fun notifyTechnicalVerificationFailure(throwable: Throwable) {
        Timber.d(u.a(24999) + throwable)
        technicalVerificationFinished = true
        technicalVerificationRunning = false

        technicalVerificationListeners.forEach { it.onTechnicalVerificationError(throwable) }
    }

    /**
     * The device fails when any check is true; || short-circuits, so the later checks and their
     * logs are skipped once the blacklist matches.
     */
    private fun assertMinimumHardwareRequirementsPassed(deviceModelId: String): Boolean {
        val inBlackList = checkDeviceOnBlacklist(deviceModelId) || checkDeviceOpenGlSupportTooLow() || checkProcessingCoresCountTooSmall()

        Timber.d(u.a(24978) + inBlackList + u.a(24979) + deviceModelId)
        return !inBlackList
    }

    private fun checkDeviceOnBlacklist(deviceModelId: String): Boolean {
        val deviceOnBlacklist = devicesBlackList.contains(deviceModelId)
        Timber.d(u.a(24993) + deviceOnBlacklist + u.a(24994) + deviceModelId + u.a(24995) + devicesBlackList)
        return deviceOnBlacklist
    }

    private fun checkDeviceOpenGlSupportTooLow(): Boolean = false.also { openGlSupportLowered ->
        Timber.d(u.a(24996))
    }

    private fun checkProcessingCoresCountTooSmall(): Boolean = false.also { coresCountTooLow ->
        Timber.d(u.a(24997) + coresCountTooLow)
    }

    /**
     * Reuses the low-end blacklist: a blacklisted device counts as having camera problems only for
     * Video; for Audio or Chat this test passes.
     */
    private fun assertCameraAvailableTestPassed(deviceModelId: String, interactionType: InteractionType): Boolean {

        val hasDeviceCameraProblems = interactionType == InteractionType.Video && checkDeviceOnBlacklist(deviceModelId)

        Timber.d(u.a(24975) + hasDeviceCameraProblems + u.a(24976) + deviceModelId + u.a(24977) + interactionType)
        return !hasDeviceCameraProblems
    }

    /**
     * Returns true when the connection is mobile data, so true means a problem; the caller adds
     * MOBILE_DATA_CONNECTION on true.
     */
    private fun assertNonCellularConnection(): Boolean {
        val connectedMobile = connectionInfo.isConnectedMobile
        Timber.d(u.a(24986) + connectedMobile + u.a(24987) + connectionInfo.getConnectionInfo() + u.a(24988))

        return connectedMobile
    }

    private fun assertStreamingQualityTestPassed(lowQualityConnectionInformationEnabled: Boolean,
                                                 rawTCPConnectionAvailable: Boolean,
                                                 interactionType: InteractionType): Boolean {

        // Fails only when the flag is on, the interaction is not Chat, and no raw TCP connection
        // exists; e.g. flag on, Video, no TCP gives true here and the method returns false.
        val hasNoTCPConnectionForStreaming = lowQualityConnectionInformationEnabled && interactionType != InteractionType.Chat && !rawTCPConnectionAvailable
        Timber.d(u.a(24989) + hasNoTCPConnectionForStreaming + u.a(24990) + lowQualityConnectionInformationEnabled +
                u.a(24991) + rawTCPConnectionAvailable + u.a(24992) + interactionType)
        return !hasNoTCPConnectionForStreaming
    }

    private fun assertNetworkSpeedTestPassed(networkResultKbps: Int,
                                             networkSpeedThresholdChat: Int = 0,
                                             networkSpeedThresholdAudio: Int,
                                             networkSpeedThresholdVideo: Int,
                                             interactionType: InteractionType): Boolean {

        // The Chat threshold defaults to 0 and the caller here does not pass it, so Chat passes
        // for any non-negative result; e.g. a Video threshold of 500 with 450 measured fails.
        val networkConditionPassed = when (interactionType) {
            InteractionType.Chat -> networkResultKbps >= networkSpeedThresholdChat
            InteractionType.Audio -> networkResultKbps >= networkSpeedThresholdAudio
            InteractionType.Video -> networkResultKbps >= networkSpeedThresholdVideo
        }
        Timber.d(u.a(24980) + networkConditionPassed + u.a(24981) + interactionType + u.a(24982) + networkResultKbps +
                u.a(24983) + u.a(24984) + networkSpeedThresholdAudio + u.a(24985) + networkSpeedThresholdVideo)
        return networkConditionPassed
    }

    /**
     * Results are stored and the engine chosen before the callback runs, so the callback sees
     * networkDiagnosticResult and clientMediaEngine already set.
     */
    private fun notifyNetworkResultsReady(networkDiagnosticResults: NetworkDiagnosticResults) {
        Timber.d(u.a(24998) + networkDiagnosticResults)
        networkDiagnosticResult = networkDiagnosticResults

        setClientMediaEngine(networkDiagnosticResults)
        DeviceInfoHelper.setNetworkDiagnosticResults(networkDiagnosticResults)

        technicalVerificationFinishedListener?.invoke(networkDiagnosticResults)
    }

    /**
     * Results are published and the engine set before the flags change and before listeners get
     * onTechnicalVerificationFinished.
     */
    internal fun notifyTechnicalVerificationFinished(networkDiagnosticResults: NetworkDiagnosticResults, technicalProblems: List<TechnicalProblem>) {
        Timber.d(u.a(25000) + technicalProblems)
        notifyNetworkResultsReady(networkDiagnosticResults)

        technicalVerificationFinished = true
        technicalVerificationRunning = false

        technicalVerificationListeners.forEach {
            it.onTechnicalVerificationFinished(technicalProblems, networkDiagnosticResults)
        }
    }

    /**
     * Picks the engine by precedence and writes it into the passed results object. Forced HTTP
     * tunnelling gives Vp8Http. Otherwise WebRTC gives UDP, then TLS if the transport is secured,
     * then TCP. Without WebRTC it is Vp8Wss if websockets work, else Vp8Tcp. E.g. no forced
     * tunnelling, WebRTC without UDP and a secured transport gives WebRtcTls.
     */
    private fun setClientMediaEngine(networkDiagnosticResults: NetworkDiagnosticResults) {
        val forceHttpTunelling = applicationConfigurationProvider.forceHttpTunelling
        var clientMediaSetted = false

        if (forceHttpTunelling) {
            clientMediaSetted = true
            networkDiagnosticResults.clientMediaEngine = ClientMediaEngine.Vp8Http
        } else if (webRtcController.isWebRtcAvailable()) {
            clientMediaSetted = true

            if (webRtcController.isUdpAvailable()) {
                networkDiagnosticResults.clientMediaEngine = ClientMediaEngine.WebRtcUdp
            } else if (webRtcController.isSecuredTransport()) {
                networkDiagnosticResults.clientMediaEngine = ClientMediaEngine.WebRtcTls
            } else {
                networkDiagnosticResults.clientMediaEngine = ClientMediaEngine.WebRtcTcp
            }
        }
        // in case before this line engine wasn't setted
        if (!clientMediaSetted) {
            if (networkDiagnosticResults.websocketConnectionAvailable) {
                networkDiagnosticResults.clientMediaEngine = ClientMediaEngine.Vp8Wss
            } else {
                networkDiagnosticResults.clientMediaEngine = ClientMediaEngine.Vp8Tcp
            }
        }
    }

    /**
     * Runs each rule independently and adds one problem per failure; an empty list means every
     * rule passed. The flags are not touched here; the caller reports the outcome.
     */
    internal fun startTechnicalVerificationTests(networkDiagnosticResults: NetworkDiagnosticResults): List<TechnicalProblem> {

        val technicalProblems: MutableList<TechnicalProblem> = mutableListOf()

        Timber.d(u.a(25001) + networkDiagnosticResults)

        if (!assertMinimumHardwareRequirementsPassed(deviceModelId)) {
            technicalProblems.add(TechnicalProblem.LOW_END_DEVICE)
        }

        if (assertNonCellularConnection()) {
            technicalProblems.add(TechnicalProblem.MOBILE_DATA_CONNECTION)
        }

        if (!assertCameraAvailableTestPassed(deviceModelId, nextInteractionType)) {
            technicalProblems.add(TechnicalProblem.NO_FRONT_CAMERA)
        }

        if (!assertStreamingQualityTestPassed(lowQualityServerConnectionDetected, networkDiagnosticResults.isRawTCPConnectionAvailable, nextInteractionType)) {
            technicalProblems.add(TechnicalProblem.NO_TCP_CONNECTION)
        }

        // The speed check is skipped entirely when config says to omit setup diagnostics, so
        // SLOW_NETWORK cannot appear then.
        if (!applicationConfigurationProvider.omitTechnicalSetupDiag()) {
            if (!assertNetworkSpeedTestPassed(
                    networkResultKbps = networkDiagnosticResults.kiloBytesPerSec,
                    networkSpeedThresholdAudio = networkSpeedThresholdAudio,
                    networkSpeedThresholdVideo = networkSpeedThresholdVideo,
                    interactionType = nextInteractionType)) {
                technicalProblems.add(TechnicalProblem.SLOW_NETWORK)
            }
        }

        Timber.d(u.a(25004) + technicalProblems + u.a(25005) + networkDiagnosticResults)
        return technicalProblems
    }

    override fun attachNetworkResultsReadyListener(technicalVerificationFinishedListener: ((NetworkDiagnosticResults) -> Unit)) {
        Timber.d(u.a(25007) + technicalVerificationFinishedListener)
        this.technicalVerificationFinishedListener = technicalVerificationFinishedListener
    }

    override fun attachTechnicalVerificationListener(listener: TechnicalVerificationListener) {
        Timber.d(u.a(25009) + listener)
        technicalVerificationListeners.add(listener)
    }

    override fun detachTechnicalVerificationListener(listener: TechnicalVerificationListener) {
        Timber.d(u.a(25011) + listener)
        technicalVerificationListeners.remove(listener)
    }

    override fun isTechnicalVerificationFinished(): Boolean {
        Timber.d(u.a(25012))
        return technicalVerificationFinished
    }

    override fun isTechnicalVerificationRunning(): Boolean {
        return technicalVerificationRunning
    }


    /**
     * The test starts only on subscription, and each subscription starts its own network test.
     */
    override fun startTechnicalVerification(): Single<TechnicalVerificationResults> {
        Timber.d(u.a(25013))
        return Single.create<TechnicalVerificationResults> { emitter ->
            if (emitter.isDisposed)
                return@create

            technicalVerificationRunning = true

            // Listeners and the results-ready callback are notified before the Single subscriber
            // receives the results.
            connectionTester.performNetworkTest { networkDiagnosticResults ->
                Timber.d(u.a(49079) + networkDiagnosticResults)
                val technicalProblems = startTechnicalVerificationTests(networkDiagnosticResults)

                notifyTechnicalVerificationFinished(networkDiagnosticResults, technicalProblems)

                val technicalVerificationResults = TechnicalVerificationResults(networkDiagnosticResults, technicalProblems)
                emitter.onSuccess(technicalVerificationResults)

            }
        }
    }
}
