package com.zennotor.vcc.android.activities.presentation.contract

/**
 * Receives the user actions from a presentation view's buttons.
 */
interface PresentationViewListener {
    /**
     * Method invoked when microphone button is clicked
     */
    fun onMicrophoneClicked()
    fun onVideoOpenChat()
    /**
     * Called when change speaker output button is invoked
     */
    fun changeSpeakerOutput()

    /**
     * Called when user clicked camera button
     */
    fun onCameraClicked()
}
