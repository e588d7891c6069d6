/*
 * Extends a media streamer with an audio state callback, which takes a services state and a flag,
 * and with channel setup.
 */
package com.zennotor.vcc.shared.media.audio

import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.shared.media.IMediaStreamer
import kotlin.jvm.functions.Function2

public interface IAudioStreamer : IMediaStreamer {
  public var audioStateCallback: Function2<ServicesState, Boolean, Unit>?

  public fun initAudioChannel(): Unit
}
