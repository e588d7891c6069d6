package com.zennotor.vcc.android.business

/**
 * State of the client's own video streamer; called on MediaServicesNotifier's Handler thread.
 */
interface ClientVideoStreamerStateListener {

    fun onVideoStreamerRunning()

    fun onVideoStreamerPaused()

    fun onVideoStreamerStopped()
}
