/*
 * Fetches out-of-working-hours state from the configuration service and caches it in mutable
 * properties. getOutOfWorkingHoursStates copies the response fields in and then emits, and
 * isChannelAvailable reads the cached flags. Until a fetch succeeds, every channel reports
 * available and the remaining chat time is 0. A failed fetch leaves the earlier values untouched.
 */
package com.zennotor.vcc.android.components.initializing.outofworkinghours

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Single
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.communication.service.IConfigurationService

@Singleton
class LivebankOutOfWorkingHoursStateProvider @Inject constructor(
        private val configurationService: IConfigurationService
) : OutOfWorkingHoursStateProvider {

    override var channelUnavailableMessage: String? = null
    override var chatChannelAvailable: Boolean = true
    override var audioChannelAvailable: Boolean = true
    override var videoChannelAvailable: Boolean = true
    override var chatRemainingWorkingTimeInSeconds: Int? = 0

    /**
     * The emitted value is always true. Callers read the actual result from the properties, which
     * are set before onSuccess runs.
     */
    override fun getOutOfWorkingHoursStates(): Single<Boolean> = Single.create { emitter ->
        configurationService.getOutOfWorkingHoursState({
            chatChannelAvailable = it.isChatChannelAvailable
            audioChannelAvailable = it.isAudioChannelAvailable
            videoChannelAvailable = it.isVideoChannelAvailable
            channelUnavailableMessage = it.channelUnavailableMessage
            chatRemainingWorkingTimeInSeconds = it.chatRemainingWorkingTimeInSeconds
            emitter.onSuccess(true)
        }, { emitter.onError(it) })
    }

    /**
     * The when has no else branch, so it compiles only while these three cases cover every
     * InteractionType.
     */
    override fun isChannelAvailable(interactionType: InteractionType): Boolean = when(interactionType){
        InteractionType.Chat -> chatChannelAvailable
        InteractionType.Audio -> audioChannelAvailable
        InteractionType.Video -> videoChannelAvailable

    }
}
