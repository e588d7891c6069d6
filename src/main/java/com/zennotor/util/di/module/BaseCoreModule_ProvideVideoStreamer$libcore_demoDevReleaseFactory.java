package com.zennotor.util.di.module;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.android.events.device.CameraChangedEvent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.media.video.ICameraProvider;
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer;
import com.zennotor.vcc.shared.media.video.IVideoStreamer;
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

import java.util.concurrent.ThreadFactory;

import vfhrx.u;

/**
 * Supplies the IVideoStreamer from the module's provideVideoStreamer$libcore_demoDevRelease. The
 * fourteen inputs include the Android Context and both camera-change and orientation-change event
 * streams. No instance is held, so repeated get() calls invoke the module each time.
 */
public final class BaseCoreModule_ProvideVideoStreamer$libcore_demoDevReleaseFactory implements Factory<IVideoStreamer> {
  public final BaseCoreModule module;

  public final Provider<Context> contextProvider;

  public final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;

  public final Provider<IVideoStreamingConfig> videoStreamingConfigProvider;

  public final Provider<DataContractSerializer> dataContractSerializerProvider;

  public final Provider<IVccStatisticsAggregator> statisticsAggregatorProvider;

  public final Provider<ICameraProvider> cameraProvider;

  public final Provider<IVideoPreviewRenderer> videoPreviewRendererProvider;

  public final Provider<ThreadFactory> threadFactoryProvider;

  public final Provider<Observable<CameraChangedEvent>> cameraChangedEventStreamProvider;

  public final Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider;

  public final Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  /**
   * Fields take the parameters one to one. Their order matches the module method's parameter
   * order, and get() relies on this when it forwards them positionally. Providers are not
   * null-checked here.
   */
  public BaseCoreModule_ProvideVideoStreamer$libcore_demoDevReleaseFactory(BaseCoreModule module,
      Provider<Context> contextProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IVideoStreamingConfig> videoStreamingConfigProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider,
      Provider<IVccStatisticsAggregator> statisticsAggregatorProvider,
      Provider<ICameraProvider> cameraProvider,
      Provider<IVideoPreviewRenderer> videoPreviewRendererProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<Observable<CameraChangedEvent>> cameraChangedEventStreamProvider,
      Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider,
      Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
    this.videoStreamingConfigProvider = videoStreamingConfigProvider;
    this.dataContractSerializerProvider = dataContractSerializerProvider;
    this.statisticsAggregatorProvider = statisticsAggregatorProvider;
    this.cameraProvider = cameraProvider;
    this.videoPreviewRendererProvider = videoPreviewRendererProvider;
    this.threadFactoryProvider = threadFactoryProvider;
    this.cameraChangedEventStreamProvider = cameraChangedEventStreamProvider;
    this.screenOrientationChangedEventStreamProvider = screenOrientationChangedEventStreamProvider;
    this.vp8ConfigurationProvider = vp8ConfigurationProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  @Override 
  public IVideoStreamer get() {  
    // All fourteen providers are resolved on every call, strictly left to right: context first,
    // client application configuration last. If one provider's get() throws, the providers after
    // it are never asked and the module is never called. A null streamer throws
    // NullPointerException with the u.a(16292) value as its message.
    return Preconditions.checkNotNull(
            module.provideVideoStreamer$libcore_demoDevRelease(
                contextProvider.get(), mediaChannelsAggregatorProvider.get(), videoStreamingConfigProvider.get(), dataContractSerializerProvider.get(), statisticsAggregatorProvider.get(), cameraProvider.get(), videoPreviewRendererProvider.get(), threadFactoryProvider.get(), cameraChangedEventStreamProvider.get(), screenOrientationChangedEventStreamProvider.get(), vp8ConfigurationProvider.get(), interactionObjectProvider.get(), webRtcControllerProvider.get(), clientApplicationConfigurationProvider.get()
            ),
            u.a(16292)
    );
  }

  /**
   * Passes the arguments straight to the constructor in the same order. Because each provider has
   * a distinct type, a slip in ordering is a compile error, not a wrong wiring.
   */
  public static BaseCoreModule_ProvideVideoStreamer$libcore_demoDevReleaseFactory create(BaseCoreModule module,
      Provider<Context> contextProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IVideoStreamingConfig> videoStreamingConfigProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider,
      Provider<IVccStatisticsAggregator> statisticsAggregatorProvider,
      Provider<ICameraProvider> cameraProvider,
      Provider<IVideoPreviewRenderer> videoPreviewRendererProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<Observable<CameraChangedEvent>> cameraChangedEventStreamProvider,
      Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider,
      Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {  
    return new BaseCoreModule_ProvideVideoStreamer$libcore_demoDevReleaseFactory(module, contextProvider, mediaChannelsAggregatorProvider, videoStreamingConfigProvider, dataContractSerializerProvider, statisticsAggregatorProvider, cameraProvider, videoPreviewRendererProvider, threadFactoryProvider, cameraChangedEventStreamProvider, screenOrientationChangedEventStreamProvider, vp8ConfigurationProvider, interactionObjectProvider, webRtcControllerProvider, clientApplicationConfigurationProvider);
  }

  /** 
   * Proxies {@link BaseCoreModule#provideVideoStreamer$libcore_demoDevRelease} */
  public static IVideoStreamer proxyProvideVideoStreamer$libcore_demoDevRelease(
      BaseCoreModule instance, Context context,
      MediaChannelsAggregator mediaChannelsAggregator, IVideoStreamingConfig videoStreamingConfig,
      DataContractSerializer dataContractSerializer,
      IVccStatisticsAggregator statisticsAggregator, ICameraProvider cameraProvider,
      IVideoPreviewRenderer videoPreviewRenderer, ThreadFactory threadFactory,
      Observable<CameraChangedEvent> cameraChangedEventStream,
      Observable<ScreenOrientationChangedEvent> screenOrientationChangedEventStream,
      IVp8ConfigurationProvider vp8ConfigurationProvider, IInteractionObject interactionObject,
      WebRtcController webRtcController,
      IClientApplicationConfigurationProvider clientApplicationConfigurationProvider) {  
    // Forwards the fourteen ready values to the module without consulting any provider. It keeps
    // the same non-null check as get(), under key 16291.
    return Preconditions.checkNotNull(
            instance.provideVideoStreamer$libcore_demoDevRelease(context, mediaChannelsAggregator, videoStreamingConfig, dataContractSerializer, statisticsAggregator, cameraProvider, videoPreviewRenderer, threadFactory, cameraChangedEventStream, screenOrientationChangedEventStream, vp8ConfigurationProvider, interactionObject, webRtcController, clientApplicationConfigurationProvider), 
            u.a(16291));
  
  }
}
