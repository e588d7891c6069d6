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
 * Supplies an IVideoPlayer from BaseCoreModule.provideVideoAgentGuestPlayer. This class keeps no
 * instance, so every get() calls the module method again.
 */
public final class BaseCoreModule_ProvideVideoAgentGuestPlayerFactory implements Factory<IVideoPlayer> {
  public final BaseCoreModule module;

  public final Provider<IVccStatisticsAggregator> statisticsAggregatorProvider;

  public final Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider;

  public final Provider<ThreadFactory> threadFactoryProvider;

  public final Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider;

  public final Provider<IMediaService> mediaServiceProxyProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  /**
   * Stores the module and the seven providers as given. None are checked for null here, so a null
   * provider only fails later, when get() uses it.
   */
  public BaseCoreModule_ProvideVideoAgentGuestPlayerFactory(BaseCoreModule module,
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
    // Providers are asked left to right in parameter order, and asked again on every call. A null
    // from the module throws NullPointerException, with the u.a(27541) value as the checkNotNull
    // message, rather than reaching the injection site.
    return Preconditions.checkNotNull(
            module.provideVideoAgentGuestPlayer(
                statisticsAggregatorProvider.get(), videoSynchronizationLogicProvider.get(), threadFactoryProvider.get(), screenOrientationChangedEventStreamProvider.get(), mediaServiceProxyProvider.get(), interactionObjectProvider.get(), webRtcControllerProvider.get()
            ),
            u.a(27541)
    );
  }

  /**
   * Same as calling the constructor directly. Every provider type differs, so passing arguments in
   * the wrong order fails to compile.
   */
  public static BaseCoreModule_ProvideVideoAgentGuestPlayerFactory create(BaseCoreModule module,
      Provider<IVccStatisticsAggregator> statisticsAggregatorProvider,
      Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider,
      Provider<IMediaService> mediaServiceProxyProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcController> webRtcControllerProvider) {  
    return new BaseCoreModule_ProvideVideoAgentGuestPlayerFactory(module, statisticsAggregatorProvider, videoSynchronizationLogicProvider, threadFactoryProvider, screenOrientationChangedEventStreamProvider, mediaServiceProxyProvider, interactionObjectProvider, webRtcControllerProvider);
  }

  /** 
   * Proxies {@link BaseCoreModule#provideVideoAgentGuestPlayer} */
  public static IVideoPlayer proxyProvideVideoAgentGuestPlayer(BaseCoreModule instance,
      IVccStatisticsAggregator statisticsAggregator,
      IVideoSynchronizationLogic videoSynchronizationLogic, ThreadFactory threadFactory,
      Observable<ScreenOrientationChangedEvent> screenOrientationChangedEventStream,
      IMediaService mediaServiceProxy, IInteractionObject interactionObject,
      WebRtcController webRtcController) {  
    // Calls the module with values that are already resolved, so no provider is touched. The
    // non-null rule from get() still applies, with its own message key.
    return Preconditions.checkNotNull(
            instance.provideVideoAgentGuestPlayer(statisticsAggregator, videoSynchronizationLogic, threadFactory, screenOrientationChangedEventStream, mediaServiceProxy, interactionObject, webRtcController), 
            u.a(27540));
  
  }
}
