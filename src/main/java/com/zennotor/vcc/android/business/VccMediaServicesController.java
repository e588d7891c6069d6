/*
 * Manages the client's outgoing audio and video streamers and the incoming per-agent audio and
 * video players for one interaction. createStreamersAndPlayers fills the streamer fields and the
 * host player entries from the media provider. init then registers state callbacks, builds
 * incoming handlers for the screen, video and audio channels, may attach a bandwidth monitor,
 * starts publishing and notifies listeners. closeAllStreams undoes this and clears both init flags
 * so init can run again. Streamer state reports pass through the client state setters into the
 * WebRTC controller, the notifier and the restore fields, which audio-focus and hold handling
 * later read to decide what to restart.
 */
package com.zennotor.vcc.android.business;

import android.view.SurfaceView;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.reactivex.Observable;
import com.ailleron.reactivex.disposables.Disposable;
import com.ailleron.reactivex.functions.Consumer;
import com.ailleron.reactivex.subjects.BehaviorSubject;
import com.ailleron.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.Action2;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.RemoteVideoSurfaceRenderer;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.events.av.GoodAudioVideoPlaybackRateEvent;
import com.zennotor.vcc.android.events.av.LowAudioVideoPlaybackRateEvent;
import com.zennotor.vcc.android.events.av.MediaAvailabilityEvent;
import com.zennotor.vcc.android.events.av.ServiceStateChangedEvent;
import com.zennotor.vcc.android.helpers.PermissionHelper;
import com.zennotor.vcc.android.rest.BitRateChangeRequestDto;
import com.zennotor.vcc.android.rest.ClientPhoneCallStatus;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.android.rest.NotifyClientPhoneCallDTO;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.configuration.IMediaConfiguration;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState;
import com.zennotor.vcc.shared.media.IStreamPlayer;
import com.zennotor.vcc.shared.media.IncomingMediaStreamFactory;
import com.zennotor.vcc.shared.media.IncomingMediaStreamHandler;
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;
import com.zennotor.vcc.shared.media.video.CameraWrapper;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoStreamer;
import com.zennotor.vcc.shared.media.video.incoming.ApplicationConfiguration;
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

import vfhrx.u;

/**
 * A single injected instance is shared, so the player maps, state fields and listener list are
 * seen by every caller. Only the blocks built on servicesSyncObject take a lock; the state
 * setters, map edits and listener list are not guarded by it.
 */
@Singleton
public class VccMediaServicesController {

  public final IMediaConfiguration mediaConfiguration;
  public final LifecycleAppStateComponent lifecycleAppStateComponent;
  public final IInteractionObject interactionObject;
  public final MediaChannelsAggregator mediaChannelsAggregator;
  public final DataContractSerializer dataContractSerializer;
  public final IScreenSharingPlayer screenSharingPlayer;
  public final ThreadFactory threadFactory;
  public final IMediaService mediaServiceProxy;
  public final IClientApplicationConfigurationProvider appConfigProvider;
  public final IRapidAdaptationStatistics rapidAdaptationStatistics;
  public final IClientOperationService clientOperationService;
  public final IInteractionEventAggregator interactionEventAggregator;
  public final Observable<InteractionStateChangedEvent> interactionStateChangedEventStream;
  public final ChannelsReconnectEventsProvider channelsReconnectEventsProvider;
  public final WebRtcController webRtcController;
  public final MediaServicesNotifier mediaServicesNotifier;

  public final IAdaptationStatisticsMonitor adaptationStatisticsMonitor;

  public final IVccMediaProvider mediaProvider;

  /**
   * Null until createStreamers runs, and many methods below call into these without a null check,
   * so createStreamersAndPlayers must come first.
   */
  public IAudioStreamer audioStreamer;
  public IVideoStreamer videoStreamer;

  /**
   * Keyed by agent id; createAgentHostPlayers and createAgentGuestPlayers add entries and
   * removeAgentGuestPlayers drops them. The lookups cast values to IAudioPlayer or IVideoPlayer,
   * so every value must implement the matching type.
   */
  public Map<String, IStreamPlayer> audioPlayers = new HashMap<>();
  public Map<String, IStreamPlayer> videoPlayers = new HashMap<>();

  /**
   * Created only when rapid bandwidth adaptation is enabled, so every use in the handler callbacks
   * checks it for null first.
   */
  public IncomingVideoBandwidthMonitor incomingVideoBandwidthMonitor;

  /**
   * Holds the interaction-state subscription made in init; closeAllStreams disposes it.
   */
  public Disposable disposable;

  /**
   * Last state reported for the consultant's incoming media; notifyConsultantMediaChangedListeners
   * updates these.
   */
  public ServicesState lastConsultantAudioState = ServicesState.STOPPED;
  public ServicesState lastConsultantVideoState = ServicesState.STOPPED;

  /**
   * Current client states come from the streamer callbacks. The restore copies keep the last
   * non-PAUSED state unless a report forces an update, so a pause caused by focus loss or hold
   * leaves RUNNING recorded for the later restart.
   */
  public ServicesState clientCurrentAudioState = ServicesState.STOPPED;
  public ServicesState clientCurrentVideoState = ServicesState.STOPPED;
  public ServicesState clientAudioStateToRestore = ServicesState.STOPPED;
  public ServicesState clientVideoStateToRestore = ServicesState.STOPPED;

  /**
   * Told when init completes and when closeAllStreams runs; duplicates are kept, so a listener
   * added twice is called twice.
   */
  public final ArrayList<MediaServicesInitializationListener> mediaServicesInitializationListeners = new ArrayList<>();

  /**
   * BehaviorSubjects replay the latest availability event to each new subscriber; the stream id
   * decides whether the host or the guest subject receives it.
   */
  public final BehaviorSubject<MediaAvailabilityEvent> incomingMediaAvailabilityAgentHostStream = BehaviorSubject.create();
  public final BehaviorSubject<MediaAvailabilityEvent> incomingMediaAvailabilityAgentGuestStream = BehaviorSubject.create();

  /**
   * Guards initializeIncomingMediaHandling so at most one bandwidth monitor is built between
   * closes.
   */
  public boolean isIncomingMediaHandlingInitialized;

  public IncomingMediaStreamHandler incomingScreenSharingStreamHandler;
  public IncomingMediaStreamHandler incomingVideoStreamHandler;
  public IncomingMediaStreamHandler incomingAudioStreamHandler;

  public boolean initialized;

  /**
   * While true, audio focus changes only flag the streamers and report the phone call status; they
   * neither pause nor restart media.
   */
  public boolean isOnHold = false;

  /**
   * The single lock shared by every critical section in this class, so closing, starting and
   * stopping of streamers and players never overlap.
   */
  public final SyncObject servicesSyncObject = new SyncObject(u.a(56107));

  /**
   * Only stores dependencies; no streamer, player or handler exists until
   * createStreamersAndPlayers and init run.
   */
  @Inject
  public VccMediaServicesController(IInteractionEventAggregator interactionEventAggregator,
                                    Observable<InteractionStateChangedEvent> interactionStateChangedEventStream,
                                    ChannelsReconnectEventsProvider channelsReconnectEventsProvider,
                                    MediaChannelsAggregator mediaChannelsAggregator,
                                    IInteractionObject interactionObject,
                                    DataContractSerializer dataContractSerializer,
                                    ThreadFactory threadFactory,
                                    IScreenSharingPlayer screenSharingPlayer,
                                    IMediaConfiguration mediaConfiguration,
                                    IMediaService mediaServiceProxy,
                                    IAdaptationStatisticsMonitor adaptationStatisticsMonitor,
                                    IClientApplicationConfigurationProvider appConfigProvider,
                                    IRapidAdaptationStatistics rapidAdaptationStatistics,
                                    IClientOperationService clientOperationService,
                                    WebRtcController webRtcController,
                                    MediaServicesNotifier mediaServicesNotifier,
                                    LifecycleAppStateComponent lifecycleAppStateComponent,
                                    IVccMediaProvider mediaProvider) {
    this.interactionEventAggregator = interactionEventAggregator;
    this.interactionStateChangedEventStream = interactionStateChangedEventStream;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
    this.screenSharingPlayer = screenSharingPlayer;
    this.mediaConfiguration = mediaConfiguration;
    this.interactionObject = interactionObject;
    this.mediaChannelsAggregator = mediaChannelsAggregator;
    this.dataContractSerializer = dataContractSerializer;
    this.threadFactory = threadFactory;
    this.mediaServiceProxy = mediaServiceProxy;
    this.adaptationStatisticsMonitor = adaptationStatisticsMonitor;
    this.appConfigProvider = appConfigProvider;
    this.rapidAdaptationStatistics = rapidAdaptationStatistics;
    this.clientOperationService = clientOperationService;
    this.webRtcController = webRtcController;
    this.mediaServicesNotifier = mediaServicesNotifier;
    this.lifecycleAppStateComponent = lifecycleAppStateComponent;
    this.mediaProvider = mediaProvider;

    Timber.d(u.a(56108));
  }

  /**
   * Closes each player but leaves its map entry, so a closed player can still be found by agent id
   * until it is removed.
   */
  private void closePlayers(Map<String, IStreamPlayer> players) {
    for (IStreamPlayer player : players.values()) {
      player.close();
    }
  }

  /**
   * Each streamer reports a new state plus a force flag; both are passed unchanged to the matching
   * setter, which updates the controller, listeners and restore state.
   */
  private void createMediaStateCallbacks() {
    audioStreamer.setAudioStateCallback(new Function2<ServicesState, Boolean, Unit>() {
      @Override
      public Unit invoke(ServicesState servicesState, Boolean forceRestoreServiceState) {
        Timber.d(u.a(14379), servicesState, forceRestoreServiceState);
        setClientCurrentAudioState(servicesState, forceRestoreServiceState);
        return null;
      }
    });

    videoStreamer.setVideoStateCallback(new Function2<ServicesState, Boolean, Unit>() {
      @Override
      public Unit invoke(ServicesState servicesState, Boolean forceRestoreServiceState) {
        Timber.d(u.a(14525), servicesState, forceRestoreServiceState);
        setClientCurrentVideoState(servicesState, forceRestoreServiceState);
        return null;
      }
    });
  }

  /**
   * Each handler gets its channel, player, serializer, configuration and four callbacks in a fixed
   * order. The players come from the map entry under the key u.a(56109); if that entry is absent,
   * get returns null and that null is passed to the factory.
   */
  private void createStreamHandlers() {
    // For screen sharing the first two callbacks force-stop and restart the bandwidth monitor, and
    // the last two do nothing.
    incomingScreenSharingStreamHandler =
      IncomingMediaStreamFactory.createStreamHandler(
        mediaChannelsAggregator.getScreenChannel(),
        screenSharingPlayer,
        dataContractSerializer,
        mediaConfiguration,
        new Action0() {
          @Override
          public void call() {
            if (incomingVideoBandwidthMonitor != null)
              incomingVideoBandwidthMonitor.forceStop();
          }
        },
        new Action0() {
          @Override
          public void call() {
            if (incomingVideoBandwidthMonitor != null)
              incomingVideoBandwidthMonitor.restart();
          }
        },
        Action1.EMPTY,
        Action0.EMPTY
      );

    // The video callbacks report consultant video RUNNING or STOPPED, map the stream state the
    // same way, and log when bandwidth is insufficient.
    incomingVideoStreamHandler =
      IncomingMediaStreamFactory.createStreamHandler(
        mediaChannelsAggregator.getVideoChannel(),
        videoPlayers.get(u.a(56109)),
        dataContractSerializer,
        mediaConfiguration,
        new Action0() {
          @Override
          public void call() {
            notifyConsultantMediaChangedListeners(ServicesType.VIDEO, ServicesState.RUNNING, u.a(14666));
          }
        },
        new Action0() {
          @Override
          public void call() {
            notifyConsultantMediaChangedListeners(ServicesType.VIDEO, ServicesState.STOPPED, u.a(14669));
          }
        },
        new Action1<StreamState>() {
          @Override
          public void call(StreamState streamState) {
            // Any state other than Streaming, paused included, is reported as STOPPED.
            if (streamState == StreamState.Streaming) {
              notifyConsultantMediaChangedListeners(ServicesType.VIDEO, ServicesState.RUNNING, u.a(14649));
            } else {
              notifyConsultantMediaChangedListeners(ServicesType.VIDEO, ServicesState.STOPPED, u.a(14649));
            }
          }
        },
        new Action0() {
          @Override
          public void call() {
            onInsufficientBandwidthAvailableForVideoStream();
          }
        }
      );

    // Same shape as the video handler but with audio types, and no action for insufficient
    // bandwidth.
    incomingAudioStreamHandler = IncomingMediaStreamFactory.createStreamHandler(
      mediaChannelsAggregator.getAudioChannel(),
      audioPlayers.get(u.a(56109)),
      dataContractSerializer,
      mediaConfiguration,
      new Action0() {
        @Override
        public void call() {
          notifyConsultantMediaChangedListeners(ServicesType.AUDIO, ServicesState.RUNNING, u.a(54748));
        }
      },
      new Action0() {
        @Override
        public void call() {
          notifyConsultantMediaChangedListeners(ServicesType.AUDIO, ServicesState.STOPPED, u.a(54737));
        }
      },
      new Action1<StreamState>() {
        @Override
        public void call(StreamState streamState) {
          if (streamState == StreamState.Streaming) {
            notifyConsultantMediaChangedListeners(ServicesType.AUDIO, ServicesState.RUNNING, u.a(54789));
          } else {
            notifyConsultantMediaChangedListeners(ServicesType.AUDIO, ServicesState.STOPPED, u.a(54789));
          }
        }
      },
      Action0.EMPTY
    );
  }

  /**
   * Replaces the streamer references each call; the previous streamers are not closed here.
   */
  private void createStreamers() {
    audioStreamer = mediaProvider.getAudioStreamer();
    videoStreamer = mediaProvider.getVideoStreamer();
  }

  /**
   * Returns null for an unknown agent id; a stored player that is not an IAudioPlayer makes the
   * cast throw.
   */
  private IAudioPlayer findAudioPlayer(String agentId) {
    return audioPlayers.get(agentId) == null ? null : (IAudioPlayer) audioPlayers.get(agentId);
  }

  private IVideoPlayer findVideoPlayer(String agentId) {
    return videoPlayers.get(agentId) == null ? null : (IVideoPlayer) videoPlayers.get(agentId);
  }

  /**
   * Must run after createStreamHandlers, because it attaches the monitor to
   * incomingVideoStreamHandler.
   */
  private void initializeIncomingMediaHandling() {
    Timber.d(u.a(56110));

    // This flag is cleared by closeAllStreams, so the monitor is created once per init that
    // follows it.
    if (isIncomingMediaHandlingInitialized)
      return;

    Timber.i(u.a(56111),
      interactionObject.isRawTCPConnectionAvailable(),
      appConfigProvider.isEnabledHttpVideoBandwidthAdaptation());

    // The monitor is built only when this static switch is on; otherwise the monitor field stays
    // null and the handlers run without one.
    if (ApplicationConfiguration.enableBandwidthRapidAdaptation) {
      Timber.i(u.a(56112));
      incomingVideoBandwidthMonitor =
        new IncomingVideoBandwidthMonitor(rapidAdaptationStatistics,
          interactionObject.getTimeProvider(),
          interactionEventAggregator,
          channelsReconnectEventsProvider,
          webRtcController);

      // Routes the monitor's bandwidth decisions through downlinkChangedListener into
      // requestDownlinkChange.
      incomingVideoBandwidthMonitor.addDownlinkChangeListener(downlinkChangedListener);

      incomingVideoStreamHandler.setMonitor(incomingVideoBandwidthMonitor);
    }

    isIncomingMediaHandlingInitialized = true;
  }

  /**
   * streamId must not be null, since equals is called on it; an id matching neither subject's key
   * is dropped after logging.
   */
  private void notifyIncomingMediaAvailability(String streamId, ServicesType service, boolean isOnline) {
    Timber.d(u.a(56113), streamId, service, isOnline);
    if (streamId.equals(u.a(56114))) {
      incomingMediaAvailabilityAgentHostStream.onNext(new MediaAvailabilityEvent(service, isOnline));
    } else if (streamId.equals((u.a(56115)))){
      incomingMediaAvailabilityAgentGuestStream.onNext(new MediaAvailabilityEvent(service, isOnline));
    }
  }

  private void onInsufficientBandwidthAvailableForVideoStream() {
    Timber.w(u.a(56116));
  }

  /**
   * The event's states are only logged; the only effect is stopping the bandwidth monitor once the
   * interaction is about to finish.
   */
  private void onInteractionStateChanged(InteractionStateChangedEvent stateChangedEventArgs) {
    Timber.d(u.a(56117), stateChangedEventArgs.getCurrentState(), stateChangedEventArgs.getOldState());

    if (interactionObject.isInteractionAboutFinishing()) {
      if (incomingVideoBandwidthMonitor != null)
        incomingVideoBandwidthMonitor.forceStop();
    }
  }

  private void pausePlayers(Map<String, IStreamPlayer> players) {
    for (IStreamPlayer player : players.values()) {
      player.pause();
    }
  }

  /**
   * Each value must be an IAudioPlayer, or the cast throws part-way through the loop and the
   * remaining players stay as they were.
   */
  private void pausePlayersByAudioFocusLost(Map<String, IStreamPlayer> players) {
    for (IStreamPlayer player : players.values()) {
      ((IAudioPlayer) player).pauseByAudioFocusLost();
    }
  }

  /**
   * Ignored unless on a call. Example: 512 kbps with a type other than UP publishes
   * LowAudioVideoPlaybackRateEvent, sends a request for 512 kbps stamped with the current time,
   * and the completion callback passes 512 to the monitor.
   */
  private void requestDownlinkChange(int requestedBandwidthKbps, LastDownlinkChangeType type) {
    Timber.d(u.a(56118), requestedBandwidthKbps, type);

    if (!interactionObject.isOnCall())
      return;

    if (type == LastDownlinkChangeType.UP) {
      Timber.d(u.a(56119));
      interactionEventAggregator.publish(new GoodAudioVideoPlaybackRateEvent());
    }
    else {
      Timber.w(u.a(56120));
      interactionEventAggregator.publish(new LowAudioVideoPlaybackRateEvent());
    }

    BitRateChangeRequestDto request = new BitRateChangeRequestDto();
    request.setRequestTimeStamp(new Date());
    request.setRequestedBitRateKbps(requestedBandwidthKbps);

    // The monitor is told the new rate only from the proxy's callback, not when the request is
    // sent.
    mediaServiceProxy.requestVideoBitRateChange(request, new Action0() {
      @Override
      public void call() {
        incomingVideoBandwidthMonitor.notifyVideoBitRateChange(requestedBandwidthKbps);
      }
    });
  }

  private void setClientAudioStateToRestore(ServicesState servicesState) {
    Timber.d(u.a(56121), clientAudioStateToRestore, servicesState);
    clientAudioStateToRestore = servicesState;
  }

  /**
   * Order is store, push to WebRTC, notify listeners, then decide whether to update the restore
   * state.
   */
  private void setClientCurrentAudioState(ServicesState servicesState, Boolean forceRestoreServiceState) {
    Timber.d(u.a(56122), clientCurrentAudioState, servicesState, forceRestoreServiceState);
    clientCurrentAudioState = servicesState;

    webRtcController.setClientAudioState(clientCurrentAudioState);

    mediaServicesNotifier.notifyClientAudioStreamerListeners(clientCurrentAudioState);

    // Because || short-circuits, the Boolean is unboxed only when the state is PAUSED, so a null
    // flag throws only then. Example: RUNNING then PAUSED with false leaves restore at RUNNING,
    // and onAudioFocusGained starts audio again; PAUSED with true sets restore to PAUSED, and
    // nothing is restarted.
    if (clientCurrentAudioState != ServicesState.PAUSED || forceRestoreServiceState) {
      setClientAudioStateToRestore(clientCurrentAudioState);
    }
  }

  private void setClientCurrentVideoState(ServicesState servicesState, Boolean forceRestoreServiceState) {
    Timber.d(u.a(56123), clientCurrentVideoState, servicesState, forceRestoreServiceState);
    clientCurrentVideoState = servicesState;

    webRtcController.setClientVideoState(clientCurrentVideoState);

    mediaServicesNotifier.notifyClientVideoStreamerListeners(clientCurrentVideoState);

    // Unlike audio, a video change is also published as ServiceStateChangedEvent on the
    // interaction event aggregator.
    interactionEventAggregator.publish(new ServiceStateChangedEvent(clientCurrentVideoState));

    if (clientCurrentVideoState != ServicesState.PAUSED || forceRestoreServiceState) {
      setClientVideoStateToRestore(clientCurrentVideoState);
    }
  }

  private void setClientVideoStateToRestore(ServicesState servicesState) {
    Timber.d(u.a(56124), clientVideoStateToRestore, servicesState);
    clientVideoStateToRestore = servicesState;
  }

  /**
   * Audio streams for Audio and Video interactions; video streams only for Video.
   */
  private boolean shouldAudioRecorderStart(InteractionType interactionType) {
    return interactionType == InteractionType.Video || interactionType == InteractionType.Audio;
  }

  private boolean shouldVideoRecorderStart(InteractionType interactionType) {
    return interactionType == InteractionType.Video;
  }

  private void startPlayers(Map<String, IStreamPlayer> players) {
    for (IStreamPlayer player : players.values()) {
      player.start();
    }
  }

  private void stopPlayers(Map<String, IStreamPlayer> players) {
    for (IStreamPlayer player : players.values()) {
      player.stop();
    }
  }

  /**
   * Each value must be an IAudioPlayer, as in pausePlayersByAudioFocusLost.
   */
  private void unpausePlayersByAudioFocusGained(Map<String, IStreamPlayer> players) {
    for (IStreamPlayer player : players.values()) {
      ((IAudioPlayer) player).unpauseByAudioFocusGained();
    }
  }

  /**
   * These four registration methods delegate to the notifier, which holds the listener lists.
   */
  public final void addClientAudioStreamerStateListener(ClientAudioStreamerStateListener clientAudioStreamerStateListener) {
    mediaServicesNotifier.addClientAudioStreamerStateListener(clientAudioStreamerStateListener);
  }

  public final void addClientVideoStreamerStateListener(ClientVideoStreamerStateListener clientVideoStreamerStateListener) {
    mediaServicesNotifier.addClientVideoStreamerStateListener(clientVideoStreamerStateListener);
  }

  public final void addConsultantAudioStateListener(ConsultantAudioStateListener consultantAudioStateListener) {
    mediaServicesNotifier.addAudioStateListener(consultantAudioStateListener);
  }

  public final void addConsultantVideoStateListener(ConsultantVideoStateListener consultantVideoStateListener) {
    mediaServicesNotifier.addVideoStateListener(consultantVideoStateListener);
  }

  /**
   * A listener added after init gets onMediaServicesInitialized at once, so it does not miss the
   * earlier notification.
   */
  public void addMediaServicesInitializationListener(MediaServicesInitializationListener mediaServicesInitializationListener) {
    this.mediaServicesInitializationListeners.add(mediaServicesInitializationListener);

    if (initialized)
      mediaServicesInitializationListener.onMediaServicesInitialized();
  }

  /**
   * Tears down the state built by createStreamersAndPlayers and init, and afterwards isInitialized
   * returns false.
   */
  public final void closeAllStreams() {
    Timber.w(u.a(56125), clientCurrentAudioState, clientCurrentVideoState);

    // Stop recorders and close socket connections.
    CriticalSection criticalSection = new CriticalSection(servicesSyncObject);
    try {
      // An exception in any step skips the rest of this block, but the finally still releases the
      // lock.
      criticalSection.lock();

      if (audioStreamer != null) audioStreamer.close();
      if (videoStreamer != null) videoStreamer.close();
      if (screenSharingPlayer != null) screenSharingPlayer.stop();

      if (audioPlayers != null) {
        // Players are stopped before closing; map entries and streamer references remain, so init
        // can reuse them.
        stopPlayers(audioPlayers);
        closePlayers(audioPlayers);
      }

      if (videoPlayers != null) {
        stopPlayers(videoPlayers);
        closePlayers(videoPlayers);
      }

    } catch (Exception ex) {
      Timber.e(ex, u.a(56126));
    } finally {
      criticalSection.unlock();
    }

    // Channel closing and disposal run outside the lock, after media devices are released.
    mediaChannelsAggregator.close();
    if (disposable != null) disposable.dispose();

    // Clearing both flags lets a later init rebuild the handlers and the bandwidth monitor.
    initialized = false;
    isIncomingMediaHandlingInitialized = false;

    for (MediaServicesInitializationListener listener : mediaServicesInitializationListeners) {
      listener.onMediaServicesStopped();
    }

    Timber.w(u.a(56127), clientCurrentAudioState, clientCurrentVideoState);
  }

  /**
   * Closes only the outgoing streamers; players, channels, flags and listeners are untouched, so
   * isInitialized still returns true.
   */
  public final void closeClientStreams() {
    // Stop recorders and close socket connections.
    CriticalSection criticalSection = new CriticalSection(servicesSyncObject);
    try {
      criticalSection.lock();

      if (audioStreamer != null) audioStreamer.close();
      if (videoStreamer != null) videoStreamer.close();

    } catch (Exception ex) {
      Timber.e(ex, u.a(56128));
    } finally {
      criticalSection.unlock();
    }
  }

  /**
   * put replaces any earlier player under the same key without closing it.
   */
  public void createAgentGuestPlayers() {
    audioPlayers.put(u.a(56129), mediaProvider.getAudioAgentGuestPlayer());
    videoPlayers.put(u.a(56129), mediaProvider.getVideoAgentGuestPlayer());
  }

  public void createAgentHostPlayers() {
    audioPlayers.put(u.a(56130), mediaProvider.getAudioAgentHostPlayer());
    videoPlayers.put(u.a(56130), mediaProvider.getVideoAgentHostPlayer());
  }

  /**
   * The provider is initialized before its streamers are fetched; only host players are created,
   * guests are added separately.
   */
  public void createStreamersAndPlayers() {
    mediaProvider.initialize();
    createStreamers();
    createAgentHostPlayers();
  }

  public IAudioStreamer getAudioStreamer() {
    return audioStreamer;
  }

  public ServicesState getClientAudioStateToRestore() {
    return clientAudioStateToRestore;
  }

  public ServicesState getClientVideoStateToRestore() {
    return clientVideoStateToRestore;
  }

  public BehaviorSubject<MediaAvailabilityEvent> getIncomingMediaAvailabilityAgentGuestStream() {
    return incomingMediaAvailabilityAgentGuestStream;
  }

  public BehaviorSubject<MediaAvailabilityEvent> getIncomingMediaAvailabilityAgentHostStream() {
    return incomingMediaAvailabilityAgentHostStream;
  }

  public ServicesState getLastConsultantAudioState() {
    return lastConsultantAudioState;
  }

  public ServicesState getLastConsultantVideoState() {
    return lastConsultantVideoState;
  }

  @Contract(pure = true)
  public IncomingMediaStreamHandler getVideoHandler() {
    return incomingVideoStreamHandler;
  }

  public IVideoStreamer getVideoStreamer() {
    return videoStreamer;
  }

  /**
   * Field initializers run before the constructor body, so this listener exists by the time
   * initializeIncomingMediaHandling registers it. The Integer is unboxed into an int, so a null
   * rate throws.
   */
  public final Action2<Integer, LastDownlinkChangeType> downlinkChangedListener = new Action2<Integer, LastDownlinkChangeType>() {
    @Override
    public void call(Integer integer, LastDownlinkChangeType lastDownlinkChangeType) {
      Timber.w(u.a(14542));
      requestDownlinkChange(integer, lastDownlinkChangeType);
    }
  };

  /**
   * Needs createStreamersAndPlayers first: with null streamers, createMediaStateCallbacks throws,
   * the error is logged, and initialized stays false.
   */
  public final void init() {
    if (isInitialized())
      return;

    Timber.d(u.a(56131));

    CriticalSection criticalSection = new CriticalSection(servicesSyncObject);

    try {
      criticalSection.lock();

      createMediaStateCallbacks();

      createStreamHandlers();

      initializeIncomingMediaHandling();

      // Publishing starts only after the handlers exist and the monitor is attached to the video
      // handler.
      incomingScreenSharingStreamHandler.startPublishing();
      incomingVideoStreamHandler.startPublishing();
      incomingAudioStreamHandler.startPublishing();

      // Set only when every step above succeeded; after a failure init returns without the
      // subscription and the listener calls below.
      initialized = true;
    } catch (Exception e) {
      Timber.e(e, u.a(56132));
    } finally {
      criticalSection.unlock();
    }

    // The subscription and listener calls run after unlocking, so listener code never runs while
    // servicesSyncObject is held.
    if (!initialized)
      return;

    disposable = interactionStateChangedEventStream.subscribe(new Consumer<InteractionStateChangedEvent>() {
      @Override
      public void accept(InteractionStateChangedEvent interactionStateChangedEvent) {
        onInteractionStateChanged(interactionStateChangedEvent);
      }
    });

    for (MediaServicesInitializationListener listener : mediaServicesInitializationListeners)
      listener.onMediaServicesInitialized();
  }

  /**
   * Both streamers must already exist.
   */
  public void initAudioVideoChannels() {
    audioStreamer.initAudioChannel();
    videoStreamer.initVideoChannel();
  }

  /**
   * An agent counts as active only when both maps hold an entry for it; only two ids are
   * recognized, and any other id logs an error and returns false.
   */
  @Deprecated
  public boolean isAgentActive(String agentId) {
    if (u.a(56133).equals(agentId)) {
      return audioPlayers.containsKey(u.a(56133)) &&
          videoPlayers.containsKey(u.a(56133));

    } else if (u.a(56134).equals(agentId)) {
      return audioPlayers.containsKey(u.a(56134)) &&
          videoPlayers.containsKey(u.a(56134));

    } else {
      Timber.e(u.a(56135), agentId);
      return false;
    }
  }

  public final boolean isClientAudioPaused() {
    return clientCurrentAudioState == ServicesState.PAUSED;
  }

  public final boolean isClientAudioRunning() {
    return clientCurrentAudioState == ServicesState.RUNNING;
  }

  public final boolean isClientAudioStopped() {
    return clientCurrentAudioState == ServicesState.STOPPED;
  }

  public final boolean isClientVideoPaused() {
    return clientCurrentVideoState == ServicesState.PAUSED;
  }

  public final boolean isClientVideoRunning() {
    return clientCurrentVideoState == ServicesState.RUNNING;
  }

  public final boolean isClientVideoStopped() {
    return clientCurrentVideoState == ServicesState.STOPPED;
  }

  /**
   * Needs a video player under the key u.a(56136); without one, get returns null and the call
   * throws.
   */
  public final boolean isConsultantVideoRunning() {
    return ((IVideoPlayer) videoPlayers.get(u.a(56136))).getState() == StreamState.Streaming;
  }

  public final boolean isInitialized() {
    return initialized;
  }

  public boolean isUsingFrontCamera() {
    return videoStreamer.isUsingFrontCamera();
  }

  /**
   * Listeners are skipped while the interaction is finishing, but the availability subjects and
   * last-state fields are always updated. Example: VIDEO with RUNNING emits an online event and
   * sets lastConsultantVideoState to RUNNING.
   */
  public void notifyConsultantMediaChangedListeners(@NotNull ServicesType serviceType,
                                                    @NotNull ServicesState consultantServiceState,
                                                    String streamId) {
    if(!interactionObject.isInteractionAboutFinishing())
      mediaServicesNotifier.notifyConsultantMediaChangedListeners(serviceType,
        consultantServiceState,
        streamId);

    notifyIncomingMediaAvailability(streamId,
      serviceType,
      consultantServiceState == ServicesState.RUNNING);

    switch (serviceType) {
      case AUDIO:
        lastConsultantAudioState = consultantServiceState;
        break;
      case VIDEO:
        lastConsultantVideoState = consultantServiceState;
        break;
      // Any other service type updates neither last-state field.
      default:
        break;
    }
  }

  /**
   * Does nothing before init; otherwise clears the focus-lost flag on both streamers first.
   */
  public void onAudioFocusGained() {
    Timber.d(u.a(56137), initialized, isOnHold);

    if (!initialized)
      return;

    audioStreamer.setAudioFocusLost(false);
    videoStreamer.setAudioFocusLost(false);

    if (!isOnHold) {
      Timber.d(u.a(56138),
        clientVideoStateToRestore, lifecycleAppStateComponent.getClientWindowAppState());

      // Audio restarts only if it was running before; video also needs the app in the foreground.
      // Players are resumed either way while not on hold.
      if (clientAudioStateToRestore == ServicesState.RUNNING)
        audioStreamer.start();

      if (clientVideoStateToRestore == ServicesState.RUNNING
        && lifecycleAppStateComponent.getClientWindowAppState() == LivebankAppVisibilityState.Foreground)
        videoStreamer.start();

      unpausePlayersByAudioFocusGained(audioPlayers);
      startPlayers(videoPlayers);
    }

    // Sent even while on hold; the status stored on the agent audio player is what switchHold
    // reads.
    ClientPhoneCallStatus phoneCallStatus = ClientPhoneCallStatus.PhoneCallEnded;

    IAudioPlayer player = findAudioPlayer(u.a(56139));
    if (player != null) player.setClientPhoneCallStatusValue(phoneCallStatus);

    NotifyClientPhoneCallDTO data = new NotifyClientPhoneCallDTO();
    data.setPhoneCallStatus(phoneCallStatus);

    clientOperationService.notifyClientPhoneCall(data, new Action0() {
      @Override
      public void call() {
        Timber.d(u.a(54685));
      }
    });
  }

  /**
   * Does nothing before init. pause(false) passes false as the app-goes-to-background flag.
   */
  public void onAudioFocusLost() {
    Timber.w(u.a(56140));

    if (!initialized)
      return;

    audioStreamer.setAudioFocusLost(true);
    videoStreamer.setAudioFocusLost(true);

    if (!isOnHold) {
      Timber.d(u.a(56141),
        clientVideoStateToRestore, lifecycleAppStateComponent.getClientWindowAppState());

      // If the streamers report PAUSED without the force flag, the restore fields keep their
      // earlier value, which onAudioFocusGained reads later.
      audioStreamer.pause(false);
      videoStreamer.pause(false);

      pausePlayersByAudioFocusLost(audioPlayers);
      pausePlayers(videoPlayers);
    }

    // Storing PhoneCallStarted on the agent audio player makes switchHold return early until focus
    // is gained again.
    ClientPhoneCallStatus phoneCallStatus = ClientPhoneCallStatus.PhoneCallStarted;

    IAudioPlayer audioPlayer = findAudioPlayer(u.a(56142));
    if (audioPlayer != null) audioPlayer.setClientPhoneCallStatusValue(phoneCallStatus);

    NotifyClientPhoneCallDTO data = new NotifyClientPhoneCallDTO();
    data.setPhoneCallStatus(phoneCallStatus);

    clientOperationService.notifyClientPhoneCall(data, new Action0() {
      @Override
      public void call() {
        Timber.d(u.a(54718));
      }
    });
  }

  /**
   * Null-safe; the background flag is passed straight to the streamer.
   */
  public final void pauseAudioRecorder(boolean appGoesToBackground) {
    Timber.w(u.a(56143), appGoesToBackground);

    if (audioStreamer != null) audioStreamer.pause(appGoesToBackground);
  }

  public final void pauseVideoRecorder(boolean appGoesToBackground) {
    Timber.w(u.a(56144));

    if (videoStreamer != null) videoStreamer.pause(appGoesToBackground);
  }

  public void processVideoBytesToOnlineLegitimationVideoRecorder(byte[] data, CameraWrapper camera) {
    videoStreamer.processOnlineLegitimationVideoBytes(data, camera);
  }

  /**
   * A null surface or an agent id with no video player makes this a no-op.
   */
  public void registerVideoRenderer(@NotNull RemoteVideoSurfaceRenderer<? extends SurfaceView> surface, String agentId) {
    if (surface != null) {
      IVideoPlayer player = findVideoPlayer(agentId);
      if (player != null) player.registerVideoRenderer(surface);
    }
  }

  public void releaseCamera() {
    videoStreamer.releaseCamera();
  }

  /**
   * Entries are only removed; the removed players are not stopped or closed here.
   */
  public void removeAgentGuestPlayers() {
    audioPlayers.remove(u.a(56145));
    videoPlayers.remove(u.a(56145));
  }

  public void removeMediaServicesIntitializationListener(MediaServicesInitializationListener mediaServicesInitializationListener) {
    this.mediaServicesInitializationListeners.remove(mediaServicesInitializationListener);
  }

  /**
   * Asks for the camera opposite to the one in use; the callback lets the streamer show an alert.
   */
  public void requestCameraChange(Action2<Boolean, String> showAlert) {
    videoStreamer.requestCameraChange(!isUsingFrontCamera(), true, showAlert);
  }

  public void requestVideoResolutionChange(int formerHeight, int formerWidth, String agentId) {
    IVideoPlayer player = findVideoPlayer(agentId);
    if (player != null) player.requestVideoResolutionChange(formerHeight, formerWidth);
  }

  public void resetAgentVideoPlayerLastRequestedResolution(@NotNull String agentId) {
    IVideoPlayer player = findVideoPlayer(agentId);
    if (player != null) player.resetLastRequestedResolution();
  }

  /**
   * Counterpart of stopVideoRecorderWithoutStoppingChannel; for non-Video interactions it only
   * logs.
   */
  public final void resumeVideoRecorderAfterStopVideoRecorderWithoutStoppingChannel() {
    Timber.d(u.a(56146), clientCurrentAudioState, clientCurrentVideoState);

    if (interactionObject.getInteractionType() == InteractionType.Video) {
      CriticalSection criticalSection = new CriticalSection(servicesSyncObject);

      try {
        criticalSection.lock();

        if (videoStreamer != null) videoStreamer.start();

        startPlayers(videoPlayers);
      } catch (Exception ex) {
        Timber.e(ex, u.a(56147));
      } finally {
        criticalSection.unlock();
      }
    }

    Timber.d(u.a(56148), clientCurrentAudioState, clientCurrentVideoState);
  }

  /**
   * Only sets the flag; switchHold does not change it.
   */
  public void setIsOnHold(boolean switchedHold) {
    isOnHold = switchedHold;
  }

  /**
   * Passes the same flag to both streamers, which must exist.
   */
  public final void setRestartOfStreamNeededToAllStreamer(boolean switchedHold) {
    Timber.d(u.a(56149), switchedHold);
    audioStreamer.setRestartOfStreamNeeded(switchedHold);
    videoStreamer.setRestartOfStreamNeeded(switchedHold);
  }

  public void startAgentAudioPlayer(String agentId) {
    IAudioPlayer player = findAudioPlayer(agentId);
    if (player != null) player.start();
  }

  public void startAgentVideoPlayer(String agentId) {
    IVideoPlayer player = findVideoPlayer(agentId);
    if (player != null) player.start();
  }

  /**
   * Returns before starting anything; the actual start happens later on a new thread, so
   * isClientAudioRunning may still be false when this returns.
   */
  public final void startAudioRecorder() {
    Timber.d(u.a(56150));

    boolean shouldStart = shouldAudioRecorderStart(interactionObject.getInteractionType());

    Timber.d(u.a(56151), shouldStart);

    // Checked after shouldStart is computed; either check can stop the start.
    if (interactionObject.isInteractionAboutFinishing()) {
      Timber.d(u.a(56152));
      return;
    }

    if (shouldStart) {
      threadFactory.newThread(new Runnable() {
        @Override
        public void run() {
          // The worker takes the shared lock, so a start waits for any close in progress, and the
          // permission is checked at that point rather than at call time.
          CriticalSection criticalSection = new CriticalSection(servicesSyncObject);

          try {
            criticalSection.lock();

            if (PermissionHelper.has(u.a(54644)))
              audioStreamer.start();
            else
              Timber.w(u.a(54645));
          }
          catch (Exception ex) {
            Timber.e(ex, u.a(54646));
          }
          finally {
            criticalSection.unlock();
          }
        }
      }).start();
    }
  }

  public void startOnlineLegitimationVideoRecorder() {
    Timber.d(u.a(56153));
    videoStreamer.startOnlineLegitimationVideoRecorder(isUsingFrontCamera());
  }

  /**
   * Same flow as startAudioRecorder, but only for Video interactions and using the video
   * permission and streamer.
   */
  public final void startVideoRecorder() {
    Timber.d(u.a(56154), interactionObject);

    boolean shouldStart = shouldVideoRecorderStart(interactionObject.getInteractionType());

    Timber.d(u.a(56155), shouldStart);

    if (interactionObject.isInteractionAboutFinishing()) {
      Timber.w(u.a(56156));
      return;
    }

    if (shouldStart) {
      threadFactory.newThread(new Runnable() {
        @Override
        public void run() {
          CriticalSection criticalSection = new CriticalSection(servicesSyncObject);

          try {
            criticalSection.lock();

            if (PermissionHelper.has(u.a(54682)))
              videoStreamer.start();
            else
              Timber.w(u.a(54683));
          }
          catch (Exception ex) {
            Timber.e(ex, u.a(54684));
          }
          finally {
            criticalSection.unlock();
          }
        }
      }).start();
    }
  }

  /**
   * Unknown agent ids are ignored.
   */
  public void stopAgentAudioPlayer(String agentId) {
    IStreamPlayer player = findAudioPlayer(agentId);
    if (player != null) player.stop();
  }

  public void stopAgentVideoPlayer(String agentId) {
    IStreamPlayer player = findVideoPlayer(agentId);
    if (player != null) player.stop();
  }

  public void stopOnlineLegitimationVideoRecorder() {
    Timber.d(u.a(56157));
    videoStreamer.stopOnlineLegitimationVideoRecorder();
  }

  /**
   * Only for Video interactions: frees the capture device and pauses the incoming video players
   * while the channels stay open.
   */
  public final void stopVideoRecorderWithoutStoppingChannel() {
    Timber.d(u.a(56158), clientCurrentAudioState, clientCurrentVideoState);

    if (interactionObject.getInteractionType() == InteractionType.Video) {
      CriticalSection criticalSection = new CriticalSection(servicesSyncObject);

      try {
        criticalSection.lock();

        if (videoStreamer != null) videoStreamer.stopPlaybackAndFreeDevice();

        pausePlayers(videoPlayers);
      } catch (Exception ex) {
        Timber.e(ex, u.a(56159));
      } finally {
        criticalSection.unlock();
      }
    }
  }

  /**
   * Switching on pauses only the streamers that are streaming. Example: on hold with audio
   * streaming, the audio is paused, a PAUSED report without force keeps restore at RUNNING, and
   * switching off then finds Paused with RUNNING and starts audio again.
   */
  public final void switchHold(boolean switchingOn) {
    IAudioPlayer audioPlayer = findAudioPlayer(u.a(56160));
    ClientPhoneCallStatus clientPhoneCallStatus = audioPlayer == null ? ClientPhoneCallStatus.Unknown : audioPlayer.getClientPhoneCallStatusValue();

    Timber.d(u.a(56161), switchingOn, clientPhoneCallStatus);

    // Nothing to switch while the client is on a phone call.
    if (clientPhoneCallStatus == ClientPhoneCallStatus.PhoneCallStarted) return;

    Timber.d(u.a(56162), switchingOn);

    if (switchingOn) {
      if (audioStreamer.getState() == StreamState.Streaming)
        pauseAudioRecorder(false);

      if (videoStreamer.getState() == StreamState.Streaming)
        pauseVideoRecorder(false);
    } else {
      Timber.d(u.a(56163),
        switchingOn,
        clientAudioStateToRestore,
        clientVideoStateToRestore,
        audioStreamer.getState(),
        videoStreamer.getState());

      // In every other case audio is paused, even when it was stopped or is already paused.
      if (audioStreamer.getState() == StreamState.Paused && clientAudioStateToRestore == ServicesState.RUNNING) {
        startAudioRecorder();
      } else {
        pauseAudioRecorder(false);
      }

      // Video restarts only from Paused with a RUNNING restore state in the foreground; otherwise
      // it is left as it is.
      if (videoStreamer.getState() == StreamState.Paused
        && clientVideoStateToRestore == ServicesState.RUNNING
        && lifecycleAppStateComponent.getClientWindowAppState() == LivebankAppVisibilityState.Foreground)
        startVideoRecorder();
    }
  }

  /**
   * Unknown agent ids are ignored.
   */
  public void unregisterVideoRenderer(String agentId) {
    IVideoPlayer player = findVideoPlayer(agentId);
    if (player != null) player.unregisterVideoRenderer();
  }

  /**
   * onMediaServicesInitialized comes from init and from late registration; onMediaServicesStopped
   * comes from closeAllStreams.
   */
  public interface MediaServicesInitializationListener {
    void onMediaServicesInitialized();

    void onMediaServicesStopped();
  }
}
