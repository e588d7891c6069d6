/*
 * Contract for the video call view: it combines the disconnect, files, upload and client and
 * consultant video callbacks with the media controls. Chat and permission needs are reported
 * upward through the nullable videoViewCallback.
 */
package com.zennotor.vcc.android.activities.video.contract

import com.zennotor.vcc.android.components.video.callbacks.ClientVideoListener
import com.zennotor.vcc.android.components.video.callbacks.ConsultantVideoListener
import com.zennotor.vcc.android.feature.interactionView.DisconnectView
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView

interface VideoView :
    DisconnectView,
    FilesButtonView,
    ClientVideoListener,
    ConsultantVideoListener,
    UploadFileView {

    var videoViewCallback: VideoViewListener?

    fun toggleMicrophone()
    fun toggleCamera()
    fun swapCamera()
    fun toggleChat()
    fun enableMediaButtons()
    fun disableMediaButtons()
    fun onVideoPermissionResult(granted: Boolean)
}
