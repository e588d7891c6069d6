/*
 * Lists the flags, call duration and avatars that an audio screen state must supply, and
 * AudioViewState implements it with defaults.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import com.zennotor.vcc.shared.interaction.avatars.AvatarData

interface BaseAudioViewState : ViewState {
    val microphoneOn: Boolean
    val settingsExpanded: Boolean
    val speakerphoneOn: Boolean
    /**
     * The call duration is a Long, the same type as CallTimer.durationS.
     */
    val callDurationS: Long
    val newChatMessage: Boolean
    val uploadRequest: Boolean
    val avatarHostData: AvatarData?
    val avatarGuestData: AvatarData?
}
