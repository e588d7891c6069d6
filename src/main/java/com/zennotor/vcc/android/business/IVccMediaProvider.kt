package com.zennotor.vcc.android.business

import com.zennotor.vcc.shared.media.audio.IAudioPlayer
import com.zennotor.vcc.shared.media.audio.IAudioStreamer
import com.zennotor.vcc.shared.media.video.IVideoPlayer
import com.zennotor.vcc.shared.media.video.IVideoStreamer

/**
 * Supplies separate audio and video players for the agent guest and agent host, plus the client's
 * own streamers.
 */
interface IVccMediaProvider {

    fun initialize()

    fun getAudioAgentGuestPlayer(): IAudioPlayer

    fun getAudioAgentHostPlayer(): IAudioPlayer

    fun getAudioStreamer(): IAudioStreamer

    fun getVideoAgentGuestPlayer(): IVideoPlayer

    fun getVideoAgentHostPlayer(): IVideoPlayer

    fun getVideoStreamer(): IVideoStreamer
}
