package com.zennotor.vcc.android.communication

/**
 * Interface to communicate with VCC module from the outside of it.
 */
interface ExternalAppCommunicationApi {

    /**
     * Broadcast to external app - current user activity.
     */
    fun broadcastUserActivity(userIsActive: Boolean)

    /**
     * Broadcast to external app - livebank closed successfully.
     */
    fun broadcastLivebankClosedSuccessfully()

    /**
     * Broadcast to external app - livebank closed with error.
     */
    fun broadcastLivebankClosedWithError()

    /**
     * Broadcast to external app - livebank is hidden.
     */
    fun broadcastLivebankHidden()

    /**
     * Keeps the listener until stopIncomingBroadcastsMonitoring is called.
     */
    fun startIncomingBroadcastsMonitoring(listener: ExternalAppCommunicationApiListener)

    /**
     * Drops the listener and unregisters every receiver added while monitoring.
     */
    fun stopIncomingBroadcastsMonitoring()
}
