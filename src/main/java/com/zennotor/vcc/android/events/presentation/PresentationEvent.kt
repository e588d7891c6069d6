/*
 * Carries a services state as an event, with static checks for paused, running and stopped.
 */
package com.zennotor.vcc.android.events.presentation

import com.zennotor.vcc.android.business.ServicesState

data class PresentationEvent(val presentationState: ServicesState) {

    companion object {
        /**
         * Checks take a bare state, not an event, so callers pass presentationState in themselves.
         */
        fun isPaused(state: ServicesState): Boolean {
            return state == ServicesState.PAUSED
        }

        fun isRunning(state: ServicesState): Boolean {
            return state == ServicesState.RUNNING
        }

        fun isStopped(state: ServicesState): Boolean {
            return state == ServicesState.STOPPED
        }
    }
}
