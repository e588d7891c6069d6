package com.zennotor.vcc.android.business

/**
 * State of the client's own audio streamer; called on MediaServicesNotifier's Handler thread.
 */
interface ClientAudioStreamerStateListener {

    fun onAudioStreamerRunning()

    fun onAudioStreamerPaused()

    fun onAudioStreamerStopped()
}
