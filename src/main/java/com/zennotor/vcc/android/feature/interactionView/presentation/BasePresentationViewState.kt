/*
 * Declares the read-only fields a presentation screen state exposes: media toggles, chat and
 * upload flags, and the active tool.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import com.zennotor.vcc.android.rest.InteractionType

interface BasePresentationViewState: ViewState {
    val interactionType: InteractionType
    val microphoneOn: Boolean
    val speakerphoneOn: Boolean
    /**
     * Elapsed call time in whole seconds.
     */
    val callDurationS: Long
    val newChatMessage: Boolean
    val uploadRequest: Boolean
    val toolMode : PresentationButtonsToolMode
}
