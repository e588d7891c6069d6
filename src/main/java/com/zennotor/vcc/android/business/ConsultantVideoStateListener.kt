/*
 * Receives start and stop events for consultant video, keyed by a direction id.
 */
package com.zennotor.vcc.android.business

interface ConsultantVideoStateListener {

    fun onVideoStarted(directionId: String)

    fun onVideoStopped(directionId: String)
}
