/*
 * Contract an audio call view offers its host: four nullable listener slots the host assigns, plus
 * commands to toggle the microphone and chat, enable or disable the media buttons, and switch or
 * turn off speaker output. Implementations decide how each command changes the screen.
 */
package com.zennotor.vcc.android.activities.audio.contract

import com.zennotor.vcc.android.feature.interactionView.DisconnectView
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.feature.interactionView.audio.AudioViewListener

interface AudioView {

    var filesClickListener: FilesButtonView.FilesClickListener?

    var disconnectListener: DisconnectView.DisconnectListener?

    var uploadFileListener: UploadFileView.UploadFileListener?

    var audioViewCallback: AudioViewListener?

    fun toggleMicrophone()

    fun toggleChat()

    fun enableMediaButtons()

    fun disableMediaButtons()

    fun turnOffSpeakerphone()

    fun changeSpeakerOutput()
}
