/*
 * Contract for the initialization view during an interaction: it covers avatars, consultant and
 * customer details, camera, microphone and speaker states, and a listener for the control buttons.
 */
package com.zennotor.vcc.android.activities.initializing.contract

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.activities.initializing.InitializationUserButtonClickedListener
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision

interface InteractionInitializationView : InitializationView {
    fun setAvatarsVisible(visible: Boolean)
    fun setConsultantInfo(name: String, description: String)
    fun setCustomerInfo(name: String, description: String)
    var shouldGoToChat: Boolean
    var userButtonClickedListener: InitializationUserButtonClickedListener?
    fun showChangePreferencePrompt(): Single<ChangeInteractionTypeDecision>
    var cameraActive: Boolean
    var microphoneActive: Boolean
    var speakerActive: Boolean

    fun backOutInitialization()
}
