/*
 * Starts and stops a local media source; both calls may throw InterruptedException.
 */
package com.zennotor.vcc.android.webrtc

interface WebRtcLocalMedia {

    @Throws(InterruptedException::class)
    fun start(usingFrontCamera: Boolean)

    @Throws(InterruptedException::class)
    fun stop()

}
