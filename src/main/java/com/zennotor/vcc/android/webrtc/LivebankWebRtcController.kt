/*
 * Drives the WebRTC side of an interaction: it starts the provider and signalling, runs a
 * compatibility test, and tears down local media, senders and receivers on close. performTest()
 * runs the test only when no disabling reason is found and initialize() has set the factory. A
 * passing test subscribes to three event streams, which call WebRtcStreamReadinessHandler on the
 * main thread. Shared state lives in webRtcObject, which holds the local tracks, capturer, senders
 * and receivers that the start/stop, mute and dispose methods act on. close() pushes whatever
 * metrics initialize() captured to the statistics collector, disposes resources only when WebRTC
 * is available, and returns the collector's send result.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.functions.Consumer
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action2
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcAvailability
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcCompatibilityTest
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.logging.LogbackLoggingManager
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics
import org.webrtc.Logging
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceTextureHelper
import vfhrx.u

/**
 * Injected singleton; the three Observable streams are not subscribed at construction, only after
 * a compatibility test reports success.
 */
@Singleton
class LivebankWebRtcController @Inject
constructor(
        private val sendWebRtcSignallingDataEventStream: Observable<SendWebRtcSignallingDataEvent>,
        private val interactionInitializedEventStream: Observable<InteractionInitializedEvent>,
        private val interactionTypeChangedEventStream: Observable<InteractionTypeChangedEvent>,

        private val webRtcStreamReadinessHandler: WebRtcStreamReadinessHandler,
        private val webRtcCompatibilityTest: WebRtcCompatibilityTest,
        private val webRtcTurnUrlManager: WebRtcTurnUrlManager,

        private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
        private val interactionConfig: InteractionConfig,
        private val rapidAdaptationStatistics: IRapidAdaptationStatistics,

        private val webRtcProvider: IWebRtcProvider,
        private val webrtcInitializer: WebRtcInitializer,
        private val webRtcSignalling: WebRtcSignalling,
        private val webRtcObject: WebRtcObject,
        private val webRtcPresenter: WebRtcPresenter

) : WebRtcController {


	// Set to true in the test's result callback whatever the result; it stays false if the test
	// was skipped or never reported a result.
	private var didPerformWebRtcTest: Boolean = false

	// Copied from webRtcProvider in initialize(); performTest() checks isInitialized, so the test
	// is skipped if initialize() threw before this copy.
	private lateinit var peerConnectionFactory: PeerConnectionFactory

	private lateinit var vccMediaServicesController: VccMediaServicesController


	// Both are assigned only in initialize(); close() pushes each one to rapidAdaptationStatistics
	// only if it was assigned.
	private lateinit var webRtcReceiverMetrics: WebRtcReceiverMetrics
	private lateinit var webRtcSenderMetrics: WebRtcSenderMetrics
	// Disposed and reset to null by disposeAll().
	private var surfaceTextureHelper: SurfaceTextureHelper? = null
	// Holds the event subscriptions; clear() disposes them but keeps the container usable, so a
	// later subscribeToEvents() can add to it again.
	private val subscriptions = CompositeDisposable()


	// The provider and signalling are initialised before the provider's properties are read into
	// the lateinit fields. close() and performTest() skip the work that needs those fields until
	// this method gets past the copies. An exception is only logged.
	override fun initialize() {
		try {
			Timber.d(u.a(16493))

			webRtcProvider.initialize()
			webRtcSignalling.initialize()

			vccMediaServicesController = webRtcProvider.vccMediaServicesController
			peerConnectionFactory = webRtcProvider.peerConnectionFactory
			webRtcReceiverMetrics = webRtcProvider.webRtcReceiverMetrics
			webRtcSenderMetrics = webRtcProvider.webRtcSenderMetrics

			// Runs after the copies, so if it throws, the fields above are already set and close()
			// and performTest() still see them.
			webrtcInitializer.createWebRtc()
		} catch (e: Exception) {
			Timber.e(u.a(16494) + e)
		}

	}

	override fun didPerformWebRtcTest(): Boolean {
		return didPerformWebRtcTest
	}

	// Tears down in order: event subscriptions, running local sources, capturer and texture
	// helper, presenter, stream tracks, then receivers and senders, nulling each sender and
	// receiver slot in webRtcObject.
	private fun disposeAll() {
		// An exception stops the remaining steps, so objects later in the order keep their
		// webRtcObject fields.
		try {
			subscriptions.clear()

			// Only sources marked RUNNING through setClientAudioState() or setClientVideoState()
			// are stopped; a null localAudio or localVideo is skipped.
			if (webRtcObject.localAudioState == ServicesState.RUNNING)
				stopLocalAudio()

			if (webRtcObject.localVideoState == ServicesState.RUNNING)
				stopLocalVideo()

			webRtcObject.localVideoCapturer?.dispose()
			surfaceTextureHelper?.dispose()
			surfaceTextureHelper = null

			webRtcPresenter.disposeAll()
			// Tracks are detached from the stream before the senders' tracks are disposed below.
			disposeMediaStream()

			// Host and guest senders each get the same two disposeTrack calls, keyed by the
			// u.a(16488) and u.a(16489) strings.
			webRtcObject.localWebRtcSenderHost?.disposeTrack(u.a(16488))
			webRtcObject.localWebRtcSenderHost?.disposeTrack(u.a(16489))
			webRtcObject.localWebRtcSenderGuest?.disposeTrack(u.a(16488))
			webRtcObject.localWebRtcSenderGuest?.disposeTrack(u.a(16489))

			// Receivers are disposed before senders; each field is set to null right after, so a
			// repeated call finds nothing to dispose.
			webRtcObject.localWebRtcReceiverHost?.dispose()
			webRtcObject.localWebRtcReceiverHost = null

			webRtcObject.localWebRtcReceiverGuest?.dispose()
			webRtcObject.localWebRtcReceiverGuest = null

			webRtcObject.localWebRtcSenderHost?.dispose()
			webRtcObject.localWebRtcSenderHost = null

			webRtcObject.localWebRtcSenderGuest?.dispose()
			webRtcObject.localWebRtcSenderGuest = null

		} catch (e: Exception) {
			Timber.e(u.a(16490) + e)
		}
	}

	// Removes the local video and audio tracks only if the stream holds them, then hands the
	// stream to the host sender's disposeStreamTracks; does nothing when there is no local stream.
	private fun disposeMediaStream() {
		val mediaStream = webRtcObject.localMediaStream

		if (mediaStream != null) {
			if (mediaStream.videoTracks.contains(webRtcObject.localVideoTrack)) {
				mediaStream.removeTrack(webRtcObject.localVideoTrack)
			}
			if (mediaStream.audioTracks.contains(webRtcObject.localAudioTrack)) {
				mediaStream.removeTrack(webRtcObject.localAudioTrack)
			}

			webRtcObject.localWebRtcSenderHost?.disposeStreamTracks(mediaStream)
		}
	}

	// closeWebRtc() runs first even if initialize() failed. Metrics are pushed before
	// sendStatistics(), whose Single is returned as is. disposeAll() runs only when the remote
	// flag and the compatibility test both say WebRTC is available.
	override fun close(): Single<Boolean> {
		webrtcInitializer.closeWebRtc()

		if (::webRtcSenderMetrics.isInitialized) rapidAdaptationStatistics.pushWebrtcSenderMetrics(webRtcSenderMetrics)
		if (::webRtcReceiverMetrics.isInitialized) rapidAdaptationStatistics.pushWebrtcReceiverMetrics(webRtcReceiverMetrics)

		if (isWebRtcAvailable()) {
			disposeAll()
		}

		return rapidAdaptationStatistics.sendStatistics()
	}

	// Maps the app's logging level to the native WebRTC level and turns on native debug output;
	// called before each test run.
	private fun enableWebrtcNativeLogging() {
		val loggerLevel = LogbackLoggingManager.getJingleWebrtcLoggerLevelByVccLoggerLevel()
		Logging.enableLogToDebugOutput(loggerLevel)
	}

	// Each handler runs on the Android main thread, and all three disposables go into
	// subscriptions so disposeAll() can clear them.
	private fun subscribeToEvents() {
		subscriptions.add(
				sendWebRtcSignallingDataEventStream
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(object : Consumer<SendWebRtcSignallingDataEvent> {
							override fun accept(event: SendWebRtcSignallingDataEvent) {
								when (event.webRtcSignallingDto.type) {

									// Only the signalling type given by u.a(19966) marks the
									// stream available; every other type is ignored.
									u.a(19966) -> webRtcStreamReadinessHandler.setAvailable()
								}
							}
						})
		)
		subscriptions.add(interactionInitializedEventStream
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(object : Consumer<InteractionInitializedEvent> {
					override fun accept(event: InteractionInitializedEvent) {
						val interactionInitializedDTO = event.interactionInitializedDTO

						// For example, a Chat interaction, or one with holdFinished true, sends
						// nothing; any other type with the hold still pending tries to send
						// client-ready.
						if (interactionInitializedDTO.connectionType != InteractionType.Chat
								&& !interactionInitializedDTO.holdFinished) {
							webRtcStreamReadinessHandler.tryToSendClientReady()
						}
					}
				}))
		subscriptions.add(interactionTypeChangedEventStream
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(object : Consumer<InteractionTypeChangedEvent> {
					override fun accept(event: InteractionTypeChangedEvent) {
						val newInteractionType = event.changeInteractionTypeEvent.newInteractionType

						// Switching to any type other than Chat retries client-ready; switching to
						// Chat does nothing.
						if (newInteractionType != InteractionType.Chat) {
							webRtcStreamReadinessHandler.tryToSendClientReady()
						}
					}
				}))
	}

	override fun isSecuredTransport(): Boolean =
		webRtcTurnUrlManager.isSecuredTransport()

	override fun isUdpAvailable(): Boolean =
		webRtcTurnUrlManager.isUdpAvailable()

	// Needs both the remote flag and a positive compatibility result; unlike isWebRtcEnabled(), it
	// does not check the manual disable flag in interactionConfig.
	override fun isWebRtcAvailable(): Boolean =
		clientApplicationConfigurationProvider.tryToUseWebRtc && webRtcCompatibilityTest.isWebRtcAvailable()

	// Returns the reasons WebRTC is off rather than a flag, so an empty set means enabled; the
	// LinkedHashSet keeps DISABLED_REMOTELY before DISABLED_MANUALLY when both apply.
	override fun isWebRtcEnabled(): Set<WebRtcAvailability> {
			val errors: MutableSet<WebRtcAvailability> = LinkedHashSet()

			if (!clientApplicationConfigurationProvider.tryToUseWebRtc) {
				errors.add(WebRtcAvailability.DISABLED_REMOTELY)
			}
			if (interactionConfig.webRtcDisabledManually) {
				errors.add(WebRtcAvailability.DISABLED_MANUALLY)
			}

			return errors
		}

	// Manual disabling wins: with both reasons present, the u.a(16497) message is chosen; with no
	// reasons, the result is null.
	override fun messageForWebRtcDisabled(): String? {
		val errors = isWebRtcEnabled()
		var message: String? = null

		if (errors.isNotEmpty()) {
			if (errors.contains(WebRtcAvailability.DISABLED_MANUALLY)) {
				message = u.a(16497)
			} else if (errors.contains(WebRtcAvailability.DISABLED_REMOTELY)) {
				message = u.a(16498)
			}
		}

		return message
	}

	// Mutes both host and guest receivers, skipping any that is null.
	override fun muteRemoteAudio() {
		webRtcObject.localWebRtcReceiverHost?.muteAudio()
		webRtcObject.localWebRtcReceiverGuest?.muteAudio()
	}

	// When WebRTC is disabled or not initialised, callback is never invoked; only errorHandler and
	// completion are.
	// Protocol restrictions are cleared before each run.
	override fun performTest(callback: (Boolean) -> Unit, errorHandler: ((Error) -> Unit)?, completion: (() -> Unit)?) {
		// Example: remote flag on, manual flag off and initialize() succeeded, so the test runs;
		// manual flag on, so errorHandler gets the u.a(16497) message.
		if (isWebRtcEnabled().isEmpty() && ::peerConnectionFactory.isInitialized) {
			enableWebrtcNativeLogging()
			webRtcCompatibilityTest.disabledProtocols = emptySet()
			webRtcCompatibilityTest.perform(peerConnectionFactory, { result ->
				didPerformWebRtcTest = true
				if (result) {
					subscribeToEvents()
				}

				callback(result)
			}, { errorHandler?.invoke(it) }, completion)
		} else {
			if (errorHandler != null) {
				// The message is null when neither reason is present, that is, when only a missing
				// factory blocked the test.
				errorHandler(Error(messageForWebRtcDisabled()))
			}
			if (completion != null) {
				completion()
			}
		}
	}

	// Only records the state; disposeAll() reads it to decide whether to stop the source.
	override fun setClientAudioState(state: ServicesState) {
		webRtcObject.localAudioState = state
	}

	override fun setClientVideoState(state: ServicesState) {
		webRtcObject.localVideoState = state
	}


	@Throws(InterruptedException::class)
	override fun startLocalAudio() {
		// Does nothing when webRtcObject has no local audio; start always receives false here.
		webRtcObject.localAudio?.start(false)
	}

	@Throws(InterruptedException::class)
	override fun startLocalVideo(usingFrontCamera: Boolean) {
		webRtcObject.localVideo?.start(usingFrontCamera)
	}

	@Throws(InterruptedException::class)
	override fun stopLocalAudio() {
		webRtcObject.localAudio?.stop()
	}

	@Throws(InterruptedException::class)
	override fun stopLocalVideo() {
		webRtcObject.localVideo?.stop()
	}

	/**
	 * Switch the video source camera
	 *
	 * @param frontCamera true if front camera is to be used, otherwise back camera
	 */
	override fun switchCamera(frontCamera: Boolean?, callback: Action2<Boolean, String?>) {
		// A null frontCamera is passed through unchanged; when localVideo is null, the callback is
		// never called.
		webRtcObject.localVideo?.switchCamera(frontCamera, callback)
	}

	// Reverses muteRemoteAudio() on both receivers, skipping any that is null.
	override fun unmuteRemoteAudio() {
		webRtcObject.localWebRtcReceiverHost?.unmuteAudio()
		webRtcObject.localWebRtcReceiverGuest?.unmuteAudio()
	}
}
