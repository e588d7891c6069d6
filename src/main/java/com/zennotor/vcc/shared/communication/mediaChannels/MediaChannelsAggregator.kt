/*
 * Owns audio, screen and video channels: initialize() creates them, the getters expose them, and
 * close() shuts them down.
 */
package com.zennotor.vcc.shared.communication.mediaChannels

import com.zennotor.vcc.shared.communication.IChannel

interface MediaChannelsAggregator{
        fun close()
        fun initialize()
        fun getAudioChannel(): IChannel?
        fun getScreenChannel(): IChannel?
        fun getVideoChannel(): IChannel?
}
