/*
 * Callbacks for the video screen's controls: ending the call, toggling devices, swapping the
 * camera and toggling chat.
 */
package com.zennotor.vcc.android.feature.interactionView.video

internal interface VideoViewListener {
    fun onEndCall()
    fun onToggleMicrophone()
    fun onChangeSpeakerOutput()
    fun onToggleCamera()
    fun onCameraSwap()
    fun onToggleChat()
}
