/*
 * Creates a sender per direction id, or defers it behind a cancellable timer.
 */
package com.zennotor.vcc.android.webrtc

interface WebRtcSenderCreator {

    fun createSender(directionId: String)

    fun cancelTimer(directionId: String)

    fun startTimer(directionId: String)
}
