/*
 * Notifies when a consultant's video starts or stops, keyed by direction id.
 */
package com.zennotor.vcc.android.components.video.callbacks

interface ConsultantVideoListener {
    fun consultantVideoStarted(directionId: String)
    fun consultantVideoStopped(directionId: String)
}
