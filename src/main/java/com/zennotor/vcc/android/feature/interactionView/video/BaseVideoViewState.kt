/*
 * Sets the values every video view state exposes: call duration, device toggles, message and
 * upload flags, and panel visibility.
 */
package com.zennotor.vcc.android.feature.interactionView.video

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState

interface BaseVideoViewState : ViewState {
    val callDurationS: Long

    val microphoneEnabled: Boolean
    val speakerphoneEnabled: Boolean
    val cameraEnabled: Boolean

    val uploadRequest: Boolean
    val newChatMessage: Boolean

    val consultantHostViewVisible: Boolean
    val consultantGuestViewVisible: Boolean
    val clientViewVisible: Boolean
}
