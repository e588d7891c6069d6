/*
 * Builds LivebankInteractionMediaInitializer instances for a dependency-injection graph. The ten
 * providers are stored once by the constructor or the static create method and left untouched
 * until get. Get reads every one of them and passes the ten values, in a fixed order, to a new
 * initializer. No instance is cached, so each get yields a separate object, while whether
 * dependencies are shared is left to the providers.
 */
package com.zennotor.vcc.android.interaction.mediacontrol;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.activities.fragments.chat.IChatModel;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.communication.cryptoKey.CryptoKeyProvider;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.timeSynchronization.TimeSynchronizer;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

/**
 * Implementing Factory lets the graph use this class wherever a provider of the initializer is
 * needed.
 */
public final class LivebankInteractionMediaInitializer_Factory implements Factory<LivebankInteractionMediaInitializer> {
  public final Provider<TimeSynchronizer> timeSynchronizerProvider;

  public final Provider<CryptoKeyProvider> cryptoKeyProvider;

  public final Provider<ICallbackEventsProvider> interactionCallbackEventsProvider;

  public final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;

  /**
   * Hands the event stream over as a value; this factory never subscribes to it.
   */
  public final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<IMediaStateProvider> mediaStateProvider;

  public final Provider<IChatModel> chatModelProvider;

  public final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  /**
   * Keeps references to all ten providers without invoking them; a null provider is accepted here
   * and fails only once get dereferences it.
   */
  public LivebankInteractionMediaInitializer_Factory(
      Provider<TimeSynchronizer> timeSynchronizerProvider,
      Provider<CryptoKeyProvider> cryptoKeyProvider,
      Provider<ICallbackEventsProvider> interactionCallbackEventsProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<AvatarProvider> avatarProvider, Provider<IMediaStateProvider> mediaStateProvider,
      Provider<IChatModel> chatModelProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider) {
    this.timeSynchronizerProvider = timeSynchronizerProvider;
    this.cryptoKeyProvider = cryptoKeyProvider;
    this.interactionCallbackEventsProvider = interactionCallbackEventsProvider;
    this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
    this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.avatarProvider = avatarProvider;
    this.mediaStateProvider = mediaStateProvider;
    this.chatModelProvider = chatModelProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
  }

  /**
   * Static counterpart of the constructor with the identical parameter order; it performs no
   * validation and simply wraps the providers.
   */
  public static LivebankInteractionMediaInitializer_Factory create(
      Provider<TimeSynchronizer> timeSynchronizerProvider,
      Provider<CryptoKeyProvider> cryptoKeyProvider,
      Provider<ICallbackEventsProvider> interactionCallbackEventsProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<AvatarProvider> avatarProvider, Provider<IMediaStateProvider> mediaStateProvider,
      Provider<IChatModel> chatModelProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider) {
    return new LivebankInteractionMediaInitializer_Factory(timeSynchronizerProvider, cryptoKeyProvider, interactionCallbackEventsProvider, mediaChannelsAggregatorProvider, interactionInitializedEventStreamProvider, mediaServicesControllerProvider, avatarProvider, mediaStateProvider, chatModelProvider, vccStatisticsAggregatorProvider);
  }

  @Override
  public LivebankInteractionMediaInitializer get() {
    // All ten get calls run inside this single expression, left to right in constructor-argument
    // order. If any provider throws, none of the later providers is called and no initializer is
    // returned. Providers that create new objects give every initializer its own dependencies.
    return new LivebankInteractionMediaInitializer(timeSynchronizerProvider.get(), cryptoKeyProvider.get(), interactionCallbackEventsProvider.get(), mediaChannelsAggregatorProvider.get(), interactionInitializedEventStreamProvider.get(), mediaServicesControllerProvider.get(), avatarProvider.get(), mediaStateProvider.get(), chatModelProvider.get(), vccStatisticsAggregatorProvider.get());
  }
}
