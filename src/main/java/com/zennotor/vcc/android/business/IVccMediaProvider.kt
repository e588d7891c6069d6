/*
 * Supplies the media endpoints: an audio and a video player each for the guest and host agents,
 * plus one audio and one video streamer, next to an initialize call.
 */
package com.zennotor.vcc.android.business

import com.zennotor.vcc.shared.media.audio.IAudioPlayer
import com.zennotor.vcc.shared.media.audio.IAudioStreamer
import com.zennotor.vcc.shared.media.video.IVideoPlayer
import com.zennotor.vcc.shared.media.video.IVideoStreamer

interface IVccMediaProvider {

    fun initialize()

    val audioAgentGuestPlayer: IAudioPlayer

    val audioAgentHostPlayer: IAudioPlayer

    val audioStreamer: IAudioStreamer

    val videoAgentGuestPlayer: IVideoPlayer

    val videoAgentHostPlayer: IVideoPlayer

    val videoStreamer: IVideoStreamer
}
