package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

import java.util.concurrent.ThreadFactory;

import vfhrx.u;

/**
 * Supplies an IVideoPlayer from BaseCoreModule.provideVideoAgentHostPlayer. It has the same inputs
 * as the guest-player factory, so only the module method and the message keys tell the two apart.
 */
public final class BaseCoreModule_ProvideVideoAgentHostPlayerFactory implements Factory<IVideoPlayer> {
  public final BaseCoreModule module;

  public final Provider<IVccStatisticsAggregator> statisticsAggregatorProvider;

  public final Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider;

  public final Provider<ThreadFactory> threadFactoryProvider;

  public final Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider;

  public final Provider<IMediaService> mediaServiceProxyProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  /**
   * Keeps the module and the seven providers as passed in. Nothing is null-checked, so a missing
   * provider surfaces only on the first get().
   */
  public BaseCoreModule_ProvideVideoAgentHostPlayerFactory(BaseCoreModule module,
      Provider<IVccStatisticsAggregator> statisticsAggregatorProvider,
      Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider,
      Provider<IMediaService> mediaServiceProxyProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    this.module = module;
    this.statisticsAggregatorProvider = statisticsAggregatorProvider;
    this.videoSynchronizationLogicProvider = videoSynchronizationLogicProvider;
    this.threadFactoryProvider = threadFactoryProvider;
    this.screenOrientationChangedEventStreamProvider = screenOrientationChangedEventStreamProvider;
    this.mediaServiceProxyProvider = mediaServiceProxyProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
  }

  @Override 
  public IVideoPlayer get() {  
    // Each call resolves all seven providers again, in argument order, before the module runs. A
    // null player throws NullPointerException carrying u.a(201) as its message.
    return Preconditions.checkNotNull(
            module.provideVideoAgentHostPlayer(
                statisticsAggregatorProvider.get(), videoSynchronizationLogicProvider.get(), threadFactoryProvider.get(), screenOrientationChangedEventStreamProvider.get(), mediaServiceProxyProvider.get(), interactionObjectProvider.get(), webRtcControllerProvider.get()
            ),
            u.a(201)
    );
  }

  /**
   * Static equivalent of the constructor. Arguments are passed on in the same positions.
   */
  public static BaseCoreModule_ProvideVideoAgentHostPlayerFactory create(BaseCoreModule module,
      Provider<IVccStatisticsAggregator> statisticsAggregatorProvider,
      Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider,
      Provider<IMediaService> mediaServiceProxyProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcController> webRtcControllerProvider) {  
    return new BaseCoreModule_ProvideVideoAgentHostPlayerFactory(module, statisticsAggregatorProvider, videoSynchronizationLogicProvider, threadFactoryProvider, screenOrientationChangedEventStreamProvider, mediaServiceProxyProvider, interactionObjectProvider, webRtcControllerProvider);
  }

  /** 
   * Proxies {@link BaseCoreModule#provideVideoAgentHostPlayer} */
  public static IVideoPlayer proxyProvideVideoAgentHostPlayer(BaseCoreModule instance,
      IVccStatisticsAggregator statisticsAggregator,
      IVideoSynchronizationLogic videoSynchronizationLogic, ThreadFactory threadFactory,
      Observable<ScreenOrientationChangedEvent> screenOrientationChangedEventStream,
      IMediaService mediaServiceProxy, IInteractionObject interactionObject,
      WebRtcController webRtcController) {  
    // Takes already-resolved dependencies and skips the providers. A null result is still
    // rejected, using the key 200.
    return Preconditions.checkNotNull(
            instance.provideVideoAgentHostPlayer(statisticsAggregator, videoSynchronizationLogic, threadFactory, screenOrientationChangedEventStream, mediaServiceProxy, interactionObject, webRtcController), 
            u.a(200));
  
  }
}
