/*
 * Contract for starting and stopping the watching of user activity, and for reporting each user
 * interaction to it.
 */
package com.zennotor.vcc.android

interface InteractionActivityMonitor {
    fun startMonitoring()
    fun stopMonitoring()
    fun notifyUserInteraction()
}
