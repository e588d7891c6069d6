/*
 * Host callbacks for opening chat, permission requests and switching the client recording stream.
 */
package com.zennotor.vcc.android.activities.video.contract

interface VideoViewListener {
    fun onVideoOpenChat()
    fun askForAudioPermission()
    fun askForVideoPermission()
    fun onSetClientRecordingStreamEnabled(enabled: Boolean)
}
