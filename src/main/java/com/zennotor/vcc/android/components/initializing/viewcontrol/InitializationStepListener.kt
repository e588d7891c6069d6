/*
 * Callbacks announcing the start of interaction initialization, session initialization and
 * technical verification.
 */
package com.zennotor.vcc.android.components.initializing.viewcontrol

interface InitializationStepListener {
    fun onInteractionInitializationStarted()

    fun onSessionInitializationStarted()

    fun onTechnicalVerificationStarted()
}
