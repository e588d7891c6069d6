/*
 * Builds an IAudioStreamer by resolving eight dependencies, among them a Context, a ThreadFactory,
 * a DataContractSerializer and a WebRtcController, and passing them to BaseCoreModule's
 * provideAudioStreamer$libcore_demoDevRelease. Construction only stores the module and providers;
 * resolution happens in get. Preconditions.checkNotNull turns a null module result into a
 * NullPointerException. The static proxy method makes the same call for callers that already hold
 * the values.
 */
package com.zennotor.util.di.module;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;

import java.util.concurrent.ThreadFactory;

import strings.StringDecoder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseCoreModule_ProvideAudioStreamer$libcore_demoDevReleaseFactory implements Factory<IAudioStreamer> {
  // The module whose provide method is invoked on every get.
  public final BaseCoreModule module;

  public final Provider<Context> contextProvider;

  public final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;

  // Like the other providers, the ThreadFactory provider is kept unresolved and is queried only
  // inside get, together with the rest.
  public final Provider<ThreadFactory> threadFactoryProvider;

  public final Provider<IAudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider;

  public final Provider<IAudioStreamControlFactory> audioStreamControlFactoryProvider;

  public final Provider<DataContractSerializer> dataContractSerializerProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  // Stores references only and calls no provider, so building the factory never triggers any
  // dependency to be created.
  public BaseCoreModule_ProvideAudioStreamer$libcore_demoDevReleaseFactory(BaseCoreModule module,
      Provider<Context> contextProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<IAudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider,
      Provider<IAudioStreamControlFactory> audioStreamControlFactoryProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
    this.threadFactoryProvider = threadFactoryProvider;
    this.audioEncodingSettingsFactoryProvider = audioEncodingSettingsFactoryProvider;
    this.audioStreamControlFactoryProvider = audioStreamControlFactoryProvider;
    this.dataContractSerializerProvider = dataContractSerializerProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
  }

  // Resolves the eight providers left to right, Context first and WebRtcController last, and
  // passes them positionally, so this order must stay aligned with the module method's parameter
  // list. A throwing provider stops the sequence before the module method runs. Since no result is
  // cached, each call may build a new streamer unless the module method or outer scoping prevents
  // it.
  @Override
  public IAudioStreamer get() {
    return Preconditions.checkNotNull(module.provideAudioStreamer$libcore_demoDevRelease(contextProvider.get(), mediaChannelsAggregatorProvider.get(), threadFactoryProvider.get(), audioEncodingSettingsFactoryProvider.get(), audioStreamControlFactoryProvider.get(), dataContractSerializerProvider.get(), interactionObjectProvider.get(), webRtcControllerProvider.get()), StringDecoder.decode(3915));
  }

  // Static alternative to the constructor; it forwards the module and the eight providers, nine
  // arguments in all, unchanged.
  public static BaseCoreModule_ProvideAudioStreamer$libcore_demoDevReleaseFactory create(
      BaseCoreModule module, Provider<Context> contextProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<IAudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider,
      Provider<IAudioStreamControlFactory> audioStreamControlFactoryProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    return new BaseCoreModule_ProvideAudioStreamer$libcore_demoDevReleaseFactory(module, contextProvider, mediaChannelsAggregatorProvider, threadFactoryProvider, audioEncodingSettingsFactoryProvider, audioStreamControlFactoryProvider, dataContractSerializerProvider, interactionObjectProvider, webRtcControllerProvider);
  }

  // For callers that already hold resolved dependencies: it calls the module method directly,
  // skipping every provider, yet still rejects a null result with a NullPointerException.
  public static IAudioStreamer proxyProvideAudioStreamer$libcore_demoDevRelease(
      BaseCoreModule instance, Context context,
      MediaChannelsAggregator mediaChannelsAggregator, ThreadFactory threadFactory,
      IAudioEncodingSettingsFactory audioEncodingSettingsFactory,
      IAudioStreamControlFactory audioStreamControlFactory,
      DataContractSerializer dataContractSerializer, IInteractionObject interactionObject,
      WebRtcController webRtcController) {
    return Preconditions.checkNotNull(instance.provideAudioStreamer$libcore_demoDevRelease(context, mediaChannelsAggregator, threadFactory, audioEncodingSettingsFactory, audioStreamControlFactory, dataContractSerializer, interactionObject, webRtcController), StringDecoder.decode(3914));
  }
}
