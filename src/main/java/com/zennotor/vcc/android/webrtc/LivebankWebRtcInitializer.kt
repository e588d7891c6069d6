/*
 * Sets up the WebRTC side of a session when createWebRtc runs. It copies the media controller,
 * peer connection factory and metrics from the provider into lateinit fields and builds the local
 * audio and video objects in the shared WebRtcObject. It then registers signalling callbacks for
 * host offers, guest offers and reconnects. An offer creates a receiver only when its peer
 * connection id is newer than the last one seen for that side. A main-thread subscription to
 * party-change events adds or tears down agent guest players and senders, and closeWebRtc ends
 * that subscription and cancels two sender timers.
 */
package com.zennotor.vcc.android.webrtc

import android.content.Context
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.ServicesType
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.android.rest.RoomActivePartiesCollectionChangeType
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.PeerConnectionFactory
import vfhrx.u

/**
 * Because the class is a singleton and closeWebRtc never resets the last-seen peer connection ids,
 * a later createWebRtc accepts only offers whose ids are higher than those already seen.
 */
@Singleton
internal class LivebankWebRtcInitializer @Inject constructor(
  private val webRtcProvider: IWebRtcProvider,
  private val webRtcSignalling: WebRtcSignalling,
  private val videoStateHelper: WebRtcVideoStateHelper,
  private val webRtcStreamReadinessHandler: WebRtcStreamReadinessHandler,
  private val webRtcObject: WebRtcObject,
  private val context: Context,
  private val videoStreamingConfig: VideoStreamingConfig,
  private val webRtcSenderCreator: WebRtcSenderCreator,
  private val webRtcReceiverCreator: WebRtcReceiverCreator,
  private val roomActivePartiesCollectionChangedEventStream: Observable<RoomActivePartiesCollectionChangedEvent>,
  private val webRtcTurnUrlManager: WebRtcTurnUrlManager
) : WebRtcInitializer {
  /**
   * These four fields are assigned only in createWebRtc, and reading any of them earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var vccMediaServicesController: VccMediaServicesController
  private lateinit var peerConnectionFactory: PeerConnectionFactory
  private lateinit var webRtcReceiverMetrics: WebRtcReceiverMetrics
  private lateinit var webRtcSenderMetrics: WebRtcSenderMetrics
  /**
   * This holds the highest numeric id suffix accepted from a guest offer so far. It starts at 0,
   * so the first accepted id must be at least 1.
   */
  private var lastRtcGuestPeerConnectionId = 0L
  private var lastRtcHostPeerConnectionId = 0L

  /**
   * closeWebRtc clears this container rather than disposing it, so a later createWebRtc can still
   * add a subscription to it.
   */
  private val subscriptions: CompositeDisposable = CompositeDisposable()

  companion object {
    // @JvmField exposes this to Java as a plain static field. Its value is always null.
    @JvmField
    val LOCAL_MEDIA_STREAM_ID: String? = null

    init {
      // Runtime initialisation of this class's encoded strings
      u.a(LivebankWebRtcInitializer::class.java, 204)
    }
  }

  /**
   * Only AgentGuest changes lead to any action. The other four listed roles are ignored, and any
   * other value throws IllegalArgumentException.
   */
  private fun onActivePartiesChanged(args: RoomActivePartiesCollectionChangedEvent) {
    Timber.d("${u.a(38823)}${args.dto}")

    with(args.dto) {
      when (changedPartyRole) {
        PartyRole.Unknown -> Unit
        PartyRole.Customer -> Unit
        PartyRole.Agent -> Unit
        PartyRole.Inquirer -> Unit
        PartyRole.AgentGuest -> onAgentGuestPartChanged(changeType)
        else -> throw IllegalArgumentException("${u.a(38825)}$changedPartyRole")
      }
    }
  }

  private fun onAgentGuestPartChanged(changeType: RoomActivePartiesCollectionChangeType) {
    // The same role GUID is passed to the player, sender and teardown calls in both branches
    // below.
    val roleGuid: String = u.a(38827)

    when (changeType) {
      // On a join, the players are created before the sender, and the client-ready message carries
      // the current TURN URL. That URL must be non-null here, or !! throws NullPointerException.
      RoomActivePartiesCollectionChangeType.Joined -> {
        vccMediaServicesController.createAgentGuestPlayers()
        webRtcSenderCreator.createSender(roleGuid)
        val turnUrl = webRtcTurnUrlManager.currentTurnUrl()!!
        webRtcSignalling.sendClientReady(turnUrl)
      }

      // On a leave, both agent players are stopped and the requested video resolution is reset.
      // Listeners then get STOPPED for audio and after that for video, the players are removed,
      // and the guest sender is disposed if it exists.
      RoomActivePartiesCollectionChangeType.Left -> {

        vccMediaServicesController.stopAgentAudioPlayer(roleGuid)
        vccMediaServicesController.stopAgentVideoPlayer(roleGuid)
        vccMediaServicesController.resetAgentVideoPlayerLastRequestedResolution(roleGuid)
        vccMediaServicesController.notifyConsultantMediaChangedListeners(ServicesType.AUDIO,
          ServicesState.STOPPED, roleGuid)
        vccMediaServicesController.notifyConsultantMediaChangedListeners(ServicesType.VIDEO,
          ServicesState.STOPPED, roleGuid)
        vccMediaServicesController.removeAgentGuestPlayers()
        webRtcObject.localWebRtcSenderGuest?.dispose()
      }
      else -> throw IllegalArgumentException("${u.a(38828)}$changeType")
    }
  }

  /**
   * The offer and reconnect callbacks stay registered in the signalling object, because only the
   * event subscription and the two timers are dropped here.
   */
  override fun closeWebRtc() {
    subscriptions.clear()
    webRtcSenderCreator.cancelTimer(u.a(38829))
    webRtcSenderCreator.cancelTimer(u.a(38830))
  }

  override fun createWebRtc() {
    // These assignments must come first, because the local audio and video objects below take
    // peerConnectionFactory and the party-change handler uses vccMediaServicesController.
    vccMediaServicesController = webRtcProvider.vccMediaServicesController
    peerConnectionFactory = webRtcProvider.peerConnectionFactory
    webRtcReceiverMetrics = webRtcProvider.webRtcReceiverMetrics
    webRtcSenderMetrics = webRtcProvider.webRtcSenderMetrics

    // -----------------------------------------------
    // AUDIO
    webRtcObject.localAudio = LivebankWebRtcLocalAudio(webRtcObject, webRtcStreamReadinessHandler,
      webRtcSignalling, context, webRtcProvider, videoStreamingConfig, peerConnectionFactory,
      webRtcSenderCreator)

    // -----------------------------------------------
    // VIDEO
    webRtcObject.localVideo = LivebankWebRtcLocalVideo(webRtcObject, webRtcStreamReadinessHandler,
      webRtcSignalling, context, webRtcProvider, videoStreamingConfig, peerConnectionFactory,
      webRtcSenderCreator)

    // -----------------------------------------------
    // SIGNALING OFFER
    webRtcSignalling.offerReceivedCallbackMap[u.a(
      38832)] = { offerRequest: WebRtcSignallingDto ->
      Timber.d(u.a(57031))

      val id = offerRequest.rtcPeerConnectionId
      val splitRtcPeerId = id.split(u.a(57033)).last().toLong()

      if (splitRtcPeerId > lastRtcHostPeerConnectionId) {
        // The id's last segment after the separator is parsed as a number. For example, with a
        // stored value of 2, a suffix of 3 is accepted and stored, while a repeated 3 or an older
        // 1 is dropped. A non-numeric suffix throws NumberFormatException.
        lastRtcHostPeerConnectionId = splitRtcPeerId

        with(webRtcObject) {
          // Host offers create the local audio track before the receiver, and guest offers do not.
          localAudio?.createLocalAudioTrack()
          localWebRtcReceiverHost = webRtcReceiverCreator.createReceiver(offerRequest,
            u.a(57034))

          // A malformed offer body or a missing boolean field is only logged. The receiver created
          // above and the recorded id are both kept.
          try {
            val offer = JSONObject(offerRequest.data)
            // The video status comes from the offer and is set before the receiver processes the
            // offer.
            videoStateHelper.status = offer.getBoolean(u.a(57035))
            localWebRtcReceiverHost?.offerReceived(offer)
          } catch (ex: JSONException) {
            Timber.e("${u.a(57036)}$ex")
          }
        }
      }
    }

    webRtcSignalling.offerReceivedCallbackMap[u.a(
      38833)] = { offerRequest: WebRtcSignallingDto ->
      Timber.d(u.a(61039))

      val id = offerRequest.rtcPeerConnectionId
      val splitRtcPeerId = id.split(u.a(61041)).last().toLong()

      if (splitRtcPeerId > lastRtcGuestPeerConnectionId) {
        // This follows the same newest-id rule as the host callback but uses its own counter, so
        // host ids and guest ids never block each other.
        lastRtcGuestPeerConnectionId = splitRtcPeerId

        with(webRtcObject) {
          localWebRtcReceiverGuest = webRtcReceiverCreator.createReceiver(offerRequest,
            u.a(61042))

          try {
            val offer = JSONObject(offerRequest.data)
            videoStateHelper.status = offer.getBoolean(u.a(61043))
            localWebRtcReceiverGuest?.offerReceived(offer)
          } catch (ex: JSONException) {
            Timber.e("${u.a(61044)}$ex")
          }
        }
      }
    }

    // -----------------------------------------------
    // RECONNECT
    webRtcSignalling.reconnectReceivedCallback = { offerRequest: WebRtcSignallingDto ->
      Timber.d("${u.a(4168)}$offerRequest")

      // cancel old timer
      val oldConnectionDirection = offerRequest.connectionDirectionId
      webRtcSenderCreator.cancelTimer(oldConnectionDirection.mapToReconnectId())

      // start new timer
      val newConnectionDirection = offerRequest.connectionDirectionId
      webRtcSenderCreator.startTimer(newConnectionDirection.mapToReconnectId())
    }

    // create local stream
    webRtcObject.localMediaStream = webRtcProvider.peerConnectionFactory.createLocalMediaStream(
      u.a(38834))

    // Events are handled on the main thread. Each createWebRtc call adds one subscription, which
    // closeWebRtc removes.
    subscriptions .add(roomActivePartiesCollectionChangedEventStream
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onActivePartiesChanged))
  }
}
