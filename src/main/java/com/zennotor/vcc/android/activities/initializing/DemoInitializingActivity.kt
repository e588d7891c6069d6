package com.zennotor.vcc.android.activities.initializing

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.SingleEmitter
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.transfer.InteractionIntentConfig
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.dialogs.material.builder.alert.alertDialog
import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.zennotor.vcc.android.feature.interactionView.DisconnectView
import com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import com.zennotor.vcc.shared.interaction.TechnicalProblem
import vfhrx.u

/**
 * Demo initializing activity: shows the interaction initialization view and asks the user
 * through dialogs about disconnecting, errors, existing interactions and technical problems.
 */
public class DemoInitializingActivity : VccInitializingActivity(), DisconnectView.DisconnectListener {

    /**
     * Holds a dialog to show later. onResumeFragments shows it with supportFragmentManager and
     * then clears it, so a dialog stored here while the activity is paused appears once, on the
     * next resume.
     */
    public var dialogToDisplay: DialogFragment? = null

    /**
     * Becomes true in onPause and false in onResumeFragments. It is public, so other code can
     * check it when choosing between showing a dialog now and storing it in dialogToDisplay.
     */
    public var isActivityPaused: Boolean = false

    /**
     * Provides the camera, microphone, speaker and front-camera states. getInteractionIntentConfig
     * reads them, and onStart and onPause use them to drive the camera preview.
     */
    private val interactionInitializationView: DemoInteractionInitializationView by bindView(R.id.interaction_initialization_view)

    /**
     * Reads the view's toggles at call time, so the config reflects whatever the user last
     * selected. Transfer is always false here. The microphone toggle maps to audio recording and
     * the camera toggle maps to video recording. For example, camera off and microphone on gives
     * video recording disabled and audio recording enabled. The inherited askedPermissions
     * collection is copied into an array for the builder.
     */
    public override fun getInteractionIntentConfig(): InteractionIntentConfig {
            val cameraActive: Boolean = interactionInitializationView.cameraActive
            val microphoneActive: Boolean = interactionInitializationView.microphoneActive
            val speakerActive: Boolean = interactionInitializationView.speakerActive
            val frontCamera: Boolean = interactionInitializationView.isFrontCamera
            // Only the camera state, the microphone state and askedPermissions are logged. The
            // speaker and front-camera values are left out.
            Timber.d(
                u.a(17422) + cameraActive + u.a(17423)
                        + microphoneActive + u.a(
                    17424
                ) + askedPermissions
            )
            return InteractionIntentConfig.Builder()
                .setTransfer(false)
                .setEnableAudioRecording(microphoneActive)
                .setEnableVideoRecording(cameraActive)
                .setSpeakerEnabled(speakerActive)
                .setIsFrontCamera(frontCamera)
                .setAskedPermissions(askedPermissions.toTypedArray())
                .build()
        }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d(
            StringBuilder().append(u.a(17427))
                .append(DemoInitializingActivity::class.java.name)
                .append(u.a(17428)).append(savedInstanceState).toString()
        )
        // Routes the view's disconnect button to onDisconnectButtonClicked in this activity.
        interactionInitializationView.disconnectListener = this
    }

    /**
     * Asks for confirmation before leaving. Only the positive button calls
     * onDisconnectConfirmationClicked. The negative button has no listener, so it just closes the
     * dialog (autoDismiss) and initialization carries on.
     */
    public override fun onDisconnectButtonClicked() {
        alertDialog(this) {
            titleText = textResourcesProvider.getText(u.a(49078))
            messageText = textResourcesProvider.getText(ApplicationTextResourcesKey.WaitingDisconnectConfirmation)
            autoDismiss = true
            positiveButton {
                text = textResourcesProvider.getText(ApplicationTextResourcesKey.DisconnectButtonCaption)
                onClickListener = { _: DemoBaseDialog, _: Int ->
                    onDisconnectConfirmationClicked()
                }
            }
            negativeButton { text = textResourcesProvider.getText(ApplicationTextResourcesKey.CancelButtonCaption) }
        }.create().show()
    }

    public override fun onInitializingError(event: LivebankErrorEvent) {
        Timber.d(u.a(17430) + event)
        // The event's title and message are treated as text-resource keys. A null or empty key
        // skips the lookup entirely.
        val title = event.title?.takeIf { it.isNotEmpty() }
            ?.let { textResourcesProvider.getText(it) }
        val message = event.message?.takeIf { it.isNotEmpty() }
            ?.let { textResourcesProvider.getText(it) }
        // Falls back to the raw event value when the lookup gives null or blank text. For example,
        // a title key "X" whose lookup returns "" yields errorTitle "X". If both the key and the
        // lookup are null, the u.a(21688) value below is used.
        val errorTitle = if (title.isNullOrBlank()) event.title else title
        val errorMessage = if (message.isNullOrBlank()) event.message else message
        alertDialog(this) {
            titleText = errorTitle ?: u.a(21688)
            messageText = errorMessage ?: u.a(21688)
            autoDismiss = true
            // Back presses and outside touches are both disabled, so the single button is the only
            // way out. That button calls onInitializationErrorViewCloseClicked, even though its
            // caption is the cancel text.
            isCancelable = false
            cancelOnTouchOutside = false
            positiveButton {
                text = textResourcesProvider.getText(ApplicationTextResourcesKey.CancelButtonCaption)
                onClickListener = { _: DemoBaseDialog, _: Int ->
                    onInitializationErrorViewCloseClicked()
                }
            }
        }.create().show()
    }

    public override fun onPause() {
        super.onPause()
        isActivityPaused = true
        // Turns the preview off while paused but passes the current front-camera choice, so
        // onStart can restart the same camera.
        interactionInitializationView.setCameraPreview(
            false, interactionInitializationView.isFrontCamera
        )
    }

    /**
     * Pending dialogs are shown here rather than in onResume, because DialogFragment.show needs
     * the fragment state to be restored. Clearing the field afterwards stops the same dialog from
     * reappearing on a later resume.
     */
    public override fun onResumeFragments() {
        super.onResumeFragments()
        isActivityPaused = false
        dialogToDisplay?.show(supportFragmentManager, u.a(17431))
        dialogToDisplay = null
    }

    public override fun onStart() {
        super.onStart()
        // Restores the preview according to the camera toggle. If the user switched the camera
        // off, the preview stays off after returning.
        interactionInitializationView.setCameraPreview(
            interactionInitializationView.cameraActive, interactionInitializationView.isFrontCamera
        )
    }

    /**
     * The dialog is built and shown only when the Single is subscribed, and each subscription
     * shows a new dialog. Proceed emits true and cancel emits false. Since the dialog cannot be
     * cancelled, one of these two buttons always settles the result.
     */
    public override fun shouldConnectToExistingInteraction(): Single<Boolean> {
        Timber.d(u.a(17432))
        return Single.create { emitter: SingleEmitter<Boolean> ->
            alertDialog(this@DemoInitializingActivity) {
                titleText = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExistsTitle)
                messageText = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExists)
                positiveButton {
                    text = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExistsProceed)
                    onClickListener = { _: DemoBaseDialog, _: Int -> emitter.onSuccess(true) }
                }
                negativeButton {
                    text = textResourcesProvider.getText(ApplicationTextResourcesKey.MobileClientInteractionExistsCancel)
                    onClickListener = { _: DemoBaseDialog, _: Int -> emitter.onSuccess(false) }
                }
                isCancelable = false
                cancelOnTouchOutside = false
            }.create().show()
        }
    }

    public override fun showTechnicalVerificationResultsAndReturnIfShouldContinue(
        technicalProblems: List<TechnicalProblem>,
        networkDiagnosticResults: NetworkDiagnosticResults
    ): Single<Boolean> {
        // The problems are deduplicated with toSet before the description is built, so a problem
        // reported twice is described once. The message is computed eagerly, when this method is
        // called, not when the Single is subscribed.
        val message: String =
            createTechnicalProblemDescription(technicalProblems.toSet(), networkDiagnosticResults)
        // Continue emits true and finish emits false. The dialog cannot be cancelled, so the
        // Single completes only through one of these two buttons.
        return Single.create { emitter: SingleEmitter<Boolean> ->
            alertDialog(this@DemoInitializingActivity) {
                messageText = message
                autoDismiss = true
                positiveButton {
                    text = textResourcesProvider.getText(ApplicationTextResourcesKey.TechnicalSetupContinueCaption)
                    onClickListener = { _: DemoBaseDialog, _: Int ->
                        emitter.onSuccess(true)
                    }
                }
                negativeButton {
                    text = textResourcesProvider.getText(ApplicationTextResourcesKey.TechnicalSetupFinishCaption)
                    onClickListener = { _: DemoBaseDialog, _: Int -> emitter.onSuccess(false) }
                }
                isCancelable = false
                cancelOnTouchOutside = false
            }.create().show()
        }
    }
}
