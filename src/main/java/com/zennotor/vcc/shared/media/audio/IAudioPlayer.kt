/*
 * Extends a stream player with phone-call status and with pause and resume hooks driven by audio
 * focus.
 */
package com.zennotor.vcc.shared.media.audio

import com.zennotor.vcc.android.rest.ClientPhoneCallStatus
import com.zennotor.vcc.shared.media.IStreamPlayer

public interface IAudioPlayer : IStreamPlayer {
  public var clientPhoneCallStatusValue: ClientPhoneCallStatus

  public fun pauseByAudioFocusLost(): Unit

  public fun unpauseByAudioFocusGained(): Unit
}
