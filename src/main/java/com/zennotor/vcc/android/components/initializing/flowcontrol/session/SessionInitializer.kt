/*
 * Contract for starting a session as a Single of Boolean, with the option to force a new one, and
 * for adding and removing resource-download listeners.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.session

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener

interface SessionInitializer {
    fun createSession(forceNewSession: Boolean): Single<Boolean>

    fun addResourcesDownloadedListener(listener: VccResourcesListener)
    fun removeResourcesDownloadedListener(listener: VccResourcesListener)
}
