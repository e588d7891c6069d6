package com.zennotor.vcc.android.components.video.callbacks

/**
 * Callback intended to monitor the client's own video streamer; a stop is reported as a pause.
 */
interface ClientVideoListener {
    fun clientVideoStarted()
    fun clientVideoPaused()
}
