/*
 * Passes media state changes on to registered listeners and reports client player readiness to the
 * media service. A consultant audio or video change enters through
 * notifyConsultantMediaChangedListeners and is routed by type and state. It is then posted to the
 * handler, so the listeners run on that handler's thread, and a readiness DTO follows: true for
 * RUNNING, false for PAUSED or STOPPED. Client streamer changes are posted the same way but only
 * reach their listeners and send no readiness. The add methods append listeners to public lists,
 * and nothing here removes them.
 */
package com.zennotor.vcc.android.business

import android.os.Handler

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.ClientPlayerReadinessDto
import com.zennotor.vcc.android.rest.MediaType
import com.zennotor.vcc.shared.communication.service.IMediaService

import java.util.LinkedList

import strings.StringDecoder

@Singleton
class MediaServicesNotifier @Inject
constructor(private val mediaServiceProxy: IMediaService) {
    // Handler() binds to the looper of the thread that constructs this singleton, so every posted
    // notification runs on that thread in posting order; constructing it on a thread without a
    // looper throws.
    private var handler = Handler()

    // Each list is walked in registration order; adding the same listener twice makes it run twice
    // per event.
    val consultantVideoStateListeners: MutableList<ConsultantVideoStateListener> = LinkedList<ConsultantVideoStateListener>()

    val consultantAudioStateListeners: MutableList<ConsultantAudioStateListener> = LinkedList<ConsultantAudioStateListener>()

    val clientAudioStreamerStateListeners: MutableList<ClientAudioStreamerStateListener> = LinkedList<ClientAudioStreamerStateListener>()

    val clientVideoStreamerStateListeners: MutableList<ClientVideoStreamerStateListener> = LinkedList<ClientVideoStreamerStateListener>()

    // Logging and routing happen on the caller's thread, while listener calls and the readiness
    // report are deferred to the handler. Example: (VIDEO, PAUSED, id) ends in onVideoStopped(id)
    // for each video listener, then a readiness DTO with Video and false.
    fun notifyConsultantMediaChangedListeners(type: ServicesType, state: ServicesState, directionId: String) {
        Timber.d(StringDecoder.decode(49285) + directionId + StringDecoder.decode(49286) + type + StringDecoder.decode(49287) + state)

        when (type) {
            ServicesType.AUDIO -> notifyConsultantAudioChangedListeners(state, directionId)
            ServicesType.VIDEO -> notifyConsultantVideoChangedListeners(state, directionId)
        }
    }

    fun addVideoStateListener(listener: ConsultantVideoStateListener) {
        consultantVideoStateListeners.add(listener)
    }

    fun addAudioStateListener(listener: ConsultantAudioStateListener) {
        consultantAudioStateListeners.add(listener)
    }

    fun addClientAudioStreamerStateListener(listener: ClientAudioStreamerStateListener) {
        clientAudioStreamerStateListeners.add(listener)
    }

    fun addClientVideoStreamerStateListener(listener: ClientVideoStreamerStateListener) {
        clientVideoStreamerStateListeners.add(listener)
    }

    // The posted Runnable captures this state, so listeners see the value passed here even if
    // later calls post other states; each listener gets exactly one callback chosen by the state.
    fun notifyClientAudioStreamerListeners(state: ServicesState) {
        handler.post(object : Runnable {
            override fun run() {
                Timber.d(StringDecoder.decode(56801) + state)
                for (listener in clientAudioStreamerStateListeners) {
                    when (state) {
                        ServicesState.RUNNING -> listener.onAudioStreamerRunning()
                        ServicesState.PAUSED -> listener.onAudioStreamerPaused()
                        ServicesState.STOPPED -> listener.onAudioStreamerStopped()
                    }
                }
            }
        })
    }

    fun notifyClientVideoStreamerListeners(state: ServicesState) {
        handler.post(object : Runnable {
            override fun run() {
                Timber.d(StringDecoder.decode(32598) + state)
                for (listener in clientVideoStreamerStateListeners) {
                    when (state) {
                        ServicesState.RUNNING -> listener.onVideoStreamerRunning()
                        ServicesState.PAUSED -> listener.onVideoStreamerPaused()
                        ServicesState.STOPPED -> listener.onVideoStreamerStopped()
                    }
                }
            }
        })
    }

    // The proxy takes a success and a failure callback, and both only log, so a failed report is
    // neither retried nor passed back to callers.
    private fun notifyClientPlayerReadiness(clientPlayerReadinessDto: ClientPlayerReadinessDto) {
        mediaServiceProxy.notifyClientPlayerReadiness(clientPlayerReadinessDto,
                { Timber.d(StringDecoder.decode(3579)) },
                { exception -> Timber.e(StringDecoder.decode(3568)+ exception) })
    }

    // PAUSED and STOPPED both lead to the stopped notification, so audio listeners only ever see a
    // started or stopped event.
    private fun notifyConsultantAudioChangedListeners(state: ServicesState, directionId: String) {
        when (state) {
            ServicesState.RUNNING -> notifyConsultantAudioStartedListeners(directionId)
            ServicesState.PAUSED -> notifyConsultantAudioStoppedListeners(directionId)
            ServicesState.STOPPED -> notifyConsultantAudioStoppedListeners(directionId)
        }
    }

    private fun notifyConsultantAudioStartedListeners(directionId: String) {
        handler.post(object : Runnable {
            override fun run() {
                Timber.d(StringDecoder.decode(47377))
                for (consultantAudioStateListener in consultantAudioStateListeners) {
                    consultantAudioStateListener.onAudioStarted(directionId)
                }
                // Readiness is sent only after every listener has returned, inside the same
                // Runnable; if a listener throws, the loop ends and no report is sent.
                sendClientPlayerReadinessInfo(MediaType.Audio, true)
            }
        })
    }

    private fun notifyConsultantAudioStoppedListeners(directionId: String) {
        handler.post(object : Runnable {
            override fun run() {
                Timber.d(StringDecoder.decode(47455))
                for (consultantAudioStateListener in consultantAudioStateListeners) {
                    consultantAudioStateListener.onAudioStopped(directionId)
                }
                sendClientPlayerReadinessInfo(MediaType.Audio, false)
            }
        })
    }

    // Same mapping as the audio router: only RUNNING counts as started.
    private fun notifyConsultantVideoChangedListeners(state: ServicesState, directionId: String) {
        when (state) {
            ServicesState.RUNNING -> notifyConsultantVideoStartedListeners(directionId)
            ServicesState.PAUSED -> notifyConsultantVideoStoppedListeners(directionId)
            ServicesState.STOPPED -> notifyConsultantVideoStoppedListeners(directionId)
        }
    }

    private fun notifyConsultantVideoStartedListeners(directionId: String) {
        handler.post(object : Runnable {
            override fun run() {
                Timber.d(StringDecoder.decode(44570))
                for (consultantVideoStateListener in consultantVideoStateListeners) {
                    consultantVideoStateListener.onVideoStarted(directionId)
                }

                sendClientPlayerReadinessInfo(MediaType.Video, true)
            }
        })
    }

    private fun notifyConsultantVideoStoppedListeners(directionId: String) {
        handler.post(object : Runnable {
            override fun run() {
                Timber.d(StringDecoder.decode(14200))
                for (consultantVideoStateListener in consultantVideoStateListeners) {
                    consultantVideoStateListener.onVideoStopped(directionId)
                }

                sendClientPlayerReadinessInfo(MediaType.Video, false)
            }
        })
    }

    // Builds the DTO from the media type and flag and hands it to the proxy; any exception while
    // building or sending is caught and logged, so it does not escape the posted Runnable.
    private fun sendClientPlayerReadinessInfo(streamType: MediaType, isReady: Boolean) {
        try {
            Timber.d(StringDecoder.decode(49273) + streamType + StringDecoder.decode(49274) + isReady)

            val clientPlayerReadinessDto = ClientPlayerReadinessDto()
            clientPlayerReadinessDto.streamType = streamType
            clientPlayerReadinessDto.setIsReady(isReady)

            notifyClientPlayerReadiness(clientPlayerReadinessDto)
        } catch (e: Exception) {
            Timber.e(StringDecoder.decode(49275) + e + "}")
        }

    }
}
