package com.zennotor.vcc.android.interaction.mediacontrol

import com.ailleron.reactivex.Single

/**
 * Terminator of a [Interaction] media
 */
interface InteractionMediaTerminator {

    /**
     * Cleans and closes all channels and media - Stream setup, PeerConnection etc.
     */
    fun closeInteractionMedia(): Single<Boolean>
}
