package com.zennotor.vcc.android.interaction.mediacontrol

import com.ailleron.reactivex.Single

/**
 * Initilziater of a [Interaction] media
 */
interface InteractionMediaInitializer {
    /**
     * Initializes all channels and media - Stream setup, PeerConnection, audio chat player and picture streamer etc.
     * @return Single that fires when media and channel initialization and terminates on error
     */
    fun initializeInteractionMedia():Single<Boolean>
}
