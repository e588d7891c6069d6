/*
 * Builds a LivebankAvatarProvider from eight injected providers: three event streams for routing
 * results, interaction state changes and interaction type changes, plus the interaction object,
 * the interaction config, the conference component, a participant-info stream and the avatar
 * service proxy. The constructor and the static create method only store the providers. Nothing is
 * resolved until get is called. At that point each provider is asked for its value and the results
 * go to the avatar provider's constructor in a fixed order.
 */
package com.zennotor.vcc.shared.interaction.avatars;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent;
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;

public final class LivebankAvatarProvider_Factory implements Factory<LivebankAvatarProvider> {
  /**
   * Provider of the routing-result stream. It is held unresolved, so the stream is looked up only
   * when get builds an avatar provider, not when this factory is created.
   */
  public final Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider;

  public final Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider;

  public final Provider<Observable<ChangeInteractionTypeEvent>> changeInteractionTypeEventStreamProvider;

  /**
   * Interaction object and config providers. Whether repeated get calls return the same instance
   * is decided by the provider passed in, not by this factory.
   */
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<LivebankConferenceComponent> livebankConferenceComponentProvider;

  public final Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider;

  public final Provider<AvatarServiceProxy> avatarServiceProxyProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider only fails later, when get
   * dereferences it.
   */
  public LivebankAvatarProvider_Factory(Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider, Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider, Provider<Observable<ChangeInteractionTypeEvent>> changeInteractionTypeEventStreamProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<LivebankConferenceComponent> livebankConferenceComponentProvider, Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider, Provider<AvatarServiceProxy> avatarServiceProxyProvider) {
    this.notifyRoutingResultEventStreamProvider = notifyRoutingResultEventStreamProvider;
    this.interactionStateChangedEventStreamProvider = interactionStateChangedEventStreamProvider;
    this.changeInteractionTypeEventStreamProvider = changeInteractionTypeEventStreamProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.livebankConferenceComponentProvider = livebankConferenceComponentProvider;
    this.participantInfoUpdatedEventStreamProvider = participantInfoUpdatedEventStreamProvider;
    this.avatarServiceProxyProvider = avatarServiceProxyProvider;
  }

  @Override
  public LivebankAvatarProvider get() {
    // Calls get once on each of the eight providers, in the order the LivebankAvatarProvider
    // constructor takes them, and returns a new instance on every call. An exception from any
    // provider ends the call and no instance is returned.
    return new LivebankAvatarProvider(notifyRoutingResultEventStreamProvider.get(), interactionStateChangedEventStreamProvider.get(), changeInteractionTypeEventStreamProvider.get(), interactionObjectProvider.get(), interactionConfigProvider.get(), livebankConferenceComponentProvider.get(), participantInfoUpdatedEventStreamProvider.get(), avatarServiceProxyProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it neither resolves nor validates the providers.
   */
  public static LivebankAvatarProvider_Factory create(Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider, Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider, Provider<Observable<ChangeInteractionTypeEvent>> changeInteractionTypeEventStreamProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<LivebankConferenceComponent> livebankConferenceComponentProvider, Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider, Provider<AvatarServiceProxy> avatarServiceProxyProvider) {
    return new LivebankAvatarProvider_Factory(notifyRoutingResultEventStreamProvider, interactionStateChangedEventStreamProvider, changeInteractionTypeEventStreamProvider, interactionObjectProvider, interactionConfigProvider, livebankConferenceComponentProvider, participantInfoUpdatedEventStreamProvider, avatarServiceProxyProvider);
  }
}
