/*
 * Exposes channel availability as mutable state together with a fetch that refreshes it. Reads
 * made before a fetch completes return whatever the implementation starts with.
 */
package com.zennotor.vcc.android.components.initializing.outofworkinghours

import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.rest.InteractionType

interface OutOfWorkingHoursStateProvider {
    var channelUnavailableMessage: String?
    var chatChannelAvailable: Boolean
    var audioChannelAvailable: Boolean
    var videoChannelAvailable: Boolean
    var chatRemainingWorkingTimeInSeconds: Int?
    fun getOutOfWorkingHoursStates(): Single<Boolean>
    fun isChannelAvailable(interactionType: InteractionType): Boolean
}
