/*
 * Waiting screen of a transfer that links the camera, microphone and speaker flags inherited from
 * LiveBankTransferActivity to a DemoInteractionInitializationView and handles that view's button
 * callbacks. onCreate registers the activity as the view's disconnect and user-button listener,
 * then pushes the interaction type and the current media states into it. Each toggle handler flips
 * the inherited flag first and then copies it to the view, so the flag and its indicator stay in
 * step. Disconnect asks for confirmation first and backs out of initialization only from the
 * positive button.
 */
package com.zennotor.vcc.android.activities.transfer

import android.os.Bundle
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.InitializationUserButtonClickedListener
import com.zennotor.vcc.android.dialogs.material.builder.alert.alertDialog
import com.zennotor.vcc.android.dialogs.material.builder.dialog.negativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.android.feature.interactionView.DisconnectView
import com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import ObfuscatedStrings.StringDecoder

class DemoTransferActivity : LiveBankTransferActivity(), DisconnectView.DisconnectListener, InitializationUserButtonClickedListener {
	/**
	 * Bound to the transfer's main layout, so the whole screen is this waiting view.
	 */
	private val waitingView: DemoInteractionInitializationView by bindView(this, R.id.livebank_transfer_main_layout)

	override fun onCameraButtonClicked() {
		cameraEnabled = !cameraEnabled
		waitingView.cameraActive = cameraEnabled
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		waitingView.disconnectListener = this
		waitingView.userButtonClickedListener = this
		// Runs before the interaction type and media states are set on the view.
		waitingView.onSettingsDownloaded()
		waitingView.changeInteractionType(interactionObject.getInteractionType())
		waitingView.cameraActive = cameraEnabled
		waitingView.microphoneActive = microphoneEnabled
		waitingView.speakerActive = speakerEnabled
	}

	override fun onDisconnectButtonClicked() {
		alertDialog(this) {
			titleText = textResourcesProvider.getText(StringDecoder.decode(25518))
			messageText = textResourcesProvider.getText(ApplicationTextResourcesKey.WaitingDisconnectConfirmation)
			positiveButton {
				text = textResourcesProvider.getText(ApplicationTextResourcesKey.DisconnectButtonCaption)
				onClickListener = { _, _ ->
					backOutInitialization()
				}
			}
			// No click listener is set here, so this button only carries the cancel caption.
			negativeButton {
				text = textResourcesProvider.getText(ApplicationTextResourcesKey.CancelButtonCaption)
			}
		}.create().show()
	}

	/**
	 * Media button clicks do nothing on this screen.
	 */
	override fun onMediaButtonClicked() {}

	override fun onMicrophoneButtonClicked() {
		microphoneEnabled = !microphoneEnabled
		waitingView.microphoneActive = microphoneEnabled
	}

	override fun onPause() {
		super.onPause()
		// Stops the camera preview while paused, passing the view's current front or back camera
		// choice back unchanged.
		waitingView.setCameraPreview(false, waitingView.isFrontCamera)
	}

	override fun onSpeakerButtonClicked() {
		speakerEnabled = !speakerEnabled
		waitingView.speakerActive = speakerEnabled
	}
}
