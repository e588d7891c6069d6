/*
 * An audio model that carries a new guest consultant avatar, which may be null.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.shared.interaction.avatars.AvatarData

data class ConsultantGuestAvatarUpdated(val consultantGuestAvatarData: AvatarData?) : AudioModel
