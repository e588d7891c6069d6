/*
 * Button and gesture callbacks that an audio call view forwards to its presenter.
 */
package com.zennotor.vcc.android.feature.interactionView.audio.presenter

interface AudioViewListener {
    fun onToggleMicrophone()
    fun onToggleChat()
    fun onEndCall()
    fun onChangeSpeakerOutput()
    fun onTakePhoto()
    fun onPickFileToUpload()
    fun onOpenExchangedFiles()
}
