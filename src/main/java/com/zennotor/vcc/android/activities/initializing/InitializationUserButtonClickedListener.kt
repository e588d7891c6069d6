/*
 * Callback for the user's camera, microphone, speaker and media buttons, plus confirming a
 * disconnect.
 */
package com.zennotor.vcc.android.activities.initializing

interface InitializationUserButtonClickedListener {
    fun onCameraButtonClicked()
    fun onMicrophoneButtonClicked()
    fun onSpeakerButtonClicked()
    fun onMediaButtonClicked()
    fun onDisconnectConfirmationClicked()
}
