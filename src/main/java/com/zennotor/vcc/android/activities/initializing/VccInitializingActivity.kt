/*
 * Runs the staged start-up screen for an interaction. onCreate binds four stacked panels (session
 * creation, technical verification, interaction setup and error), registers this activity as
 * listener and interactor on interactionComponent, then asks that component to initialize a
 * session for the configured interaction type. The component reports progress through the step
 * callbacks, each of which shows exactly one panel. Its questions come back as Single values that
 * complete when the user presses a popup button. Microphone and camera toggles are driven by
 * runtime permission requests and are packed into an InteractionIntentConfig when control passes
 * to the main interaction activity. shouldShowInitializationNotification decides whether pausing
 * starts a background service, and every exit path clears it first.
 */
package com.zennotor.vcc.android.activities.initializing

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.core.app.ActivityCompat

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Single
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.VccInitializationService
import com.zennotor.vcc.android.activities.BaseInteractionVccActivity
import com.zennotor.vcc.android.activities.Exiter
import com.zennotor.vcc.android.activities.LauncherActivity
import com.zennotor.vcc.android.activities.LiveBankMainActivity
import com.zennotor.vcc.android.activities.initializing.contract.InitializationErrorView
import com.zennotor.vcc.android.activities.initializing.contract.InitializationErrorViewListener
import com.zennotor.vcc.android.activities.initializing.contract.InteractionInitializationView
import com.zennotor.vcc.android.activities.initializing.contract.SessionInitializationView
import com.zennotor.vcc.android.activities.initializing.contract.TechnicalVerificationView
import com.zennotor.vcc.android.activities.transfer.InteractionIntentConfig
import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationResults
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision
import com.zennotor.vcc.android.components.navigation.InitializationUserInteractor
import com.zennotor.vcc.android.components.navigation.MainUserInteractor
import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.android.helpers.PermissionHelper
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.view.DebugLogGestureListener
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import com.zennotor.vcc.shared.interaction.TechnicalProblem

import vfhrx.u

/**
 * Abstract base for the initializing screen. Subclasses can override the open members (intent
 * config, camera state resolution, the verification popup, the verification panel and
 * subscribeEvents) while the panel switching and permission flow stay here.
 */
abstract class VccInitializingActivity : BaseInteractionVccActivity(), VccResourcesListener,
    InitializationUserButtonClickedListener, InitializingErrorListener,
    InitializationErrorViewListener, MainUserInteractor,
    InitializationStepListener,
    IInteractionObject.ConsultantInfoOnChangeListener,
    InitializationUserInteractor {

// ---------------------------------------------

    @Inject
    lateinit var clientOperationService: IClientOperationService

// ---------------------------------------------

    private lateinit var createSessionView: SessionInitializationView

    /**
     * The four panels are assigned only in findViews during onCreate, so touching them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var technicalVerificationView: TechnicalVerificationView

    /**
     * This panel owns the microphone, camera and speaker toggles that getInteractionIntentConfig
     * reads when handing off.
     */
    private lateinit var interactionInitializationView: InteractionInitializationView

    private lateinit var initializingErrorView: InitializationErrorView

    /**
     * Stays true while the user is still inside the initialization flow. Every path that leaves on
     * purpose sets it to false before finish, so the onPause that follows does not start the
     * background service.
     */
    var shouldShowInitializationNotification = true

    /**
     * Holds permission names requested but not yet answered. Names are added just before
     * requestPermissions and removed in onRequestPermissionsResult, and whatever remains is
     * forwarded in the intent config.
     */
    var askedPermissions = arrayListOf<String>()

    /**
     * Stays false until resolveCameraState runs once, so the first camera grant is treated
     * differently from later ones.
     */
    private var wasCameraStateSet = false

    /**
     * Lazy, so the detector is created on the first dispatched touch, after the activity is fully
     * constructed.
     */
    private val gestureDetector by lazy {
        DebugLogGestureListener.createGestureDetector(activity = this@VccInitializingActivity)
    }

// ---------------------------------------------

    open fun getInteractionIntentConfig(): InteractionIntentConfig {
        // Video recording needs both the camera toggle and a Video interaction. For example, an
        // Audio interaction with cameraActive true still yields false.
        val enableVideoRecording = interactionInitializationView.cameraActive &&
                interactionConfig.getInteractionType() == InteractionType.Video
        // Audio recording is allowed for Video or Audio interactions only, so a Chat interaction
        // yields false even with the microphone toggle on.
        val enableAudioRecording = interactionInitializationView.microphoneActive &&
                (interactionConfig.getInteractionType() == InteractionType.Video ||
                        interactionConfig.getInteractionType() == InteractionType.Audio)
        val speakerActive = interactionInitializationView.speakerActive
        Timber.d(u.a(47830) + enableVideoRecording + u.a(47831) + enableAudioRecording + u.a(47832) + speakerActive + u.a(47833) + askedPermissions)
        // This is always built as a fresh, non-transfer interaction with the front camera, and the
        // flags are computed above.
        return InteractionIntentConfig.Builder()
            .setTransfer(transfer = false)
            .setEnableAudioRecording(enableAudioRecording)
            .setEnableVideoRecording(enableVideoRecording)
            .setSpeakerEnabled(speakerActive)
            .setIsFrontCamera(true) //camera is always front in VCC
            .setAskedPermissions(askedPermissions.toTypedArray())
            .build()
    }

    /**
     * The first call returns false and marks the state as set. Each later call returns the inverse
     * of the current camera toggle. For example, the first grant turns the camera off; after that,
     * with the camera off the call returns true, and with it on the call returns false.
     */
    open fun resolveCameraState(): Boolean {
        val cameraOnPermission = wasCameraStateSet && !interactionInitializationView.cameraActive
        wasCameraStateSet = true
        return cameraOnPermission
    }

// ---------------------------------------------

    override fun shouldInitializationContinueAfterTechnicalVerification(results: TechnicalVerificationResults): Single<Boolean> =
        showTechnicalVerificationResultsAndReturnIfShouldContinue(
            results.technicalProblems,
            results.networkDiagnosticResults
        )

    /**
     * Delegates the decision entirely to the interaction panel's prompt.
     */
    override fun shouldChangeConnectionType(): Single<ChangeInteractionTypeDecision> =
        interactionInitializationView.showChangePreferencePrompt()

    /**
     * Emits exactly once, from whichever popup button is pressed. Continue first switches to the
     * interaction panel, where the permission checks run, and then emits true. Finish emits false.
     */
    open fun showTechnicalVerificationResultsAndReturnIfShouldContinue(
        technicalProblems: List<TechnicalProblem>,
        networkDiagnosticResults: NetworkDiagnosticResults
    ): Single<Boolean> =
        Single.create {
            // The Single may be subscribed on a background thread, so the popup is built on the
            // main thread.
            runOnUiThread {

                // The problem text is built from the set, which drops duplicate entries of the
                // list. One token is then replaced before the HTML is parsed for display.
                val createTechnicalProblemDescription =
                    createTechnicalProblemDescription(technicalProblems.toSet(), networkDiagnosticResults)
                        .replace(u.a(40858), u.a(40859))

                renderPopup(
                    descriptionText = HtmlHelper.fromHtml(createTechnicalProblemDescription),
                    buttonOkText = textResourcesProvider.getText(ApplicationTextResourcesKey.TechnicalSetupContinueCaption),
                    buttonCancelText = textResourcesProvider.getText(ApplicationTextResourcesKey.TechnicalSetupFinishCaption),
                    callbackOk = {

                        showInteractionInitializationView()

                        it.onSuccess(true)
                    },
                    callbackCancel = {
                        it.onSuccess(false)
                    },
                )
            }
        }

    /**
     * Clears the notification flag before finishing, so the onPause caused by finish does not
     * start the initialization service.
     */
    override fun onDisconnectConfirmationClicked() {
        shouldShowInitializationNotification = false
        interactionComponent.closeClientForced()
        finish()
    }

    /**
     * When the interaction panel asks for chat, the session is initialized again as Chat instead
     * of closing the flow.
     */
    override fun onInteractionFinished() {
        Timber.d(u.a(47839))
        if (interactionInitializationView.shouldGoToChat) {
            goToChat()
        } else {
            finishInitialization()
        }
    }

    /**
     * Completes with true to join the existing interaction or false to decline, depending on the
     * button pressed.
     */
    override fun shouldConnectToExistingInteraction(): Single<Boolean> {
        Timber.d(u.a(47858))
        return Single.create<Boolean> { emitter ->
            renderPopup(
                descriptionText = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExists),
                headlineText = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExistsTitle),
                buttonOkText = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExistsProceed),
                buttonCancelText = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExistsCancel),
                callbackOk = { emitter.onSuccess(true) },
                callbackCancel = { emitter.onSuccess(false) }
            )
        }
    }

    override fun onInitializingError(livebankErrorEvent: LivebankErrorEvent) {
        Timber.d(u.a(47838) + livebankErrorEvent)
        showErrorScreen(livebankErrorEvent)
    }

    override fun onInitializationErrorViewCloseClicked() {
        Timber.d(u.a(47836))
        finishInitialization()
    }

    /**
     * The error text is set before the panel becomes visible, and the other three panels are
     * hidden so only the error panel shows.
     */
    override fun showErrorScreen(livebankErrorEvent: LivebankErrorEvent) {
        Timber.w(u.a(47862) + livebankErrorEvent)
        runOnUiThread {
            initializingErrorView.setErrorReasonText(livebankErrorEvent)
            interactionInitializationView.setVisibility(false)
            createSessionView.setVisibility(false)
            technicalVerificationView.setVisibility(false)
            initializingErrorView.setVisibility(true)
        }
    }

// ---------------------------------------------

    override fun onInteractionInitializationStarted() {
        showInteractionInitializationView()
    }

    /**
     * Unregisters as initialization interactor before leaving, so no further prompts are routed to
     * the finishing activity.
     */
    override fun showInteractionView(interactionType: InteractionType) {
        interactionComponent.removeInitializationUserInteractor(this)
        goToInteractionActivity()
    }

    fun showInteractionInitializationView() {
        Timber.d(u.a(47863))
        // For Chat interactions nothing happens here: no permission check and no panel switch.
        if (interactionObject.getInteractionType() != InteractionType.Chat) {
            checkPermission()

            runOnUiThread {
                interactionInitializationView.setVisibility(true)
                createSessionView.setVisibility(false)
                technicalVerificationView.setVisibility(false)
                initializingErrorView.setVisibility(false)
            }
        }
    }

    /**
     * Every non-Audio type that reaches this point, in practice Video, asks for both permissions.
     */
    private fun checkPermission() {
        if (interactionObject.getInteractionType() == InteractionType.Audio) {
            checkAudioPermission()
        } else {
            checkAudioAndCameraPermission()
        }
    }

// ---------------------------------------------

    override fun onSessionInitializationStarted() {
        showSessionInitializing()
    }

    override fun onTechnicalVerificationStarted() {
        showTechnicalVerificationView()
    }

// ---------------------------------------------

    override fun onCameraButtonClicked() {
        checkAudioAndCameraPermission()
    }

    override fun onMicrophoneButtonClicked() {
        checkAudioPermission()
    }

    override fun onMediaButtonClicked() {
        // Only Audio and Video react. Any other type ignores the media button.
        when (interactionObject.getInteractionType()) {
            InteractionType.Audio -> checkAudioPermission()
            InteractionType.Video -> checkAudioAndCameraPermission()
            else -> {
            }
        }
    }

    override fun onSpeakerButtonClicked() {
    }

// ---------------------------------------------

    private fun checkAudioAndCameraPermission() {
        val firstPermission = u.a(47790)
        val secondPermission = u.a(47791)

        if (PermissionHelper.has(firstPermission) && PermissionHelper.has(secondPermission)) {

            interactionInitializationView.microphoneActive = true
            interactionInitializationView.cameraActive = resolveCameraState()

            return
        }

        // Recorded before the request, so the list reflects pending questions while the system
        // dialog is open.
        askedPermissions.addAll(arrayOf(firstPermission, secondPermission))

        ActivityCompat.requestPermissions(
            this,
            arrayOf(firstPermission, secondPermission),
            REQUEST_PERMISSION_CODE
        )
    }

    /**
     * A request is made only when the permission is missing.
     */
    private fun checkAudioPermission() {
        val permission = u.a(47793)
        if (!PermissionHelper.has(permission)) {

            askedPermissions.add(permission)

            ActivityCompat.requestPermissions(
                this,
                arrayOf(permission),
                REQUEST_PERMISSION_CODE
            )
        } else {
            // With the permission held, each call flips the microphone toggle. This includes the
            // call made when the interaction panel is first shown.
            interactionInitializationView.microphoneActive = !interactionInitializationView.microphoneActive
        }
    }

    /**
     * super is not called, so back does not close the activity directly. It force-closes the
     * client and leaves the ending to the resulting callbacks.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        interactionComponent.closeClientForced()
    }

// ---------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters. Injection comes before anything reads injected members,
        // setContentView before findViews, and findViews before listeners or initialization touch
        // the lateinit panels. startInitialization runs last, because its callbacks update those
        // panels.
        super.onCreate(savedInstanceState)
        InjectionContext.getUiComponent().inject(this)

        setHelperExtension()

        setContentView(R.layout.activity_vcc_initialization)

        findViews()

        attachInitializationListeners()

        // Clears files kept by the download manager before a new session starts.
        fileDownloadManager.deleteSavedFiles()

        subscribeEvents()

        startInitialization()
    }

    private fun setInteractionInfo() {
        // A null or blank name from the interaction object falls back to a text resource, and the
        // customer name below does the same.
        val consultantName = if (interactionObject.consultantFullNameNotTruncated.isNullOrBlank()) {
            textResourcesProvider.getText(u.a(47801), *arrayOf<Any>())
        } else {
            interactionObject.consultantFullNameNotTruncated
        }

        val customerName = if (interactionObject.customerDisplayName.isNullOrBlank()) {
            textResourcesProvider.getText(u.a(47802), *arrayOf<Any>())
        } else {
            interactionObject.customerDisplayName
        }

        interactionInitializationView.setConsultantInfo(
            consultantName,
            textResourcesProvider.getText(u.a(47804), *arrayOf<Any>())
        )
        interactionInitializationView.setCustomerInfo(customerName, u.a(47805))
    }

    override fun onStart() {
        super.onStart()
        // Stops the service that onPause may have started, because the screen is visible again.
        stopInitializationService()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Clears the answered permissions from the pending list whatever the outcome. It then
        // walks only the indices whose result is PERMISSION_GRANTED.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        askedPermissions.removeAll(permissions)

        permissions.indices.filter {
            grantResults[it] == PackageManager.PERMISSION_GRANTED
        }.forEach {
            // Denied permissions leave the toggles unchanged. A granted microphone turns on, and a
            // granted camera follows resolveCameraState.
            when (permissions[it]) {
                u.a(47846) -> interactionInitializationView.microphoneActive = true

                u.a(47847) -> interactionInitializationView.cameraActive = resolveCameraState()
            }
        }
    }

    override fun onDestroy() {
        // Listeners are removed before super, so component callbacks stop reaching an activity
        // that is being destroyed.
        detachInitializationListeners()
        super.onDestroy()
    }

// ---------------------------------------------

    open fun showTechnicalVerificationView() {
        // Posted to the main thread because verification callbacks can arrive from other threads.
        runOnUiThread {
            createSessionView.setVisibility(false)
            interactionInitializationView.setVisibility(false)
            technicalVerificationView.setVisibility(true)
            initializingErrorView.setVisibility(false)
        }
    }

    private fun showSessionInitializing() {
        runOnUiThread {
            createSessionView.setVisibility(true)
            technicalVerificationView.setVisibility(false)
            interactionInitializationView.setVisibility(false)
            initializingErrorView.setVisibility(false)
        }
    }

    /**
     * Paired with detachInitializationListeners in onDestroy. The two view-side listener fields
     * set here are not cleared there.
     */
    private fun attachInitializationListeners() {
        interactionComponent.addResourcesDownloadedListener(this)
        interactionComponent.attachInitializationStepListener(this)
        interactionComponent.attachInitializingErrorListener(this)
        interactionInitializationView.userButtonClickedListener = this
        initializingErrorView.interactionViewCallback = this
    }

    private fun detachInitializationListeners() {
        interactionComponent.removeResourcesDownloadedListener(this)
        interactionComponent.detachInitializingErrorListener(this)
        interactionComponent.detachInitializationStepListener(this)
    }

    /**
     * Each cast throws ClassCastException if the layout id is bound to a view of another type.
     */
    private fun findViews() {
        createSessionView = findViewById<View>(R.id.session_initialization) as SessionInitializationView
        technicalVerificationView = findViewById<View>(R.id.technical_verification_view) as TechnicalVerificationView
        interactionInitializationView = findViewById<View>(R.id.interaction_initialization_view) as InteractionInitializationView
        initializingErrorView = findViewById<View>(R.id.initialization_error_view) as InitializationErrorView
    }

    private fun startInitialization() {
        // Panels are configured for the interaction type before the session starts, so the first
        // step callback finds them ready.
        setViewsByInteractionType()

        interactionComponent.mainUserInteractor = this
        interactionComponent.setInitializationUserInteractor(this)

        interactionComponent.initializeSession(interactionConfig.getInteractionType())
    }

    fun finishInitialization() {
        // The steps run in order: clear the notification flag, stop the service, broadcast result
        // 1, run Exiter, then finish.
        Timber.w(u.a(47827))
        shouldShowInitializationNotification = false
        stopInitializationService()
        sendGlobalResultBroadcast(1)
        Exiter.exit(this)
        finish()
    }

    /**
     * Hook that runs in onCreate after listeners are attached and before initialization starts. It
     * does nothing by default.
     */
    open fun subscribeEvents() {}

// ---------------------------------------------

    private fun startInitializationService() {
        Timber.d(u.a(47812))
        // Started only from onPause while shouldShowInitializationNotification is true.
        startService(Intent(this, VccInitializationService::class.java))
    }

    private fun stopInitializationService() {
        Timber.d(u.a(47813))
        stopService(Intent(this, VccInitializationService::class.java))
    }

// ---------------------------------------------

    override fun onPause() {
        Timber.d(u.a(47841))
        super.onPause()
        // Both toggles are reset on every pause, so they have to be re-enabled through the
        // permission flow after returning.
        interactionInitializationView.microphoneActive = false
        interactionInitializationView.cameraActive = false
        if (shouldShowInitializationNotification) {
            startInitializationService()
        }
    }

    private fun goToInteractionActivity() {
        // The flag is cleared before startActivity and finish, so leaving for the interaction
        // screen does not start the background service.
        shouldShowInitializationNotification = false
        startActivity(LiveBankMainActivity.prepareMainActivityIntent(this, getInteractionIntentConfig()))
        finish()
    }

    /**
     * Restarts session initialization with Chat, regardless of the configured type.
     */
    private fun goToChat() = interactionComponent.initializeSession(InteractionType.Chat)

    private fun setViewsByInteractionType() {

        val type = interactionConfig.getInteractionType()

        interactionInitializationView.changeInteractionType(type)
        // The speaker starts on only for Video interactions.
        interactionInitializationView.speakerActive = interactionConfig.getInteractionType() == InteractionType.Video

        technicalVerificationView.changeInteractionType(interactionConfig.getInteractionType())
        createSessionView.changeInteractionType(interactionConfig.getInteractionType())
        initializingErrorView.changeInteractionType(interactionConfig.getInteractionType())
    }

// ---------------------------------------------

    private fun getVerificationRawTextByKey(key: String): String {
        return textResourcesProvider.getText(key)
    }

    /**
     * Fills the two speed placeholders of the raw text. For example, required 512 and current 300
     * put "512" and "300" in their places.
     */
    private fun getVerificationSlowNetworkRawTextByKey(key: String, requiredNetworkSpeed: Int, currentNetworkSpeed: Int): String {
        return textResourcesProvider.getText(key)
            .replace(u.a(47799), requiredNetworkSpeed.toString())
            .replace(u.a(47800), currentNetworkSpeed.toString())
    }

    /**
     * Appends one message plus the same separator for each problem present. The order is fixed by
     * the checks below and does not depend on the set order. An empty set returns an empty string.
     * For example, {SLOW_NETWORK, LOW_END_DEVICE} gives the low-end text, a separator, the
     * slow-network text and a separator.
     */
    fun createTechnicalProblemDescription(
        technicalProblems: Set<TechnicalProblem>,
        testResult: NetworkDiagnosticResults
    ): String {

        val sb = StringBuilder()

        if (technicalProblems.contains(TechnicalProblem.LOW_END_DEVICE)) {
            sb.append(textResourcesProvider.getText(ApplicationTextResourcesKey.TechnicalSetupDiagLowEndDeviceWarning.value))
            sb.append(u.a(47817))
        }

        if (technicalProblems.contains(TechnicalProblem.MOBILE_DATA_CONNECTION)) {
            sb.append(textResourcesProvider.getText(ApplicationTextResourcesKey.MobileDataUsageDisclaimer.value))
            sb.append(u.a(47817))
        }

        if (technicalProblems.contains(TechnicalProblem.SLOW_NETWORK)) {

            // The speed requirement depends on the type. Video uses the audio-video value, and
            // every other type uses the audio-only value.
            val requiredNetworkSpeed = if (interactionObject.getInteractionType() == InteractionType.Video) {
                applicationConfigurationProvider.getNetworkSpeedRequiredAudioVideoKbps()
            } else applicationConfigurationProvider.getNetworkSpeedRequiredAudioOnlyKbps()

            sb.append(getVerificationSlowNetworkRawTextByKey(ApplicationTextResourcesKey.TechnicalSetupDiagNetPoor.value, requiredNetworkSpeed, testResult.getKiloBytesPerSec()))

            sb.append(u.a(47817))
        }
        if (technicalProblems.contains(TechnicalProblem.NO_TCP_CONNECTION)) {
            sb.append(getVerificationRawTextByKey(ApplicationTextResourcesKey.LowQualityConnectionInformation.value))
            sb.append(u.a(47817))
        }
        if (technicalProblems.contains(TechnicalProblem.NO_FRONT_CAMERA)) {
            sb.append(getVerificationRawTextByKey(ApplicationTextResourcesKey.MobileTechnicalSetupDiagNoCam.value))
            sb.append(u.a(47817))
        }
        if (technicalProblems.contains(TechnicalProblem.NO_AUDIO_PERMISSION)) {
            sb.append(getVerificationRawTextByKey(ApplicationTextResourcesKey.MobileTechnicalSetupDiagNoMic.value))
            sb.append(u.a(47817))
        }
        if (technicalProblems.contains(TechnicalProblem.NO_CAMERA_PERMISSION)) {
            sb.append(getVerificationRawTextByKey(ApplicationTextResourcesKey.MobileTechnicalSetupDiagNoCam.value))
            sb.append(u.a(47817))
        }
        return sb.toString()
    }

// ----------------------------------------------------------------------

    /**
     * Interface VccResourcesListener
     */
    override fun onTextResourcesDownloaded() {
        // Panels are refreshed on the main thread. The names are set last, so their fallback texts
        // use the downloaded resources.
        runOnUiThread {
            Timber.d(u.a(43876))
            createSessionView.onTextResourcesDownloaded()
            technicalVerificationView.onTextResourcesDownloaded()
            interactionInitializationView.onTextResourcesDownloaded()
            initializingErrorView.onTextResourcesDownloaded()
            interactionInitializationView.onTextResourcesDownloaded()
            setInteractionInfo()
        }
    }

    override fun onSettingsResourcesDownloaded(fastCustomizationConfig: FastCustomizationConfig) {
        Timber.d(u.a(47849))
        // Applies the background, then lets each panel apply the downloaded settings. Avatars are
        // shown only once settings exist.
        loadBackgroundImageOrColor()
        createSessionView.onSettingsDownloaded()
        technicalVerificationView.onSettingsDownloaded()
        interactionInitializationView.onSettingsDownloaded()
        interactionInitializationView.setAvatarsVisible(true)
        initializingErrorView.onSettingsDownloaded()
    }

    /**
     * Interface MainUserInteractor
     */
    override fun askIfDisconnect()
            : Single<Boolean> = super.askIfDisconnect()

    /**
     * Every exit reason ends the same way, through finishInitialization.
     */
    override fun closeLivebank(exitReason: InteractionStatusCode) {
        finishInitialization()
    }

    override fun closeLivebankWithSummary() {
        super.closeLivebankWithSummary()
    }

    /**
     * Interface IInteractionObject.ConsultantInfoOnChangeListener
     */
    override fun onConsultantInfoUpdated() {
        // Updating or removing the consultant both re-render the names, and removal shows the
        // fallback text.
        setInteractionInfo()
    }

    override fun onConsultantInfoRemoved() {
        setInteractionInfo()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch is fed to the debug gesture detector first. Its result is ignored, so normal
        // dispatch always proceeds.
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    companion object {

        /**
         * Passed with every permission request made by this activity.
         */
        private const val REQUEST_PERMISSION_CODE = 666

        /**
         * Targets whichever activity class LauncherActivity.AndroidComponentProvider returns. The
         * component is set from that explicit class, so the non-null assertion holds.
         */
        fun prepareInitializingActivityIntent(packageContext: Context) =
            Intent(
                packageContext,
                LauncherActivity.AndroidComponentProvider.getInitializingActivityClass()
            ).also {
                Timber.d(u.a(4904) + it.component!!.className + u.a(4906) + packageContext)
            }
    }
}
