/*
 * Callbacks the lifecycle component forwards to each attached listener.
 */
package com.zennotor.vcc.android.components.lifecycle.callbacks

interface LifecycleAppStateListener {
    fun onAppBackgrounded()

    fun onAppFinished()

    fun onAppForegrounded()

    fun onAppResumed()
}
