/*
 * An open audio model that carries the starting microphone and speakerphone states plus both
 * consultant avatars, and either avatar may be null.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.shared.interaction.avatars.AvatarData

open class AudioInitialModel(
    val mic: Microphone,
    val speakerphone: Speakerphone,
    val consultantHostAvatarData: AvatarData?,
    val consultantGuestAvatarData: AvatarData?
) : AudioModel
