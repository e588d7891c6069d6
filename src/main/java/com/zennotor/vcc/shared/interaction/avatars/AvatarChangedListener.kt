package com.zennotor.vcc.shared.interaction.avatars

/**
 * Told when a consultant's avatar has been downloaded or changed.
 */
interface AvatarChangedListener {
    fun onConsultantHostAvatarChanged()

    fun onConsultantGuestAvatarChanged() {
    }

    fun onClientAvatarChanged() {
    }
}
