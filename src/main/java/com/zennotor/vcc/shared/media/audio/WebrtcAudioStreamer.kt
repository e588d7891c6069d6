/*
 * Controls the local microphone through a WebRtcController with a state machine of Stopped,
 * Streaming and Paused. start, pause and stop each lock one SyncObject, act on the controller
 * according to the current state, and then publish the new state through changeState. Exceptions
 * are caught and logged inside the lock, so callers never see them. close simply stops.
 */
package com.zennotor.vcc.shared.media.audio

import android.content.Context
import com.ailleron.timber.log.Timber
import com.zennotor.util.threading.CriticalSection
import com.zennotor.util.threading.SyncObject
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.android.webrtc.WebRtcController
import ObfuscatedStrings.StringDecoder

public class WebrtcAudioStreamer(
  public override val context: Context,
  private val webRtcController: WebRtcController) : BaseAudioStreamer(context) {
  private val stateSyncObject: SyncObject = SyncObject(StringDecoder.decode(10061))

  /**
   * Pause and resume use the same controller calls as stop and start; separate methods keep each
   * transition named.
   */
  @Throws(InterruptedException::class)
  private fun pauseRecording() {
    webRtcController.stopLocalAudio()
  }

  @Throws(InterruptedException::class)
  private fun resumeRecording() {
    webRtcController.startLocalAudio()
  }

  @Throws(InterruptedException::class)
  private fun startRecording() {
    webRtcController.startLocalAudio()
  }

  @Throws(InterruptedException::class)
  private fun stopRecording() {
    webRtcController.stopLocalAudio()
  }

  public override fun close(): Unit {
    Timber.d(StringDecoder.decode(10062) + state)
    stop()
    super.close()
  }

  public override fun pause(pausedManually: Boolean): Unit {
    Timber.d(StringDecoder.decode(10063))
    Timber.d(StringDecoder.decode(10064) + state)
    val section = CriticalSection(stateSyncObject)
    try {
      section.lock()
      // The callback fires before the state check, so listeners hear PAUSED even when nothing was
      // streaming. From Stopped, the state still becomes Paused without touching the controller.
      audioStateCallback?.invoke(ServicesState.PAUSED, pausedManually)
      when  {
      state == StreamState.Streaming -> pauseRecording()
      }
      changeState(StreamState.Paused)
    } catch (ex: Exception) {
      Timber.e(StringDecoder.decode(10065) + ex)
    } finally {
      section.unlock()
    }
    Timber.d(StringDecoder.decode(10066) + state)
  }

  public override fun start(): Unit {
    Timber.d(StringDecoder.decode(10067))
    Timber.d(StringDecoder.decode(10068) + state)
    val section = CriticalSection(stateSyncObject)
    try {
      section.lock()
      // RUNNING is reported before the state check, so a start while already Streaming still
      // invokes the callback but neither touches the controller nor notifies state listeners.
      audioStateCallback?.invoke(ServicesState.RUNNING, false)
      when  {
      state == StreamState.Stopped -> startRecording()
      // Returning here still runs finally, so the lock is released, but the exit log is skipped.
      state == StreamState.Streaming -> return
      state == StreamState.Paused -> resumeRecording()
      }
      changeState(StreamState.Streaming)
    } catch (ex: Exception) {
      // On failure the callback is told STOPPED while the stored state stays unchanged.
      audioStateCallback?.invoke(ServicesState.STOPPED, false)
      Timber.e(StringDecoder.decode(10069) + ex)
    } finally {
      section.unlock()
    }
    Timber.d(StringDecoder.decode(10070) + state)
  }

  public override fun stop(): Unit {
    Timber.d(StringDecoder.decode(10071))
    Timber.d(StringDecoder.decode(10072) + state)
    val section = CriticalSection(stateSyncObject)
    try {
      section.lock()
      when  {
      // Stopping from either Paused or Streaming stops local audio; a second stop returns here
      // without acting.
      state == StreamState.Stopped -> return
      }
      stopRecording()
      changeState(StreamState.Stopped)
    } catch (ex: Exception) {
      Timber.e(StringDecoder.decode(10073) + ex)
    } finally {
      section.unlock()
    }
    Timber.d(StringDecoder.decode(10074) + state)
  }
}
