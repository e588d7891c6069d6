/*
 * Sets up the media of an interaction as one Single chain. Time synchronization, crypto key setup
 * and creation of streamers, players, chat, avatars, callbacks and channels run in turn, each
 * starting only after the previous step emits. The chain then waits for the first
 * interaction-initialized event before starting the media state provider and the media services
 * controller. An error in any step ends the chain, and the later steps do not run.
 */
package com.zennotor.vcc.android.interaction.mediacontrol

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.IChatModel
import com.zennotor.vcc.android.business.IMediaStateProvider
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider
import com.zennotor.vcc.shared.communication.cryptoKey.CryptoKeyProvider
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.communication.timeSynchronization.TimeSynchronizer
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator

import vfhrx.u

@Singleton
class LivebankInteractionMediaInitializer @Inject constructor(private val timeSynchronizer: TimeSynchronizer, private val cryptoKeyProvider: CryptoKeyProvider,
                                                              private val interactionCallbackEventsProvider: ICallbackEventsProvider, private val mediaChannelsAggregator: MediaChannelsAggregator,
                                                              private val interactionInitializedEventStream: Observable<InteractionInitializedEvent>,
                                                              private val mediaServicesController: VccMediaServicesController,
                                                              private val avatarProvider: AvatarProvider,
                                                              private val mediaStateProvider: IMediaStateProvider,
                                                              private val chatModel: IChatModel,
                                                              private val vccStatisticsAggregator: IVccStatisticsAggregator) : InteractionMediaInitializer{

    /**
     * Runs synchronously when the chain reaches it. Streamers and players are created before the
     * audio and video channels are initialized. It emits true unless a call throws, and a thrown
     * exception becomes an error of the chain.
     */
    private fun initializeMedia(): Single<Boolean> {
        Timber.d(u.a(23948))
        mediaServicesController.createStreamersAndPlayers()
        Timber.i(u.a(23949))
        chatModel.initialize()
        avatarProvider.initialize()

        Timber.i(u.a(23950))
        interactionCallbackEventsProvider.initializeCallback()
        mediaChannelsAggregator.initialize()
        mediaServicesController.initAudioVideoChannels()
        return Single.just (true)
    }

    /**
     * Reached only after the interaction-initialized event arrives, so both controllers start
     * after the media channels are initialized.
     */
    private fun startMediaControllers(){
        Timber.i(u.a(23952))
        mediaStateProvider.init()
        mediaServicesController.init()
    }

    /**
     * Takes only the first event and maps it to true. If the stream completes without emitting,
     * the Single fails.
     */
    private fun waitForInteractionInitialized(): Single<Boolean> {
        return interactionInitializedEventStream.firstOrError().map { true }
    }

    override fun initializeInteractionMedia(): Single<Boolean> {
        Timber.d(u.a(23954))
        // Statistics start as soon as this method is called, not when the returned Single is
        // subscribed.
        vccStatisticsAggregator.init()
        return timeSynchronizer.computeRoundtripDelayAndSendSynchronizationInfo()
            .flatMap {
                cryptoKeyProvider.setupCryptoKeys()
            }
            .flatMap {
                initializeMedia()
            }
            .flatMap {
                waitForInteractionInitialized()
            }
            .map { b ->
                startMediaControllers()
                // Passes on the true from waitForInteractionInitialized unchanged.
                b
            }
    }


}
