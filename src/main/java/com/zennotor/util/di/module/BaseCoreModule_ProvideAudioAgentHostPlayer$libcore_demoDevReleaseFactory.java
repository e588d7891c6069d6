/*
 * Produces an IAudioPlayer through BaseCoreModule's
 * provideAudioAgentHostPlayer$libcore_demoDevRelease, taking the same six dependency types as the
 * guest-player factory; only the module method differs. Construction just stores the module and
 * providers, and get resolves them. A null result from the module becomes a NullPointerException
 * via Preconditions.checkNotNull, so get never hands back null.
 */
package com.zennotor.util.di.module;

import android.media.AudioManager;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic;

import strings.StringDecoder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseCoreModule_ProvideAudioAgentHostPlayer$libcore_demoDevReleaseFactory implements Factory<IAudioPlayer> {
  // The module instance whose host-player method is invoked each time get runs.
  public final BaseCoreModule module;

  // Each provider is stored unresolved and queried only inside get, so a dependency that cannot be
  // produced fails at get time, not when this factory is built.
  public final Provider<AudioManager> audioManagerProvider;

  public final Provider<IAudioDecoderFactory> audioDecoderFactoryProvider;

  public final Provider<IMediaBufferingConfiguration> mediaBufferingConfigurationProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  public BaseCoreModule_ProvideAudioAgentHostPlayer$libcore_demoDevReleaseFactory(
      BaseCoreModule module, Provider<AudioManager> audioManagerProvider,
      Provider<IAudioDecoderFactory> audioDecoderFactoryProvider,
      Provider<IMediaBufferingConfiguration> mediaBufferingConfigurationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    this.module = module;
    this.audioManagerProvider = audioManagerProvider;
    this.audioDecoderFactoryProvider = audioDecoderFactoryProvider;
    this.mediaBufferingConfigurationProvider = mediaBufferingConfigurationProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.videoSynchronizationLogicProvider = videoSynchronizationLogicProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
  }

  // Queries the six providers left to right and passes the values positionally, so their order
  // must match the module method's parameters. A throwing provider stops the chain before the
  // module runs. Nothing is cached here, so each call may yield a new player unless the module
  // method or an outer scope prevents it.
  @Override
  public IAudioPlayer get() {
    return Preconditions.checkNotNull(module.provideAudioAgentHostPlayer$libcore_demoDevRelease(audioManagerProvider.get(), audioDecoderFactoryProvider.get(), mediaBufferingConfigurationProvider.get(), interactionObjectProvider.get(), videoSynchronizationLogicProvider.get(), webRtcControllerProvider.get()), StringDecoder.decode(18301));
  }

  // Static alternative to the constructor that forwards all seven arguments unchanged.
  public static BaseCoreModule_ProvideAudioAgentHostPlayer$libcore_demoDevReleaseFactory create(
      BaseCoreModule module, Provider<AudioManager> audioManagerProvider,
      Provider<IAudioDecoderFactory> audioDecoderFactoryProvider,
      Provider<IMediaBufferingConfiguration> mediaBufferingConfigurationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    return new BaseCoreModule_ProvideAudioAgentHostPlayer$libcore_demoDevReleaseFactory(module, audioManagerProvider, audioDecoderFactoryProvider, mediaBufferingConfigurationProvider, interactionObjectProvider, videoSynchronizationLogicProvider, webRtcControllerProvider);
  }

  // For callers that already hold resolved dependencies: it calls the module method directly,
  // skipping every provider, yet still rejects a null result.
  public static IAudioPlayer proxyProvideAudioAgentHostPlayer$libcore_demoDevRelease(
      BaseCoreModule instance, AudioManager audioManager,
      IAudioDecoderFactory audioDecoderFactory,
      IMediaBufferingConfiguration mediaBufferingConfiguration,
      IInteractionObject interactionObject,
      IVideoSynchronizationLogic videoSynchronizationLogic, WebRtcController webRtcController) {
    return Preconditions.checkNotNull(instance.provideAudioAgentHostPlayer$libcore_demoDevRelease(audioManager, audioDecoderFactory, mediaBufferingConfiguration, interactionObject, videoSynchronizationLogic, webRtcController), StringDecoder.decode(18300));
  }
}
