/*
 * Keeps an interaction's screen, audio and video channels in one place. initialize() builds each
 * channel from the factory and registers it with the shared monitoring object, in screen, audio,
 * video order. The getters then return those instances, and close() shuts down whichever ones
 * exist.
 */
package com.zennotor.vcc.shared.communication.mediaChannels

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.shared.communication.IChannel
import com.zennotor.vcc.shared.communication.IChannelFactory
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes
import vfhrx.u

@Singleton
class LivebankMediaChannelsAggregator @Inject constructor(val channelFactory: IChannelFactory, val interactionChannelsMonitoring: IInteractionChannelsMonitoring): MediaChannelsAggregator {

    /**
     * Each channel is null until initialize() or a setter assigns it. close() keeps the
     * references, so getters still return the closed channels afterwards.
     */
    private var audioChannel: IChannel? = null
    private var screenChannel: IChannel? = null
    private var videoChannel: IChannel? = null

    override fun close() {
        Timber.i(u.a(15702))
        // The ?. operator skips channels that were never created, so calling close() before
        // initialize() only logs.
        screenChannel?.close()

        audioChannel?.let {
            Timber.i(u.a(15703))
            it.close()
        }

        videoChannel?.let {
            Timber.i(u.a(15704))
            it.close()
        }
    }

    override fun getAudioChannel(): IChannel? {
        return audioChannel
    }

    override fun getScreenChannel(): IChannel? {
        return screenChannel
    }

    override fun getVideoChannel(): IChannel? {
        return videoChannel
    }

    override fun initialize() {
        Timber.i(u.a(15705))

        screenChannel = channelFactory.createChannel(TransmissionContentTypes.Screen)
        // Each channel is registered with the same monitoring object right after it is created,
        // before the next channel is made.
        channelFactory.initializeInteractionChannel(screenChannel, interactionChannelsMonitoring)

        Timber.i(u.a(15706))

        audioChannel = channelFactory.createChannel(TransmissionContentTypes.Audio)
        channelFactory.initializeInteractionChannel(audioChannel, interactionChannelsMonitoring)

        Timber.i(u.a(15707))

        videoChannel = channelFactory.createChannel(TransmissionContentTypes.Video)
        channelFactory.initializeInteractionChannel(videoChannel, interactionChannelsMonitoring)
    }

    /**
     * Replaces the stored reference without closing the previous channel or registering the new
     * one with monitoring.
     */
    fun setAudioChannel(audioChannel: IChannel?) {
        this.audioChannel = audioChannel
    }

    fun setScreenChannel(screenChannel: IChannel?) {
        this.screenChannel = screenChannel
    }

    fun setVideoChannel(videoChannel: IChannel?) {
        this.videoChannel = videoChannel
    }

}
