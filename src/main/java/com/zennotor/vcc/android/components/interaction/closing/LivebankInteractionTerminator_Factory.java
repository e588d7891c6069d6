/*
 * Builds LivebankInteractionTerminator objects from twenty-two Provider objects, one for each
 * terminator constructor argument. The constructor and the static create method only store these
 * providers, so nothing is resolved while the factory is being set up. Each get() call asks every
 * provider for a value in argument order and passes all of them to a fresh terminator. Two get()
 * calls therefore produce two distinct terminators, though the arguments they receive are whatever
 * the providers hand out, shared or not. The only state is the set of final provider fields, fixed
 * once the factory is constructed.
 */
package com.zennotor.vcc.android.components.interaction.closing;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.initializing.InitializingComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.InitializingFlowController;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaTerminator;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.android.interaction.transfer.TransferController;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;

/**
 * Implementing Factory with this type argument lets an injection graph obtain the terminator
 * through get(), typed as LivebankInteractionTerminator rather than as Object.
 */
public final class LivebankInteractionTerminator_Factory implements Factory<LivebankInteractionTerminator> {
  /**
   * Each provider field is read only inside get(), and only through its get() method. The field
   * order mirrors the constructor parameter order, which get() follows when it passes values by
   * position.
   */
  public final Provider<InteractionCallsProvider> interactionCallsProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  /**
   * The three event-stream providers yield Observable objects, and get() passes each Observable on
   * as it is; this factory never subscribes to any of them.
   */
  public final Provider<Observable<ExternalSessionTerminatedEvent>> externalSessionTerminatedEventStreamProvider;

  public final Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider;

  public final Provider<Observable<ChannelErrorEvent>> channelErrorEventStreamProvider;

  public final Provider<InitializationStateProvider> initializationStateProvider;

  public final Provider<InteractionStateProvider> interactionStateProvider;

  public final Provider<InteractionTypeProvider> interactionTypeProvider;

  public final Provider<InitializingFlowController> initializationFlowControllerProvider;

  public final Provider<InteractionMediaTerminator> interactionMediaTerminatorProvider;

  /**
   * The session object and the interaction object come from separate providers, so get() obtains
   * and passes each of them independently.
   */
  public final Provider<ISessionObject> sessionObjectProvider;

  public final Provider<UserInteractorProvider> userInteractorProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<HoldController> holdControllerProvider;

  public final Provider<UpgradeController> upgradeControllerProvider;

  public final Provider<TransferController> transferControllerProvider;

  public final Provider<PresentationController> presentationControllerProvider;

  public final Provider<ConferenceComponent> conferenceComponentProvider;

  public final Provider<InitializingComponent> initializingComponentProvider;

  public final Provider<PreviewCacheManager> previewCacheManagerProvider;

  /**
   * Parameters are stored without null checks. A null provider goes unnoticed until get()
   * dereferences it, and that get() call then fails with a NullPointerException.
   */
  public LivebankInteractionTerminator_Factory(
      Provider<InteractionCallsProvider> interactionCallsProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<Observable<ExternalSessionTerminatedEvent>> externalSessionTerminatedEventStreamProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<Observable<ChannelErrorEvent>> channelErrorEventStreamProvider,
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<InitializingFlowController> initializationFlowControllerProvider,
      Provider<InteractionMediaTerminator> interactionMediaTerminatorProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<HoldController> holdControllerProvider,
      Provider<UpgradeController> upgradeControllerProvider,
      Provider<TransferController> transferControllerProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<InitializingComponent> initializingComponentProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    this.interactionCallsProvider = interactionCallsProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
    this.externalSessionTerminatedEventStreamProvider = externalSessionTerminatedEventStreamProvider;
    this.interactionClosingEventStreamProvider = interactionClosingEventStreamProvider;
    this.channelErrorEventStreamProvider = channelErrorEventStreamProvider;
    this.initializationStateProvider = initializationStateProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.interactionTypeProvider = interactionTypeProvider;
    this.initializationFlowControllerProvider = initializationFlowControllerProvider;
    this.interactionMediaTerminatorProvider = interactionMediaTerminatorProvider;
    this.sessionObjectProvider = sessionObjectProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.holdControllerProvider = holdControllerProvider;
    this.upgradeControllerProvider = upgradeControllerProvider;
    this.transferControllerProvider = transferControllerProvider;
    this.presentationControllerProvider = presentationControllerProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
    this.initializingComponentProvider = initializingComponentProvider;
    this.previewCacheManagerProvider = previewCacheManagerProvider;
  }

  /**
   * Static counterpart of the constructor that takes the same twenty-two providers. It keeps no
   * cache, so each call returns a separate factory.
   */
  public static LivebankInteractionTerminator_Factory create(
      Provider<InteractionCallsProvider> interactionCallsProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<Observable<ExternalSessionTerminatedEvent>> externalSessionTerminatedEventStreamProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<Observable<ChannelErrorEvent>> channelErrorEventStreamProvider,
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<InitializingFlowController> initializationFlowControllerProvider,
      Provider<InteractionMediaTerminator> interactionMediaTerminatorProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<HoldController> holdControllerProvider,
      Provider<UpgradeController> upgradeControllerProvider,
      Provider<TransferController> transferControllerProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<InitializingComponent> initializingComponentProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    // Arguments are forwarded in exactly the constructor's positional order. All twenty-two
    // parameter types differ, including the three Observable types whose event type arguments
    // differ, so a swapped pair would fail to compile.
    return new LivebankInteractionTerminator_Factory(interactionCallsProvider, interactionObjectProvider, safeThreadFactoryProvider, channelsReconnectEventsProvider, externalSessionTerminatedEventStreamProvider, interactionClosingEventStreamProvider, channelErrorEventStreamProvider, initializationStateProvider, interactionStateProvider, interactionTypeProvider, initializationFlowControllerProvider, interactionMediaTerminatorProvider, sessionObjectProvider, userInteractorProvider, applicationConfigurationProvider, holdControllerProvider, upgradeControllerProvider, transferControllerProvider, presentationControllerProvider, conferenceComponentProvider, initializingComponentProvider, previewCacheManagerProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in the listed order.
   * If one of them throws, the providers after it are never called and no terminator is returned.
   */
  @Override
  public LivebankInteractionTerminator get() {
    // Worked count: calling get() twice triggers forty-four provider calls, twenty-two per call,
    // and yields two different terminator objects.
    return new LivebankInteractionTerminator(interactionCallsProvider.get(), interactionObjectProvider.get(), safeThreadFactoryProvider.get(), channelsReconnectEventsProvider.get(), externalSessionTerminatedEventStreamProvider.get(), interactionClosingEventStreamProvider.get(), channelErrorEventStreamProvider.get(), initializationStateProvider.get(), interactionStateProvider.get(), interactionTypeProvider.get(), initializationFlowControllerProvider.get(), interactionMediaTerminatorProvider.get(), sessionObjectProvider.get(), userInteractorProvider.get(), applicationConfigurationProvider.get(), holdControllerProvider.get(), upgradeControllerProvider.get(), transferControllerProvider.get(), presentationControllerProvider.get(), conferenceComponentProvider.get(), initializingComponentProvider.get(), previewCacheManagerProvider.get());
  }
}
