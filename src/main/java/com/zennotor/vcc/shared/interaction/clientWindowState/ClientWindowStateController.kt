/*
 * Adds read access to the current visibility and running states to the lifecycle app-state
 * listener.
 */
package com.zennotor.vcc.shared.interaction.clientWindowState

import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener

public interface ClientWindowStateController : LifecycleAppStateListener {

    public val appVisibilityState: LivebankAppVisibilityState

    public val appRunningState: LivebankAppRunningState

}
