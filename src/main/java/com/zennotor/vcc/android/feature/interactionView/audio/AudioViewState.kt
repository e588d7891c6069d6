/*
 * An immutable BaseAudioViewState whose defaults set every flag false, the duration to zero and
 * both avatars to null.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.shared.interaction.avatars.AvatarData

/**
 * As a data class it offers copy(), which changes one field and keeps the rest, and its equality
 * compares all eight fields.
 */
data class AudioViewState(
    override val microphoneOn: Boolean = false,
    override val settingsExpanded: Boolean = false,
    override val speakerphoneOn: Boolean = false,
    override val callDurationS: Long = 0L,
    override val newChatMessage: Boolean = false,
    override val uploadRequest: Boolean = false,
    override val avatarHostData: AvatarData? = null,
    override val avatarGuestData: AvatarData? = null
) : BaseAudioViewState
