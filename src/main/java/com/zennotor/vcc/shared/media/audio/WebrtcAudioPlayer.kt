/*
 * Maps the base player's start and pause hooks onto unmuting and muting remote audio in a
 * WebRtcController. Each hook logs the agent direction id. Start also marks the state Streaming.
 */
package com.zennotor.vcc.shared.media.audio

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic
import ObfuscatedStrings.StringDecoder

public class WebrtcAudioPlayer(
  videoSynchronizationLogic: IVideoSynchronizationLogic,
  private val webRtcController: WebRtcController,
  private val agentDirectionId: String) : BaseAudioPlayer(videoSynchronizationLogic) {
  protected override fun pauseImpl(): Unit {
    Timber.d(StringDecoder.decode(40957) + agentDirectionId)
    webRtcController.muteRemoteAudio()
  }

  protected override fun startImpl(): Unit {
    Timber.d(StringDecoder.decode(40958) + agentDirectionId)
    webRtcController.unmuteRemoteAudio()
    state = StreamState.Streaming
  }

  protected override fun stopImpl(): Unit {
    Timber.d(StringDecoder.decode(40959) + agentDirectionId)
    // Lets the base class record the stop, which blocks a restart on focus regain.
    super.stopImpl()
  }
}
