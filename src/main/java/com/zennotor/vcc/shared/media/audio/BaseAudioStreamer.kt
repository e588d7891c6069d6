/*
 * Gives audio streamers a base that tracks StreamState and notifies registered listeners whenever
 * changeState runs. Assigning state directly notifies nobody, so transitions should go through
 * changeState. The device counts as available only when both a system feature and a permission are
 * present.
 */
package com.zennotor.vcc.shared.media.audio

import android.content.Context
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.helpers.PermissionHelper
import com.zennotor.vcc.android.rest.StreamState
import kotlin.jvm.functions.Function2
import ObfuscatedStrings.StringDecoder

public open class BaseAudioStreamer(public open val context: Context) : IAudioStreamer {
  /**
   * Listeners are kept in registration order with duplicates allowed, and this class never removes
   * them.
   */
  private val deviceStateChangedSubscribers: MutableList<Action0> = mutableListOf()
  public override var audioStateCallback: Function2<ServicesState, Boolean, Unit>? = null

  public override var isAudioFocusLost: Boolean = false

  public override var isRestartOfStreamNeeded: Boolean = false

  public override var state: StreamState = StreamState.Stopped

  public override fun initAudioChannel(): Unit {

  }

  public override fun isDeviceAvailable(): Boolean =
      context.packageManager.hasSystemFeature(StringDecoder.decode(15898)) && PermissionHelper.has(
          StringDecoder.decode(15899))

  public override fun registerToDeviceStateChange(onDeviceStateChanged: Action0): Unit {
    deviceStateChangedSubscribers.add(onDeviceStateChanged)
  }

  /**
   * Notifies every listener even when the new state equals the old one.
   */
  public fun changeState(streamState: StreamState): Unit {
    Timber.d(StringDecoder.decode(15896) + state + (StringDecoder.decode(15897)) + streamState)
    state = streamState
    deviceStateChangedSubscribers.forEach { it.call() }
  }
}
