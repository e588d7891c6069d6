/*
 * Provides an audio player that does nothing with samples and only remembers whether playback was
 * stopped. A later audio-focus gain resumes playback only if no stop happened in between.
 * Subclasses override startImpl, pauseImpl and stopImpl to act on real audio, and the state starts
 * as Stopped.
 */
package com.zennotor.vcc.shared.media.audio

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.ClientPhoneCallStatus
import com.zennotor.vcc.android.rest.EncodingParamsDTO
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.media.MediaSample
import com.zennotor.vcc.shared.media.StreamPlayerBase
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic
import com.zennotor.vcc.shared.media.video.incoming.IIncomingMediaStreamMonitor
import ObfuscatedStrings.StringDecoder

public open class BaseAudioPlayer(videoSynchronizationLogic: IVideoSynchronizationLogic) : StreamPlayerBase(videoSynchronizationLogic), IAudioPlayer {
  public override var clientPhoneCallStatusValue: ClientPhoneCallStatus = ClientPhoneCallStatus.PhoneCallEnded
  /**
   * Set by stopImpl and cleared by startImpl; unpauseByAudioFocusGained reads it to tell a focus
   * pause apart from a stop.
   */
  private var wasAudioStoppedByConsultant: Boolean = false

  init {
    state = StreamState.Stopped
  }

  public override open fun close() {

  }

  public override fun configure(encodingParams: EncodingParamsDTO?) {

  }

  public override fun newSample(sample: MediaSample?) {

  }

  /**
   * Goes straight to pauseImpl and leaves the stop flag untouched, so a later focus gain restarts
   * playback.
   */
  public override fun pauseByAudioFocusLost() {
    Timber.w(StringDecoder.decode(3888))
    pauseImpl()
  }

  protected override fun pauseImpl() {

  }

  public override fun setMonitor(monitor: IIncomingMediaStreamMonitor?) {

  }

  protected override fun startImpl() {
    wasAudioStoppedByConsultant = false
  }

  protected override fun stopImpl() {
    wasAudioStoppedByConsultant = true
  }

  public override fun unpauseByAudioFocusGained() {
    Timber.i(StringDecoder.decode(3890))
    // Subclasses that override stopImpl must call super.stopImpl, or this flag is never set and
    // focus regain always restarts.
    if (!wasAudioStoppedByConsultant) {
      startImpl()
    }
  }
}
