/*
 * Base activity for a live customer interaction that hosts chat, audio, video, hold and
 * presentation views and shows one of them at a time. onCreate injects dependencies and parses
 * launch extras into media flags, and its steps must run in their current order. It then registers
 * this instance as the callback for the views, controllers, authentication managers and navigator,
 * and subscribes to event streams on the main thread. onStart restores client audio, video and
 * speaker state and picks the layout, and onStop records what was running and pauses video, so the
 * flags carry media state across stop and start. Every screen change goes through switchLayout and
 * onScreenChanged, which update currentScreen, the proximity wake lock and view visibility.
 * Subclasses must implement addDisclaimerMessage and can override the popups, reconnect handlers
 * and per-screen hooks.
 */
package com.zennotor.vcc.android.activities

import air.app.scb.breeze.android.main.my.prod.utils.BroadcastUtil
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.telephony.TelephonyManager
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.SingleEmitter
import com.ailleron.reactivex.SingleOnSubscribe
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.functions.Consumer
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.util.extensions.hideSoftKeyboard
import com.zennotor.vcc.android.ICleanupManager
import com.zennotor.vcc.android.PhoneStateReceiver
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.audio.contract.BaseAudioView
import com.zennotor.vcc.android.activities.chat.contract.BaseChatView
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.hold.contract.BaseHoldView
import com.zennotor.vcc.android.activities.hold.contract.HoldViewListener
import com.zennotor.vcc.android.activities.presentation.contract.BasePresentationView
import com.zennotor.vcc.android.activities.presentation.contract.PresentationViewListener
import com.zennotor.vcc.android.activities.transfer.InteractionIntentConfig
import com.zennotor.vcc.android.activities.transfer.LiveBankTransferActivity
import com.zennotor.vcc.android.activities.video.contract.BaseVideoView
import com.zennotor.vcc.android.activities.video.contract.VideoViewListener
import com.zennotor.vcc.android.activities.widgets.dialogs.sentfiles.SentFilesDialog
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationResults
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionChangedListener
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionHoldListener
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionTransferListener
import com.zennotor.vcc.android.components.interaction.callbacks.PresentationStateChangedListener
import com.zennotor.vcc.android.components.navigation.InitializationUserInteractor
import com.zennotor.vcc.android.components.navigation.MainUserInteractor
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent
import com.zennotor.vcc.android.events.device.CameraOrientationChangedEvent
import com.zennotor.vcc.android.events.device.PhoneStateEvent
import com.zennotor.vcc.android.events.files.SendFileStartedEvent
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent
import com.zennotor.vcc.android.events.reconnects.ChannelsReconnectFailedEvent
import com.zennotor.vcc.android.events.reconnects.ChannelsReconnectFinishedEvent
import com.zennotor.vcc.android.events.reconnects.ChannelsReconnectingEvent
import com.zennotor.vcc.android.feature.interactionView.DisconnectView
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider
import com.zennotor.vcc.android.feature.interactionView.audio.AudioViewListener
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.ScreenType
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.UpgradeUserInteractor
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.FileHelper
import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.android.helpers.KeyboardHeightProvider
import com.zennotor.vcc.android.helpers.PdfHelper
import com.zennotor.vcc.android.helpers.PermissionHelper
import com.zennotor.vcc.android.helpers.ProximityWakelockHelper
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.android.helpers.photo.PhotoTaker
import com.zennotor.vcc.android.interaction.hold.HoldController
import com.zennotor.vcc.android.interaction.model.TransferInfo
import com.zennotor.vcc.android.interaction.presentation.PresentationController
import com.zennotor.vcc.android.interaction.transfer.TransferController
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController
import com.zennotor.vcc.android.receivers.ConnectivityAvailabilityBroadcastReceiver
import com.zennotor.vcc.android.receivers.ConnectivityTypeChangedBroadcastReceiver
import com.zennotor.vcc.android.receivers.listeners.ConnectivityTypeChangeListener
import com.zennotor.vcc.android.rest.IntegrationRequestStatus
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.StartOlpAgreementDTO
import com.zennotor.vcc.android.widget.BackButtonView
import com.zennotor.vcc.business.authentication.AuthenticationManager
import com.zennotor.vcc.business.authentication.AuthorizationManager
import com.zennotor.vcc.business.authentication.OnAuthenticationStepListener
import com.zennotor.vcc.business.authentication.OnAuthorizationStepListener
import com.zennotor.vcc.business.customerfile.CustomerFileManager
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager
import com.zennotor.vcc.shared.business.file.SimpleFileDownloadStepListener
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider
import ObfuscatedStrings.DialogWindowHelper
import ObfuscatedStrings.StringDecoder

/**
 * Implements many listener and interactor interfaces so that one instance can be handed to views,
 * controllers, managers and providers as their callback. onDestroy detaches the controller and
 * authentication listeners and clears the navigator and upload provider references that onCreate
 * set.
 */
abstract class LiveBankMainActivity : BaseInteractionVccActivity(),
	AudioViewListener,
	VideoViewListener,
	DisconnectView.DisconnectListener,
	BackButtonView.BackButtonListener,
	HoldViewListener,
	PresentationViewListener,
	FilesButtonView.FilesClickListener,
	UploadFileView.UploadFileListener,
	InteractionChangedListener,
	InteractionHoldListener,
	InteractionTransferListener,
	PresentationStateChangedListener,
	ConnectivityTypeChangeListener,
	KeyboardHeightProvider.KeyboardHeightObserver,
	MainUserInteractor,
	OnAuthorizationStepListener,
	OnAuthenticationStepListener,
	InteractionNavigator,
	PermissionHelper.AVPermissionResultListener,
	UpgradeUserInteractor,
	InitializationUserInteractor {
    companion object {

        /**
         * Default for the per-instance useFLAG_LAYOUT_NO_LIMITS field. setWindowFlags reads only
         * that field, during onCreate, so a subclass must change the field before super.onCreate
         * runs for the change to take effect.
         */
        @JvmStatic
        val USE_FLAG_LAYOUT_NO_LIMITS = false

        init {
            StringDecoder.decode(LiveBankMainActivity::class.java, 2584)
        }

        /**
         * The target class comes from LauncherActivity.AndroidComponentProvider, so the intent
         * opens whichever concrete subclass is configured there. The config's bundle becomes the
         * extras that parseArguments reads in onCreate.
         */
        fun prepareMainActivityIntent(packageContext: Context, intentConfig: InteractionIntentConfig): Intent {
            val activityClass = LauncherActivity.AndroidComponentProvider.getMainActivityClass()
            Timber.d(StringDecoder.decode(9342), intentConfig)
            return Intent(
                    packageContext,
                    activityClass)
                    .putExtras(intentConfig.toBundle())
        }
    }

    /**
     * Request code for the camera request made in onTakePhotoClicked, matched again in
     * onRequestPermissionsResult. It must stay distinct from the 666 code handled there, or photo
     * results would also reach the AV permission handler.
     */
    private val PERMISSION_REQUEST_TAKE_PHOTO = 2113

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
	lateinit var authorizationManager: AuthorizationManager

	@Inject
	lateinit var channelsReconnectEventsProvider: ChannelsReconnectEventsProvider

	@Inject
	lateinit var cleanupManager: ICleanupManager

	@Inject
	internal lateinit var cobrowsingFileUploadManager: VccCobrowsingFileUploadManager

	@Inject
	lateinit var connectivityAvailabilityBroadcastReceiver: ConnectivityAvailabilityBroadcastReceiver

	@Inject
	lateinit var connectivityBroadcastReceiver: ConnectivityTypeChangedBroadcastReceiver

	@Inject
	lateinit var filesManager: LiveBankFilesManager

	@Inject
	lateinit var holdController: HoldController

	@Inject
	lateinit var transferController: TransferController

	@Inject
	lateinit var upgradeController: UpgradeController

	@Inject
	lateinit var navigatorProvider: InteractionNavigatorProvider

	@Inject
	lateinit var uploadProvider: UploadListenerProvider

	/**
	 * Defaults to true. A false value from the extras makes onStart call swapCamera when the
	 * interaction is not on hold.
	 */
	private var isFrontCamera = true
	/**
	 * Three places write this flag: the extras (only for Video interactions), the saved media
	 * state in onStart, and the running-state snapshot in onStop. The proximity listener reads it
	 * to decide whether to restart video.
	 */
	private var enableVideoRecording = false
	/**
	 * Set to true only by startOnlineLegitimationProcess after the server accepts the agreement.
	 * closeOlpProcess sets it back to false.
	 */
	private var onlineLegitimationProcessStarted = false
	/**
	 * Only the extras set this flag. Each onStart that is not on hold turns the speakerphone on or
	 * off to match it.
	 */
	private var enableSpeaker = false
	/**
	 * When true, one onStart skips restoring the saved media state and uses the extras' flags as
	 * they are. It is reset to false so that later starts restore normally.
	 */
	private var initAfterTransfer = false
	/**
	 * Follows the same lifecycle as enableVideoRecording, except that the extras are read for
	 * every interaction type.
	 */
	private var enableAudioRecording = false

	@Inject
	lateinit var sessionInitializationFailedEventStream: Observable<SessionInitializationFailedEvent>

	@Inject
	lateinit var photoTaker: PhotoTaker

	@Inject
	lateinit var customerfileManager: CustomerFileManager

	@Inject
	lateinit var pdfHelper: PdfHelper

	/**
	 * Permissions passed in the extras. onStart requests them once and then nulls the field so
	 * later starts do not ask again. An empty array is never requested and is never cleared.
	 */
	internal var askedPermissions: Array<String>? = null

	@Inject
	lateinit var onlineLegitimationStartRequestEventStream: Observable<OnlineLegitimationStartRequestEvent>

	@Inject
	lateinit var audioOutputChangedEventStream: Observable<AudioOutputChangedEvent>

	@Inject
	lateinit var audioComponent: AudioComponent

	@Inject
	lateinit var phoneStateEventStream: Observable<PhoneStateEvent>

	@Inject
	lateinit var participantInfoUpdatedEventStream: Observable<ParticipantInfoUpdatedEvent>

	@Inject
	lateinit var videoComponent: VideoComponent

	@Inject
	lateinit var sessionExpiredEventStream: Observable<SessionExpiredEvent>

	@Inject
	lateinit var chatComponent: ChatComponent

	@Inject
	lateinit var presentationController: PresentationController

	@Inject
	lateinit var proximityWakelockHelper: ProximityWakelockHelper

	@Inject
	lateinit var clientOperationService: IClientOperationService

	/**
	 * Registered in onStart only if it is not already registered, and unregistered only in
	 * onDestroy, so it stays active across stop and start.
	 */
	private val phoneStateReceiver = PhoneStateReceiver()
	/**
	 * Created in initKeyboardHeightProvider during onCreate. setWakeLock, back handling and the
	 * lifecycle methods all dereference it, so none of them may run before that point.
	 */
	private lateinit var keyboardHeightProvider: KeyboardHeightProvider

	/**
	 * The safe call makes this a no-op when the layout has no surfaceViewCamera view.
	 */
	fun hideSurfaceCameraPreview() {
		val cameraPreview = findViewById<SurfaceView>(R.id.surfaceViewCamera)
		cameraPreview?.visibility = View.GONE
	}

	/**
	 * Null until the first onScreenChanged call. That method reads the previous value to clear
	 * chat notifications when the user leaves the chat screen.
	 */
	var currentScreen: ScreenType? = null

	/**
	 * Each attach here has a matching detach in onDestroy. Adding a controller here without adding
	 * its detach there would leave this activity registered after it is destroyed.
	 */
	private fun attachControllersListeners() {
		upgradeController.attachInteractionChangedListener(this)
		holdController.attachInteractionHoldListener(this)
		transferController.attachInteractionTransferListener(this)
		presentationController.attachPresentationStateChangedListener(this)
	}

	private fun attachCustomerFileListener() {
		// The file manager drives the upload flow through these callbacks.
		// onCustomerfileAskPermission raises uploadFileRequest, and it is lowered again after a
		// photo or file-pick result in onActivityResult, or during a non-chat transfer.
		customerfileManager.attachCustomerFileListener(object : SimpleFileDownloadStepListener() {
			override fun onCustomerfileAntivirusCancelUploading() {
				showAntivirusErrorPopup()
			}

			override fun onCustomerfileAskPermission() {
				filesManager.uploadFileRequest = true
			}

			override fun onCustomerfileIncorrect() {
				showCustomerFileIncorrectDialog()
			}

			override fun onCustomerfileTakePicture() {
				photoTaker.dispatchTakePictureIntent(this@LiveBankMainActivity)
			}
		})
	}

	private fun attachListeners() {
		attachCustomerFileListener()
		attachControllersListeners()
		authorizationManager.addOnAuthorizationStepListener(this)
		authenticationManager.addOnAuthenticationStepListener(this)
	}

	/**
	 * Called from onResume, so an interaction that began finishing while the activity was in the
	 * background is closed as soon as the user returns.
	 */
	private fun checkInteractionAvailable() {
		val interactionAboutFinishing = interactionObject.isInteractionAboutFinishing()
		Timber.d(StringDecoder.decode(62549),
				if (interactionAboutFinishing) StringDecoder.decode(62547) else StringDecoder.decode(62548))
		if (interactionAboutFinishing) {
			onInteractionFinished()
		}
	}

	/**
	 * Called after an interaction type change once the interaction is initialized. For Video it
	 * may request a missing permission when the initializing extension asks for video recording
	 * and client video is not running; it does not start video itself. audioChangeState toggles
	 * recording, so it is called only when audio is not running, which makes it a start or a
	 * permission request. Example: switching to Audio while the microphone is already running
	 * changes nothing.
	 */
	private fun enableRecording(newInteractionType: InteractionType) {
		val clientAudioRunning = audioComponent.isClientAudioRunning()
		val clientVideoRunning = videoComponent.isClientVideoRunning

		if (newInteractionType == InteractionType.Video) {
			if (initializingExtension.handleEnableRecordingVideo() && !clientVideoRunning) {
				val permission = StringDecoder.decode(62552)
				if (!PermissionHelper.has(permission)) {
					askForPermissions(arrayOf(permission), Action0.EMPTY)
				}
			}
			if (!clientAudioRunning) {
				audioChangeState()
			}
		} else if (newInteractionType == InteractionType.Audio && !clientAudioRunning) {
			audioChangeState()
		}
	}

	/**
	 * Starting the provider is posted to layout so that it runs after the view hierarchy is laid
	 * out. At creation it starts only for Video, and it needs layout to be assigned by then, or
	 * the lateinit access throws. onInteractionChanged starts it later for any type.
	 */
	private fun initKeyboardHeightProvider() {
		keyboardHeightProvider = KeyboardHeightProvider(this)

		if (interactionObject.getInteractionType() == InteractionType.Video) {
			layout.post(object : Runnable {
				override fun run() {
					keyboardHeightProvider.start()
				}
			})
		}
	}

	/**
	 * Each concrete subclass must provide this.
	 */
	abstract fun addDisclaimerMessage()

    /**
     * Passes the current type so the chat view can adapt to it. onInteractionChanged and
     * updateChatInteractionType refresh the value later.
     */
    private fun notifyChatViewAboutInteractionType() {
        chatView.interactionType = interactionObject.getInteractionType()
    }

	/**
	 * Builds switchLayoutAction once in onCreate. onPresentationStateChanged invokes it: true
	 * shows the presentation screen, and false returns to the screen for the current interaction
	 * type.
	 */
	private fun setupActions() {

		switchLayoutAction = object : Action1<Boolean> {
			override fun call(isPresentation: Boolean) {
				if (isPresentation) {
					switchToPresentationLayout()
				} else {
					switchLayout(interactionObject.getInteractionType())
				}
			}
		}
	}

	private lateinit var switchLayoutAction: Action1<Boolean>
	var useFLAG_LAYOUT_NO_LIMITS = USE_FLAG_LAYOUT_NO_LIMITS
	/**
	 * These views must be assigned before initMainActivityViews runs in onCreate, because that
	 * method and the activityViews list dereference every one of them.
	 */
	lateinit var layout: ViewGroup
	lateinit var chatView: BaseChatView
	lateinit var audioView: BaseAudioView
	lateinit var videoView: BaseVideoView
	lateinit var holdView: BaseHoldView
	lateinit var presentationView: BasePresentationView
	/**
	 * The only views that showView toggles. It is built in onCreate from the five interaction
	 * views, so a view outside this list is never hidden by a screen change.
	 */
	lateinit var activityViews: ArrayList<View>

	/**
	 * Runs as the positive action of the agreement popup shown in subscribeEvents. The process
	 * flag becomes true only in the success callback. The error callback is empty, so after a
	 * failure the flag stays false.
	 */
	internal fun onOnlineLegitimationProcessStartAccepted() {
		Timber.d(StringDecoder.decode(62556))

		val startOlpAgreementDTO = StartOlpAgreementDTO()
		startOlpAgreementDTO.setOlpAgreement(true)

		clientOperationService.receiveClientAgreementToStartOlp(startOlpAgreementDTO, object : Action0 {
            override fun call() {
                Timber.d(StringDecoder.decode(35525))
                startOnlineLegitimationProcess()
            }
        }, { })
	}

	/**
	 * Reports the refusal with empty success and error callbacks, so
	 * onlineLegitimationProcessStarted does not change.
	 */
	internal fun onOnlineLegitimationProcessStartDenied() {
		Timber.w(StringDecoder.decode(62558))
		val startOlpAgreementDTO = StartOlpAgreementDTO()
		startOlpAgreementDTO.setOlpAgreement(false)
		clientOperationService.receiveClientAgreementToStartOlp(startOlpAgreementDTO, { }, { })
	}

	/**
	 * A null bundle keeps every default: recording and speaker off, front camera on, no pending
	 * permissions. The video flag is read only when the interaction is Video at creation time; for
	 * other types it stays false whatever the extras hold.
	 */
	private fun parseArguments(bundle: Bundle?) {
		if (bundle != null) {
			initAfterTransfer = bundle.getBoolean(StringDecoder.decode(62560), false)
			enableAudioRecording = bundle.getBoolean(StringDecoder.decode(62561), false)
			if (interactionObject.getInteractionType() === InteractionType.Video) {
				enableVideoRecording = bundle.getBoolean(StringDecoder.decode(62562), false)
			}
			enableSpeaker = bundle.getBoolean(StringDecoder.decode(62563), false)
			isFrontCamera = bundle.getBoolean(StringDecoder.decode(62564), true)
			askedPermissions = bundle.getStringArray(StringDecoder.decode(62565))
		}
	}

	/**
	 * Runs in onStart and is paired with unregisterInternetConnectivityReceivers in onStop.
	 * unregisterReceiver throws for a receiver that is not registered, so the two calls must stay
	 * balanced. Adding this as a listener routes type changes to notifyCurrentConnectionType.
	 */
	private fun registerInternetConnectivityListeners() {
		Timber.d(StringDecoder.decode(62566) + connectivityBroadcastReceiver + StringDecoder.decode(62568) + connectivityAvailabilityBroadcastReceiver)

		connectivityBroadcastReceiver.addListener(this)
		BroadcastUtil.registerSecureReceiver(this, connectivityBroadcastReceiver, IntentFilter(StringDecoder.decode(62570)))
		BroadcastUtil.registerSecureReceiver(this, connectivityAvailabilityBroadcastReceiver, IntentFilter(StringDecoder.decode(62570)))
	}

	/**
	 * Makes this activity the callback for every view. The hold view gets only disconnect and hold
	 * callbacks, and only the chat and presentation views get a back-button listener. Overrides
	 * should call super so that these wirings remain.
	 */
	open fun initMainActivityViews() {
		chatView.disconnectListener = this
        chatView.backButtonListener = this
        chatView.filesClickListener = this
        chatView.uploadFileListener = this

		audioView.disconnectListener = this
		audioView.audioViewCallback = this
		audioView.filesClickListener = this
        audioView.uploadFileListener = this

		videoView.disconnectListener = this
		videoView.videoViewCallback = this
        videoView.filesClickListener = this
        videoView.uploadFileListener = this

		holdView.disconnectListener = this
		holdView.holdViewCallback = this

		presentationView.disconnectListener = this
		presentationView.presentationViewCallback = this
        presentationView.backButtonListener = this
        presentationView.filesClickListener = this
        presentationView.uploadFileListener = this
	}

	fun isOnlineLegitimationProcessStarted(): Boolean {
		return onlineLegitimationProcessStarted
	}

	private fun setOnlineLegitimationProcessStarted(value: Boolean) {
		onlineLegitimationProcessStarted = value
	}

	/**
	 * Publishes the orientation so that camera handling can react. onConfigurationChanged calls
	 * this, and the portrait variant below, after resizing the preview.
	 */
	private fun setOrientationLandscape() {
		Timber.d(StringDecoder.decode(62571))
		interactionEventAggregator.publish(CameraOrientationChangedEvent(Configuration.ORIENTATION_LANDSCAPE))
	}

	private fun setOrientationPortrait() {
		Timber.d(StringDecoder.decode(62572))
		interactionEventAggregator.publish(CameraOrientationChangedEvent(Configuration.ORIENTATION_PORTRAIT))
	}

	/**
	 * Chat always releases the proximity wake lock. For audio or video with the earpiece in use,
	 * the lock is acquired so that the screen can turn off near the ear, and keyboard height
	 * notifications are allowed. With the speakerphone on, the lock is released and notifications
	 * are suppressed. This runs again on every audio-output change, resume and audio or video
	 * screen change.
	 */
	private fun setWakeLock() {
		if (interactionObject.getInteractionType() === InteractionType.Chat) {
			proximityWakelockHelper.releaseWakeLock()
		} else {
			if (!audioComponent.isSpeakerphoneOn()) {
				proximityWakelockHelper.acquireWakeLock()
				keyboardHeightProvider.setAllowNotify(true)
			} else {
				proximityWakelockHelper.releaseWakeLock()
				keyboardHeightProvider.setAllowNotify(false)
			}
		}
	}

	/**
	 * Runs in onCreate after super.onCreate and before setContentView. FLAG_KEEP_SCREEN_ON is
	 * added unconditionally; the no-limits layout flag is added only when the instance field is
	 * true.
	 */
	private fun setWindowFlags() {
		if (useFLAG_LAYOUT_NO_LIMITS) {
			DialogWindowHelper.setFlags(window, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
		}
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
	}

	/**
	 * Makes viewToShow visible and hides the rest of activityViews, writing visibility only when
	 * it actually differs. Passing null, or a view that is not in the list, hides all five views.
	 */
	private fun showView(viewToShow: View?) {
		for (view in activityViews) {
			val newVisibility = if ((view === viewToShow)) View.VISIBLE else View.GONE

			if (view.visibility != newVisibility) {
				view.visibility = newVisibility
			}
		}
	}

	/**
	 * A session error code takes precedence over the interaction result; when both are null, or
	 * the event is null, no error extra is added. Example: errorCode null and result set gives
	 * only INTERACTION_ERROR_CODE. The activity then finishes.
	 */
	private fun startErrorActivity(event: SessionInitializationFailedEvent?) {
		Timber.d(StringDecoder.decode(62577))
		val intent = Intent(this, ErrorActivity::class.java)

		if (event != null) {
			val sessionErrorCode = event.errorCode
			val interactionErrorCode = event.result

			if (sessionErrorCode != null) {
				intent.putExtra(ErrorActivity.SESSION_ERROR_CODE, sessionErrorCode)
			} else if (interactionErrorCode != null) {
				intent.putExtra(ErrorActivity.INTERACTION_ERROR_CODE, interactionErrorCode)
			}
		}
		startErrorActivity(null, intent)
		finish()
	}

	/**
	 * Called from onPause. It stores this task's id in private preferences before starting the
	 * service, and onResume stops the service again, so the service runs only while the activity
	 * is paused.
	 */
	private fun startVccService() {
		val vccServiceIntent = Intent(this, LauncherActivity.AndroidComponentProvider.getVccServiceClass())
		val taskId = taskId
		getSharedPreferences(StringDecoder.decode(62578), Context.MODE_PRIVATE)
				.edit()
				.putInt(StringDecoder.decode(62579), taskId)
				.apply()
		startService(vccServiceIntent)
	}

	/**
	 * The wake lock object is created here, before onCreate calls setWakeLock. Every subscription
	 * observes on the main thread and is added to disposables.
	 */
	private fun subscribeEvents() {
		proximityWakelockHelper.newWakelock()
		// When the proximity sensor turns the screen off, client video is paused if the
		// interaction is initialized. When the screen turns back on, video restarts only if
		// enableVideoRecording is set.
		proximityWakelockHelper.sensorListener = object : ProximityWakelockHelper.ProximitySensorListener {
			override fun onScreenTurnedOff() {
				if (interactionObject.isInitialized) {
					videoComponent.pauseClientVideo(false)
				}
			}

			override fun onScreenTurnedOn() {
				if (enableVideoRecording) {
					videoComponent.startClientVideo()
				}
			}
		}

		// changeSpeakerOutput publishes this event, so every speaker toggle re-evaluates the wake
		// lock and keyboard notification state.
		disposables.add(audioOutputChangedEventStream
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(object : Consumer<AudioOutputChangedEvent> {
                    override fun accept(audioOutputChangedEvent: AudioOutputChangedEvent) {
                        setWakeLock()
                    }
                })
        )

		// Rebuilds the options menu whenever participant details change.
		disposables.add(participantInfoUpdatedEventStream
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(object : Consumer<ParticipantInfoUpdatedEvent> {
            override fun accept(participantInfoUpdatedEvent: ParticipantInfoUpdatedEvent) {
                invalidateOptionsMenu()
            }
        }))

		// IDLE starts client video and audio recording. RINGING has no effect. OFFHOOK pauses
		// both, but only when the interaction is initialized.
		this.disposables.add(phoneStateEventStream
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(object : Consumer<PhoneStateEvent> {
                    override fun accept(phoneStateEvent: PhoneStateEvent) {
                        val state = phoneStateEvent.component1()
                        Timber.d(StringDecoder.decode(48981), state)
                        if (state == TelephonyManager.EXTRA_STATE_IDLE) {
                            videoComponent.startClientVideo()
                            audioComponent.startClientRecording()
                        } else if (state == TelephonyManager.EXTRA_STATE_RINGING) {
                        } else if (state == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                            if (interactionObject.isInitialized) {
                                videoComponent.pauseClientVideo(false)
                                audioComponent.pauseClientRecording(false)
                            }
                        }
                    }
                }))

		// Each reconnect stage calls an open handler, so subclasses can change the reaction
		// without resubscribing.
		disposables.add(channelsReconnectEventsProvider.channelsReconnectingEventStream
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(object : Consumer<ChannelsReconnectingEvent> {
            override fun accept(channelsReconnectingEvent: ChannelsReconnectingEvent) {
				handleReconnectingEvent()
			}
		}))

		disposables.add(channelsReconnectEventsProvider.channelsReconnectFinishedEventStream
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(object : Consumer<ChannelsReconnectFinishedEvent> {
					override fun accept(channelsReconnectFinishedEvent: ChannelsReconnectFinishedEvent) {
						handleReconnectFinishedEvent()
					}
				}))

		// A failed reconnect is routed to handleReconnectFailedEvent. By default that method
		// behaves exactly like a finished reconnect.
		disposables.add(channelsReconnectEventsProvider.channelsReconnectFailedEventStream
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(object : Consumer<ChannelsReconnectFailedEvent> {
            override fun accept(channelsReconnectFinishedEvent: ChannelsReconnectFailedEvent) {
				handleReconnectFailedEvent()
			}
		}))

		// Any session initialization failure opens the error screen and finishes this activity.
		disposables.add(sessionInitializationFailedEventStream
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(object : Consumer<SessionInitializationFailedEvent> {
            override fun accept(initializationFailedEvent: SessionInitializationFailedEvent) {
                startErrorActivity(initializationFailedEvent)
            }
        }))

		// Asks the user for consent. Accept and deny are bound to the two agreement methods, which
		// report the answer to the server.
		disposables.add(onlineLegitimationStartRequestEventStream
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(object : Consumer<OnlineLegitimationStartRequestEvent> {
					override fun accept(onlineLegitimationStartEvent: OnlineLegitimationStartRequestEvent) {
						renderPopup(
								textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationAgreementPopupSubtitle),
								textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationAgreementPopupTitle),
								textResourcesProvider.getText(ApplicationTextResourcesKey.ClientConversationBtnYes),
								textResourcesProvider.getText(ApplicationTextResourcesKey.ClientConversationBtnCancel),
								this@LiveBankMainActivity::onOnlineLegitimationProcessStartAccepted,
								this@LiveBankMainActivity::onOnlineLegitimationProcessStartDenied
						)
					}

				}))
	}

	/**
	 * Delegates to onScreenChanged so that currentScreen and notification clearing stay
	 * consistent.
	 */
	private fun switchToChatLayout() {
		onScreenChanged(ScreenType.CHAT)
	}

	private fun switchToPresentationLayout() {
		onScreenChanged(ScreenType.PRESENTATION)
	}

	/**
	 * Undoes registerInternetConnectivityListeners in the same set of receivers; it is called from
	 * onStop.
	 */
	private fun unregisterInternetConnectivityReceivers() {
		Timber.d(StringDecoder.decode(62588), connectivityBroadcastReceiver)
		connectivityBroadcastReceiver.removeListener(this)
		unregisterReceiver(connectivityBroadcastReceiver)
		unregisterReceiver(connectivityAvailabilityBroadcastReceiver)
	}

	/**
	 * Accepts the pending interaction type change offered by upgradeController.
	 */
	fun acceptUpgradeProcess() {
		upgradeController.acceptInteractionChange()
	}

	/**
	 * Requests the audio permission with no completion action.
	 */
	override fun askForAudioPermission() {
		Timber.d(StringDecoder.decode(62591))
		askForPermissions(arrayOf(StringDecoder.decode(62592)), null)
	}

	/**
	 * The back button, the disconnect button and exitLivebank all end here. A Chat interaction
	 * with continuous chat enabled disconnects without asking; every other case shows the
	 * confirmation popup.
	 */
	open fun askForDisconnectOrFinish() {
		if (clientAppConfig.isContinousChatEnabled()
				&& (interactionObject.getInteractionType() == InteractionType.Chat)) {
			Timber.d(StringDecoder.decode(62593))
			disconnect()
		} else {
			Timber.d(StringDecoder.decode(62594))
			showDisconnectInteractionPopup()
		}
	}

	/**
	 * Requests the video permission with no completion action.
	 */
	override fun askForVideoPermission() {
		Timber.d(StringDecoder.decode(62595))
		askForPermissions(arrayOf(StringDecoder.decode(62596)), null)
	}

	/**
	 * Toggles microphone recording when the permission is already granted. Without the permission
	 * it only issues the request and toggles nothing.
	 */
	fun audioChangeState() {
		val audioPermissionWasGrantedEarlier = PermissionHelper.has(StringDecoder.decode(62598))
		if (audioPermissionWasGrantedEarlier) {
			if (audioComponent.isClientAudioRunning()) {
				audioComponent.pauseClientRecording(true)
			} else {
				audioComponent.startClientRecording()
			}
		} else {
			askForPermissions(arrayOf(StringDecoder.decode(62598)), Action0.EMPTY)
		}
	}

	/**
	 * Toggles the speakerphone and then publishes AudioOutputChangedEvent. The subscription in
	 * subscribeEvents re-runs setWakeLock on that event, so the wake lock follows the new output.
	 */
	override fun changeSpeakerOutput() {
		Timber.d(StringDecoder.decode(62600))
		if (audioComponent.isSpeakerphoneOn()) {
			audioComponent.turnOffSpeakerphone()
		} else {
			audioComponent.turnOnSpeakerphone()
		}

		interactionEventAggregator.publish(AudioOutputChangedEvent())
	}

	/**
	 * Clears the badges on the audio, video and presentation views; the chat view itself is not
	 * cleared.
	 */
	override fun clearAllNewChatMessageNotifications() {
		audioView.clearNewChatMessageNotification()
		videoView.clearNewChatMessageNotification()
		presentationView.clearNewChatMessageNotification()
	}

	/**
	 * The reason is only logged; the activity finishes in every case.
	 */
	override fun closeLivebank(reason: InteractionStatusCode) {
		Timber.d(StringDecoder.decode(62606), reason)
		finish()
	}

	override fun closeLivebankWithSummary() {
		startSummaryActivity()
	}

	/**
	 * Resets the flag without notifying the server.
	 */
	override fun closeOlpProcess() {
		onlineLegitimationProcessStarted = false
	}

    fun declineUpgradeProcess() {
		upgradeController.declineInteractionChange()
	}

	/**
	 * The confirm action of the disconnect popup; it closes the client interaction by force.
	 */
	fun disconnectInteractionAfterConfirmation() {
		interactionComponent.closeClientForced()
	}

	override fun exitLivebank() {
		askForDisconnectOrFinish()
	}

	/**
	 * Picks the warning text that mentions files when a download or a cobrowsing upload is still
	 * in progress, and the plain confirmation otherwise.
	 */
	fun getDisconnectMessageKey(): ApplicationTextResourcesKey {

		if (hasTransferredFiles()) {
			return ApplicationTextResourcesKey.DisconnectFileDownloadConfirmation
		} else {
			return ApplicationTextResourcesKey.MobileDisconnectConfirmation
		}
	}

	/**
	 * Priority order: presentation, then hold, then upgrade, then the interaction type. Any type
	 * other than Audio or Video gives CHAT. Example: a held Audio call with a presentation running
	 * yields PRESENTATION.
	 */
	override val mainInteractionScreenType: ScreenType get() {
		if (presentationController.isPresentationRunning()) {
			return ScreenType.PRESENTATION
		}

		if (interactionObject.isInteractionHeld()) {
			return ScreenType.HOLD
		}

		if (upgradeController.isUpgradeRunning) {
			return ScreenType.UPGRADE
		}

		return if (interactionObject.getInteractionType() === InteractionType.Audio) {
			ScreenType.AUDIO
		} else if (interactionObject.getInteractionType() === InteractionType.Video) {
			ScreenType.VIDEO
		} else if (interactionObject.getInteractionType() === InteractionType.Chat) {
			ScreenType.CHAT
		} else {
			ScreenType.CHAT
		}
	}

	/**
	 * By default a failed reconnect posts the success message and hides the dialog, exactly as a
	 * finished reconnect does.
	 */
	open fun handleReconnectFailedEvent() {
		handleReconnectFinishedEvent()
	}

	/**
	 * Posts a reconnect message to the chat and hides the reconnect dialog. The dialog hook is
	 * empty in this class.
	 */
	open fun handleReconnectFinishedEvent() {
		Timber.d(StringDecoder.decode(62645))
		chatComponent.sendUserSystemMessage(ChatMessageSource.Reconnecting,
				textResourcesProvider.getText(ApplicationTextResourcesKey.ChannelsReconnectSuccessMessage))
		hideReconnectDialog()
	}

	/**
	 * The warning is always posted to the chat. The reconnect dialog is skipped only for a Chat
	 * interaction with continuous chat enabled.
	 */
	open fun handleReconnectingEvent() {
		Timber.d(StringDecoder.decode(62647))
		chatComponent.sendUserSystemMessage(ChatMessageSource.Reconnecting,
				textResourcesProvider.getText(ApplicationTextResourcesKey.ChannelsReconnectingWarning))

		if (applicationConfigurationProvider.isContinousChatEnabled()
				&& interactionObject.getInteractionType() === InteractionType.Chat) {
			return
		}
		showReconnectDialog()
	}

	/**
	 * True while any download or cobrowsing upload is in progress; getDisconnectMessageKey uses
	 * it.
	 */
	private fun hasTransferredFiles(): Boolean {
		return fileDownloadManager.hasTransferingFiles() || cobrowsingFileUploadManager.hasTransferringFiles()
	}

	/**
	 * Empty hook for subclasses that show a reconnect dialog.
	 */
	open fun hideReconnectDialog() {}

	/**
	 * Losing connectivity (NONE) is ignored. Any available connection type re-notifies the media
	 * state provider.
	 */
	override fun notifyCurrentConnectionType(connectionType: ConnectivityTypeChangeListener.ConnectionType) {
		Timber.d(StringDecoder.decode(62656), connectionType)
		if (connectionType === ConnectivityTypeChangeListener.ConnectionType.NONE) {
			return
		}

		mediaStateProvider.notifyConfigurationChanged()
	}

	/**
	 * Runs after an AV permission result. If the permission is now held, client video toggles;
	 * otherwise nothing happens.
	 */
	override fun notifyResultCameraPermission() {
		if (PermissionHelper.has(StringDecoder.decode(62657))) {
			if (videoComponent.isClientVideoRunning) {
				videoComponent.pauseClientVideo(true)
			} else {
				videoComponent.startClientVideo()
			}
		}
	}

	/**
	 * The microphone counterpart of notifyResultCameraPermission: it toggles recording only when
	 * the permission is held.
	 */
	override fun notifyResultMicrophonePermission() {
		if (PermissionHelper.has(StringDecoder.decode(62659))) {
			if (audioComponent.isClientAudioRunning()) {
				audioComponent.pauseClientRecording(true)
			} else {
				audioComponent.startClientRecording()
			}
		}
	}

    /**
     * photoTaker checks every result. When it returns an event, the photo is uploaded to the chat
     * and the upload request flag is cleared. A successful file-pick result goes to the file
     * manager, and its flag is cleared even when data is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		Timber.d(StringDecoder.decode(62661), requestCode, resultCode, data)
		val customerFileEvent = photoTaker.onActivityResult(requestCode, resultCode)

		if (customerFileEvent != null) {
			chatComponent.startUserFileUploading(customerFileEvent)
			filesManager.uploadFileRequest = false
			customerfileManager.handleTakePhotoFinished()
		}

		if (resultCode == RESULT_OK) {
			// Pick file from file manager
			if (requestCode == LivebankCustomerFileManager.REQUEST_FILE) {
				if (data != null) {
					customerfileManager.handleFileSelectingResult(resultCode, data)
				}
				filesManager.uploadFileRequest = false
			}

			super.onActivityResult(requestCode, resultCode, data)
		}
	}

	/**
	 * Opens the chat screen from the audio view.
	 */
	override fun onAudioOpenChat() {
		Timber.d(StringDecoder.decode(62666))
		onScreenChanged(ScreenType.CHAT)
	}

	/**
	 * The status is only logged; the user sees a generic error line in the chat.
	 */
	override fun onAuthenticationError(status: IntegrationRequestStatus) {
		Timber.d(StringDecoder.decode(62668), status.toString())
		chatComponent.sendUserSystemMessage(ChatMessageSource.SystemInformation,
				textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationErrorClientInfo))
	}

	/**
	 * This and the other authentication callbacks that follow, except success, only log; this
	 * activity shows no UI for those steps.
	 */
	override fun onAuthenticationHoldEvent(holdNow: Boolean) {
		Timber.d(StringDecoder.decode(62670), holdNow)
	}

	override fun onAuthenticationLogin() {
		Timber.d(StringDecoder.decode(62671))
	}

	override fun onAuthenticationPassword(isMasked: Boolean, mask: String?) {
		Timber.d(StringDecoder.decode(62672), isMasked, mask)
	}

	override fun onAuthenticationSms() {
		Timber.d(StringDecoder.decode(62673))
	}

	/**
	 * Reports successful authentication to the user as a system line in the chat.
	 */
	override fun onAuthenticationSuccess() {
		Timber.d(StringDecoder.decode(62674))
		chatComponent.sendUserSystemMessage(ChatMessageSource.SystemInformation,
				textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationSuccessfulClientInfo))
	}

	override fun onAuthenticationToken() {
		Timber.d(StringDecoder.decode(62676))
	}

	/**
	 * Reports a failed authorization in the chat; the status appears only in the log.
	 */
	override fun onAuthorizationError(status: IntegrationRequestStatus) {
		Timber.d(StringDecoder.decode(62678), status.toString())
		chatComponent.sendUserSystemMessage(ChatMessageSource.SystemInformation,
				textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationMessageContentError))
	}

	override fun onAuthorizationHoldEvent(holdNow: Boolean) {
		Timber.d(StringDecoder.decode(62680), holdNow)
	}

	/**
	 * Shows a text input popup. The entered code is submitted as the only argument of the current
	 * authorization step, and cancelling aborts the authorization.
	 */
	override fun onAuthorizationSms() {
		Timber.d(StringDecoder.decode(62681))
		renderTextInputPopup(textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationCaption),
				textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationCaptionHeader),
				textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationAcceptContent),
				textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationCancelContent),
				{ smsCode -> authorizationManager.submitCurrentAuthorizationStep(*arrayOf(smsCode)) },
				{ authorizationManager.cancelAuthorization() }
		)
	}

	/**
	 * Reports successful authorization in the chat.
	 */
	override fun onAuthorizationSuccess() {
		Timber.d(StringDecoder.decode(62682))
		chatComponent.sendUserSystemMessage(ChatMessageSource.SystemInformation,
				textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationMessageContentSuccess))
	}

	override fun onAuthorizationTermsAecb() {
		Timber.d(StringDecoder.decode(62684))
	}

	override fun onAuthorizationTermsApplication() {
		Timber.d(StringDecoder.decode(62685))
	}

	/**
	 * Returns true when it consumed the press by returning to the main screen. If that screen is
	 * hidden it is shown again, except for Video with the keyboard open: the keyboard is hidden
	 * and notifications are re-enabled, so onKeyboardHeightChanged switches to video once the
	 * height reaches 0. Example: Video, chat open, keyboard height 300 means the keyboard is
	 * hidden first. A visible chat in a Chat interaction broadcasts that the livebank is hidden
	 * and returns false.
	 */
	override fun onBackButtonClicked(): Boolean {
		val mainInteractionScreen = mainInteractionScreenType

		Timber.d(
				StringBuilder(StringDecoder.decode(62686)).append(interactionObject.getInteractionType()).append(StringDecoder.decode(62687)).append(mainInteractionScreen).toString()
		)

		if (mainInteractionScreen === ScreenType.PRESENTATION) {
			if (presentationView.visibility == View.GONE) {
				onScreenChanged(ScreenType.PRESENTATION)
				return true
			}
			return false
		}

		if (mainInteractionScreen === ScreenType.VIDEO) {
			if (videoView.visibility == View.GONE) {
				Timber.d(StringBuilder(StringDecoder.decode(62690)).append(keyboardHeightProvider.getKeyboardHeight()).append(StringDecoder.decode(62692)).append(videoView.visibility == View.GONE).toString())
				if (keyboardHeightProvider.getKeyboardHeight() <= 0) {
					onScreenChanged(ScreenType.VIDEO)
				} else {
					keyboardHeightProvider.setAllowNotify(true)
					this@LiveBankMainActivity.hideKeyboard()
				}
				return true
			}
		}

		if (mainInteractionScreen === ScreenType.AUDIO) {
			if (audioView.visibility == View.GONE) {
				onScreenChanged(ScreenType.AUDIO)
				return true
			}
		}

		if (mainInteractionScreen === ScreenType.CHAT) {
			if (chatView.visibility != View.GONE) {
				Timber.w(StringDecoder.decode(62695))
				externalAppCommunicationApi!!.broadcastLivebankHidden()
			}
		}

		return false
	}

	/**
	 * super is deliberately not called, so back never finishes the activity directly and always
	 * goes through the disconnect flow.
	 */
	@SuppressLint("MissingSuperCall")
	override fun onBackPressed() {
		askForDisconnectOrFinish()
	}

	override fun onCameraClicked() {
		Timber.d(StringDecoder.decode(62696))
	}

	/**
	 * Resets the camera preview to full size with zero margins. This requires surfaceViewCamera to
	 * exist with RelativeLayout params, or the casts throw. Only landscape and portrait publish an
	 * orientation event.
	 */
	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		Timber.d(StringDecoder.decode(62698), newConfig)
		val cameraPreview = findViewById<View>(R.id.surfaceViewCamera) as SurfaceView
		val cameraPreviewLayoutParams = cameraPreview.getLayoutParams() as RelativeLayout.LayoutParams

		cameraPreviewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
		cameraPreviewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
		SizeHelper.setViewMargin(cameraPreview, 0.0, 0.0, 0.0, 0.0)

		cameraPreview.setLayoutParams(cameraPreviewLayoutParams)

		val newOrientation = newConfig.orientation
		if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
			setOrientationLandscape()
		} else if (newOrientation == Configuration.ORIENTATION_PORTRAIT) {
			setOrientationPortrait()
		}
	}

	/**
	 * Steps must keep this order. Injection must come before any injected field is read.
	 * setContentView must come before initMainActivityViews, and the keyboard provider and
	 * subscribeEvents must come before setWakeLock. The consultant's name is bound only once the
	 * interaction is initialized. The session-expired subscription goes to
	 * activityCompositeDisposable instead of disposables.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		Timber.d(StringDecoder.decode(62701))
		Timber.d(StringDecoder.decode(62702) + savedInstanceState)
		super.onCreate(savedInstanceState)

		setWindowFlags()
		InjectionContext.getUiComponent().inject(this)
        setupActions()

        val intent = getIntent()
        parseArguments(intent.getExtras())

        setContentView(R.layout.activity_interaction)
        initMainActivityViews()
		initKeyboardHeightProvider()

		activityViews = arrayListOf<View>(
			chatView,
			audioView,
			videoView,
			holdView,
			presentationView
        )

		if (interactionObject.isInitialized) {
			textResourcesProvider.dataBindingEntries.consultantDisplayName = HtmlHelper.fromHtml(interactionObject.getConsultantFullName())
		}

		hideSurfaceCameraPreview()
		startDeviceInfoLogger()
		fastCustomizationConfig = styleProvider.fastCustomizationConfig

		notifyChatViewAboutInteractionType()

		subscribeEvents()
		setWakeLock()
		attachListeners()
		interactionComponent.mainUserInteractor = this
		interactionComponent.setUpgradeUserInteractor(this)
		interactionComponent.setInitializationUserInteractor(this)
		navigatorProvider.interactionNavigator = this
		uploadProvider.uploadFileListener = this

		activityCompositeDisposable.add(sessionExpiredEventStream
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(object : Consumer<SessionExpiredEvent> {
            override fun accept(sessionExpiredEvent: SessionExpiredEvent) {
                val sessionExpiredMessageTextKey = sessionExpiredEvent.component1()
                showSessionExpiredPopup(sessionExpiredMessageTextKey)
            }
        }))
	}

	/**
	 * Unregisters the phone receiver only if onStart registered it, closes the keyboard provider,
	 * and detaches every listener before super.onDestroy.
	 */
	override fun onDestroy() {
		Timber.d(StringDecoder.decode(62713))
		if (phoneStateReceiver.isRegistered()) {
			unregisterReceiver(phoneStateReceiver)
		}

		keyboardHeightProvider.close()

		unsubscribeTokens()
		upgradeController.detachInteractionChangedListener(this)
		holdController.detachInteractionHoldListener(this)
		transferController.detachInteractionTransferListener(this)
		presentationController.detachPresentationStateChangedListener(this)
		authorizationManager.removeOnAuthorizationStepListener(this)
		authenticationManager.removeOnAuthenticationStepListener(this)
		navigatorProvider.interactionNavigator = null
		uploadProvider.uploadFileListener = null

		super.onDestroy()
	}

	override fun onDisconnectButtonClicked() {
		Timber.d(StringDecoder.decode(62721))
		askForDisconnectOrFinish()
	}

	/**
	 * Shows the list of downloaded files; the dialog's callbacks are empty.
	 */
	override fun onDownloadedFilesButtonClick() {
		val dialog = SentFilesDialog.newInstance(
				null,
				SendFileStartedEvent.TRANSFERED_FILE_TYPE.DOWNLOADS,
				Action0.EMPTY,
				{ }
		)

		dialog.show(supportFragmentManager, StringDecoder.decode(62723))
	}

	/**
	 * Re-lays out for the new type. It suppresses keyboard notifications, then restarts the
	 * provider after layout, and enables recording once the interaction is initialized. Video
	 * forces the speakerphone on, and setWakeLock runs last so it sees that state. Example:
	 * switching to Video releases the proximity lock because the speaker is on.
	 */
	override fun onInteractionChanged() {
		switchLayout(interactionObject.getInteractionType())
		chatView.interactionType = interactionObject.getInteractionType()
		keyboardHeightProvider.setAllowNotify(false)
		layout.post(object : Runnable {
			override fun run() {
				keyboardHeightProvider.start()
			}
		})

		if (interactionObject.isInitialized) {
			enableRecording(interactionObject.getInteractionType())
		}

		if (interactionObject.getInteractionType() === InteractionType.Video) {
			audioComponent.turnOnSpeakerphone()
		}

		setWakeLock()
	}

	/**
	 * Switches straight to the hold screen; switchLayout also calls this when the main screen is
	 * HOLD.
	 */
	override fun onInteractionHold() {
		onScreenChanged(ScreenType.HOLD)
	}

	/**
	 * A transfer to Chat stays in this activity: it switches layout only if the type changed and
	 * posts a system message. Any other transfer requests audio or video only when the transfer
	 * asks for it and the permission is held. For example, withAudio true without the audio
	 * permission passes false. The activity then closes the client streams, launches the transfer
	 * activity and finishes.
	 */
	override fun onInteractionTransfer(transferInfo: TransferInfo) {
		if (transferInfo.newInteractionType === InteractionType.Chat) {
			if (interactionObject.hasInteractionTypeChanged) {
				switchToChatLayout()
			}
			onInteractionTransferFromChat()
		} else {
			val hasPermissionForAudio = PermissionHelper.hasPermissions(StringDecoder.decode(62729))
			val hasPermissionForVideo = PermissionHelper.hasPermissions(StringDecoder.decode(62730))
			var isVideoCall = false

			if (interactionObject.hasInteractionTypeChanged) {
				isVideoCall = interactionObject.getInteractionType() === InteractionType.Video
			} else {
				// When the type did not change, the speakerphone state stands in for whether the
				// call was a video call.
				isVideoCall = audioComponent.isSpeakerphoneOn()
			}

			// Posted to the main looper so that the flag is cleared on the main thread.
			Handler(getBaseContext().getMainLooper()).post(Runnable { filesManager.uploadFileRequest = false })

			val nextTransferIntent = LiveBankTransferActivity.prepareTransferActivityIntent(
					this,
					transferInfo.withAudio && hasPermissionForAudio,
					transferInfo.withVideo && hasPermissionForVideo,
					isVideoCall)
			mediaServicesController!!.closeClientStreams()
			startActivity(nextTransferIntent)
			finish()
		}
	}

	override fun onInteractionTransferFromChat() {
		chatComponent.sendUserSystemMessage(
				ChatMessageSource.SystemInformation,
				textResourcesProvider.getText(ApplicationTextResourcesKey.MobileChatTransferSystemMessage)
		)
	}

	/**
	 * A keyboard height of 0 in a Video interaction returns to the video screen and turns
	 * notifications off. A later closing therefore switches again only after something calls
	 * setAllowNotify(true).
	 */
	override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
		if (height == 0 && interactionObject.getInteractionType() === InteractionType.Video) {
			onScreenChangedToVideo()
			keyboardHeightProvider.setAllowNotify(false)
		}
	}

	override fun onMicrophoneClicked() {
		Timber.d(StringDecoder.decode(62735))
		audioChangeState()
	}

	/**
	 * Detaches the keyboard observer (onResume re-attaches it), starts the service for the
	 * background period, and releases the wake lock.
	 */
	override fun onPause() {
		super.onPause()
		keyboardHeightProvider.setKeyboardHeightObserver(null)
		Timber.d(StringDecoder.decode(62737))
		startVccService()
		proximityWakelockHelper.releaseWakeLock()
	}

	/**
	 * The result comes back in onActivityResult under REQUEST_FILE.
	 */
	override fun onPickFileFromStorageClicked() {
		this.startActivityForResult(customerfileManager.selectingFileIntent, LivebankCustomerFileManager.REQUEST_FILE)
	}

	/**
	 * Hides the keyboard before switching, so the layout change does not leave it open over the
	 * new screen.
	 */
	override fun onPresentationStateChanged(presentationState: ServicesState) {
		chatView.presentationState = presentationState
		hideSoftKeyboard()
		switchLayoutAction.call(presentationController.isPresentationRunning())
	}

	/**
	 * For the photo request, only the first grant result is checked, and an empty result array
	 * takes no action. Results with code 666 go to PermissionHelper, with this activity as the AV
	 * result listener.
	 */
	override fun onRequestPermissionsResult(
			requestCode: Int,
			permissions: Array<String>,
			grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)

		if (requestCode == PERMISSION_REQUEST_TAKE_PHOTO) {
			if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				customerfileManager.onTakePicture()
			}
		}

		when (requestCode) {
			666 -> {
				PermissionHelper.handleAVPermissionsResult(
						this,
						permissions,
						grantResults,
						this)
				return
			}
		}
	}

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		Timber.d(StringDecoder.decode(62748))
		super.onRestoreInstanceState(savedInstanceState)
	}

	/**
	 * Re-attaches the keyboard observer, stops the background service that onPause started, closes
	 * the activity if the interaction is finishing, and re-evaluates the wake lock.
	 */
	override fun onResume() {
		super.onResume()
		Timber.d(StringDecoder.decode(62749))
		keyboardHeightProvider.setKeyboardHeightObserver(this)
		stopService(Intent(this, LauncherActivity.AndroidComponentProvider.getVccServiceClass()))
		checkInteractionAvailable()
		setWakeLock()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		Timber.d(StringDecoder.decode(62752))
		super.onSaveInstanceState(outState)
	}

	/**
	 * Leaving the chat screen clears the new-message badges. UPGRADE and any other type are only
	 * recorded in currentScreen and change no view.
	 */
	open fun onScreenChanged(switchedTo: ScreenType) {
		Timber.d(StringDecoder.decode(62754), switchedTo)
		if (currentScreen === ScreenType.CHAT) {
			clearAllNewChatMessageNotifications()
		}

		currentScreen = switchedTo

		when (switchedTo) {
			ScreenType.CHAT -> onScreenChangedToChat()
			ScreenType.AUDIO -> onScreenChangedToAudio()
			ScreenType.VIDEO -> onScreenChangedToVideo()
			ScreenType.PRESENTATION -> onScreenChangedToPresentation()
			ScreenType.HOLD -> onScreenChangedToHold()
			else -> {
			}
		}
	}

	/**
	 * Audio and video screens re-evaluate the wake lock and re-notify media state; the chat, hold
	 * and presentation hooks release the lock instead.
	 */
	open fun onScreenChangedToAudio() {
		Timber.d(StringDecoder.decode(62755))
		setWakeLock()
		mediaStateProvider.notifyConfigurationChanged()
		showView(audioView)
		hideKeyboard()
	}

	open fun onScreenChangedToChat() {
		Timber.d(StringDecoder.decode(62757))
		clearAllNewChatMessageNotifications()
		proximityWakelockHelper.releaseWakeLock()
		showView(chatView)
	}

	/**
	 * Shows the hold view with the proximity wake lock released and the keyboard hidden.
	 */
	open fun onScreenChangedToHold() {
		Timber.d(StringDecoder.decode(62760))
		proximityWakelockHelper.releaseWakeLock()
		showView(holdView)
		hideKeyboard()
	}

	/**
	 * For Chat interactions, the presentation view's chat badge is also cleared before the view is
	 * shown.
	 */
	open fun onScreenChangedToPresentation() {
		Timber.d(StringDecoder.decode(62763))
		proximityWakelockHelper.releaseWakeLock()

		if (interactionObject.getInteractionType() === InteractionType.Chat) {
			presentationView.clearNewChatMessageNotification()
		}

		showView(presentationView)
		hideKeyboard()
	}

	open fun onScreenChangedToVideo() {
		Timber.d(StringDecoder.decode(62766))
		setWakeLock()
		mediaStateProvider.notifyConfigurationChanged()
		showView(videoView)
		hideKeyboard()
	}

	override fun onSetClientRecordingStreamEnabled(enabled: Boolean) {
		Timber.d(StringDecoder.decode(62768))
	}

	/**
	 * Connectivity receivers are registered on every start. Media state is restored only when the
	 * interaction is not on hold: flags already true stay true, and false flags take the saved
	 * media state unless the start follows a transfer. Example: after a transfer with audio true
	 * and video false, only audio starts. Layout, sink listening, the phone receiver and any
	 * pending permissions follow in every case.
	 */
	override fun onStart() {
		super.onStart()
		Timber.d(StringDecoder.decode(62769))
		registerInternetConnectivityListeners()
		val onHold = holdController.isOnHold()

		// Media state is restored only when the interaction is not on hold
		if (!onHold) {
			if (!initAfterTransfer) {
				if (!enableAudioRecording) {
					enableAudioRecording = mediaServicesController!!.getClientAudioStateToRestore() === ServicesState.RUNNING
				}

				if (!enableVideoRecording) {
					enableVideoRecording = mediaServicesController!!.getClientVideoStateToRestore() === ServicesState.RUNNING
				}
			}
			initAfterTransfer = false

			if (enableAudioRecording) {
				audioComponent.startClientRecording()
			}

			if (enableVideoRecording) {
				Timber.d(StringBuilder(StringDecoder.decode(62774)).append(videoView.isAttachedToWindow).toString())
				videoComponent.startClientVideo()
			}

			if (!isFrontCamera) {
				videoComponent.swapCamera()
			}

			if (enableSpeaker) {
				audioComponent.turnOnSpeakerphone()
			} else {
				audioComponent.turnOffSpeakerphone()
			}

			mediaStateProvider.notifyConfigurationChanged()
		}

		switchLayout(interactionObject.getInteractionType())
		audioComponent.startListeningToSinkChanges(this)

		if (!phoneStateReceiver.isRegistered()) {
			phoneStateReceiver.setInteractionEventAggregator(interactionEventAggregator)
			BroadcastUtil.registerSecureReceiver(this, phoneStateReceiver, PhoneStateReceiver.INTENT_FILTER)
		}

		if (askedPermissions != null) {
			if (!askedPermissions!!.isEmpty()) {
				askForPermissions(askedPermissions, null)
				askedPermissions = null
			}
		}
	}

	/**
	 * Takes a snapshot of which media are running so that the next onStart restarts them. Only
	 * video is paused here; audio recording keeps running.
	 */
	override fun onStop() {
		super.onStop()
		Timber.d(StringDecoder.decode(62776))
		unregisterInternetConnectivityReceivers()
		audioComponent.stopListeningToSinkChanges(this)

		enableVideoRecording = videoComponent.isClientVideoRunning
		enableAudioRecording = audioComponent.isClientAudioRunning()

		if (interactionObject.isInitialized) {
			videoComponent.shouldResumeClientVideo = enableVideoRecording
			videoComponent.pauseClientVideo(false)
		}
	}

	/**
	 * Asks for the permission with the photo request code when it is missing. The grant path in
	 * onRequestPermissionsResult then calls onTakePicture.
	 */
	override fun onTakePhotoClicked() {
		val permission = StringDecoder.decode(62779)
		val allPermissions = PermissionHelper.hasPermissions(permission)

		if (!allPermissions) {
			ActivityCompat.requestPermissions(this, arrayOf(permission),
					PERMISSION_REQUEST_TAKE_PHOTO)
		} else {
			customerfileManager.onTakePicture()
		}
	}

	/**
	 * Shows the list of uploaded files; the dialog's callbacks are empty.
	 */
	override fun onUploadedFilesButtonClick() {
		val dialog = SentFilesDialog.newInstance(
				null,
				SendFileStartedEvent.TRANSFERED_FILE_TYPE.UPLOADS,
				Action0.EMPTY,
				{ })

		dialog.show(supportFragmentManager, StringDecoder.decode(62782))
	}

	override fun onVideoOpenChat() {
		Timber.d(StringDecoder.decode(62783))
		onScreenChanged(ScreenType.CHAT)
	}

	override fun openChat() {
		onScreenChanged(ScreenType.CHAT)
	}

	/**
	 * The option is not used; it always opens the downloaded-files dialog.
	 */
	override fun openExchangedFiles(option: ShowExchangedFiles) {
		this.onDownloadedFilesButtonClick()
	}

	/**
	 * Opens the file through FileHelper, which gets the PDF helper and text resources.
	 */
	override fun openFile(file: LiveBankFile) {
		FileHelper.openFile(
				file,
				pdfHelper,
				this,
				textResourcesProvider
		)
	}

	override fun openFileFromStoragePicker() {
		this.onPickFileFromStorageClicked()
	}

	override fun openTakePhotoView() {
		onTakePhotoClicked()
	}

	override fun resolveCameraPreviewAndAvatarConflict(type: VccBaseActivity.CameraPreviewAndAvatarConflictType) {
		super.resolveCameraPreviewAndAvatarConflict(type)
	}

	/**
	 * Uses the back-button logic to return to the main screen; the Boolean result is discarded.
	 */
	override fun returnToInteractionScreen() {
		onBackButtonClicked()
	}

	open fun showReconnectDialog() {
	}

	override fun askUserForInteractionTypeChange(interactionType: InteractionType) {
	}

	override fun closeUpgradeView() {
	}

	override fun shouldChangeConnectionType(): Single<ChangeInteractionTypeDecision> {
		return Single.create<ChangeInteractionTypeDecision> { }
	}

	/**
	 * Each subscription renders the popup, because Single.create runs its body per subscriber. The
	 * Single emits true on proceed and false on cancel.
	 */
	override fun shouldConnectToExistingInteraction(): Single<Boolean> {
		return Single.create(object : SingleOnSubscribe<Boolean> {
            override fun subscribe(emitter: SingleEmitter<Boolean>) {
                renderPopup(
                        textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExists),
                        textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExistsTitle),
                        textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExistsProceed),
                        textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExistsCancel),
                        { emitter.onSuccess(true) },
                        { emitter.onSuccess(false) }
                )
            }

        })
	}

	/**
	 * Always continues, whatever the verification results.
	 */
	override fun shouldInitializationContinueAfterTechnicalVerification(technicalVerificationResults: TechnicalVerificationResults): Single<Boolean> {
		return Single.create<Boolean> { emitter -> emitter.onSuccess(true) }
	}

	/**
	 * A popup with only an OK button and no actions, shown when the antivirus check cancels an
	 * upload.
	 */
	open fun showAntivirusErrorPopup() {
		renderPopup(
				textResourcesProvider.getText(ApplicationTextResourcesKey.ClientFileErrorFromAntivirusChecker),
				textResourcesProvider.getText(ApplicationTextResourcesKey.ClientFileErrorFromAntivirusCheckerHeader),
				textResourcesProvider.getText(ApplicationTextResourcesKey.OkButtonCaption),
				null,
				null,
				null
		)
	}

	/**
	 * Reuses the antivirus header for a file the upload flow rejected.
	 */
	open fun showCustomerFileIncorrectDialog() {
		renderPopup(
				textResourcesProvider.getText(ApplicationTextResourcesKey.ClientFileTransferNotAllowedFileErrorMessage),
				textResourcesProvider.getText(ApplicationTextResourcesKey.ClientFileErrorFromAntivirusCheckerHeader),
				textResourcesProvider.getText(ApplicationTextResourcesKey.OkButtonCaption),
				null,
				null,
				null
		)
	}

	/**
	 * Shows confirmation dialog asking a user about disconnecting / leaving the interaction
	 */
	open fun showDisconnectInteractionPopup() {
		// Confirming runs disconnectInteractionAfterConfirmation; cancelling has no action.
		renderPopup(
				textResourcesProvider.getText(getDisconnectMessageKey()),
				null,
				textResourcesProvider.getText(ApplicationTextResourcesKey.DisconnectButtonCaption),
				textResourcesProvider.getText(ApplicationTextResourcesKey.CancelButtonCaption),
				this::disconnectInteractionAfterConfirmation
		)
	}

	override fun showMainScreenAd() {
	}

	override fun showInteractionView(interactionType: InteractionType) {
		switchLayout(interactionType)
	}

	/**
	 * The message key comes from the event. Closing the popup ends the interaction through
	 * closeSessionExpired.
	 */
	open fun showSessionExpiredPopup(messageCode: String) {
		renderPopup(
				textResourcesProvider.getText(messageCode),
				textResourcesProvider.getText(ApplicationTextResourcesKey.PopupErrorTitle),
				textResourcesProvider.getText(ApplicationTextResourcesKey.CloseWindowButtonCaption),
				null,
				{ interactionComponent.closeSessionExpired() }
		)
	}

	open fun showUpgradeSystemMessage(interactionType: InteractionType) {
	}

	/**
	 * Device info logging starts when the extra is absent or false; a true value skips it.
	 */
	fun startDeviceInfoLogger() {
		val showDeviceInfoLogs = intent.getBooleanExtra(StringDecoder.decode(62831), false)
		if (!showDeviceInfoLogs) {
			DeviceInfoHelper.init()
			DeviceInfoHelper.printCpuAndMemoryAndGcStatusInHandler(applicationConfigurationProvider.allowDisplayDebugOptions)
		}
	}

	open fun startOnlineLegitimationProcess() {
		Timber.d(StringDecoder.decode(62833))
		setOnlineLegitimationProcessStarted(true)
	}

	/**
	 * FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target to the summary screen, and
	 * this activity then finishes.
	 */
	fun startSummaryActivity() {
		Timber.d(StringDecoder.decode(62834))
		val summaryActivityIntent = Intent(this, LauncherActivity.AndroidComponentProvider.getSummaryActivityClass())
		summaryActivityIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
		startActivity(summaryActivityIntent)
		finish()
	}

	/**
	 * The main screen is computed before switching. The layout for the type is shown first and is
	 * then overridden by presentation, hold or upgrade. Example: a held Audio call passes through
	 * AUDIO and ends with currentScreen as HOLD.
	 */
	fun switchLayout(interactionType: InteractionType) {
		Timber.d(StringDecoder.decode(62836), interactionType)
		val mainInteractionScreen = mainInteractionScreenType

		when (interactionType) {
			InteractionType.Chat -> switchToChatLayout()
			InteractionType.Audio -> switchToAudioLayout()
			InteractionType.Video -> switchToVideoLayout()
			else -> {
			}
		}

		invalidateOptionsMenu()

		if (mainInteractionScreen === ScreenType.PRESENTATION) {
			switchToPresentationLayout()
		}

		if (mainInteractionScreen === ScreenType.HOLD) {
			onInteractionHold()
		}

		if (mainInteractionScreen === ScreenType.UPGRADE) {
			askUserForInteractionTypeChange(upgradeController.suggestedInteractionType)
		}

		setProgressBarColorStyleAndAnimate()
	}

	open fun switchToAudioLayout() {
		onScreenChanged(ScreenType.AUDIO)
	}

	open fun switchToVideoLayout() {
		onScreenChanged(ScreenType.VIDEO)
	}

	/**
	 * Called from onDestroy; it clears the file manager and download manager listeners.
	 */
	open fun unsubscribeTokens() {
		customerfileManager.clearListeners()
		fileDownloadManager!!.clearListeners()
	}

	/**
	 * Updates the chat view's type and calls the upgrade message hook, which is empty in this
	 * class.
	 */
	override fun updateChatInteractionType(interactionType: InteractionType) {
		chatView.interactionType = interactionType
		showUpgradeSystemMessage(interactionType)
	}

	/**
	 * Always reports consent without asking the user.
	 */
	override fun userDecidedOnGrantingPermissions(interactionType: InteractionType): Single<Boolean> {
		return Single.just(true)
	}
}
