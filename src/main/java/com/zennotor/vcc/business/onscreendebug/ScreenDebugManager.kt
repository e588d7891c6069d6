/*
 * Contract for pushing screen debug info to listeners. initialize starts delivery, and attach and
 * detach manage which listeners receive updates.
 */
package com.zennotor.vcc.business.onscreendebug

import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.GeneralScreenDebugInfo

interface ScreenDebugManager {
    /**
     * The shown implementation calls only onScreenDebugChange, and always with non-null info.
     */
    interface ChangeListener {
        fun onScreenDebugChange(generalScreenDebugInfoUpdate: GeneralScreenDebugInfo)

        fun setAgentDirectionId(agentHostId: String)
    }

    fun attachVideoQualityListener(listener: ChangeListener)

    fun detachVideoQualityListener(listener: ChangeListener)

    fun initialize()
}
