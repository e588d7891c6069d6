/*
 * Builds LivebankInitializingFlowController instances by holding one Provider for each of the
 * controller's ten dependencies and resolving them only when get is called. The constructor and
 * the static create method just capture the providers. get then asks each provider for its value,
 * in the controller's parameter order, and passes the results straight into a new controller.
 * Nothing is cached, so every get call constructs a fresh controller.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository;
import com.zennotor.vcc.android.components.initializing.error.InitializingErrorComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.InteractionInitializer;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionInitializer;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Holds no mutable state: the ten public final provider fields are fixed at construction, so one
 * factory can serve any number of get calls.
 */
public final class LivebankInitializingFlowController_Factory implements Factory<LivebankInitializingFlowController> {
  /**
   * Field order matches the controller constructor's parameter order, which get relies on because
   * it passes the resolved values by position.
   */
  public final Provider<InitializationStateProvider> initializationStateProvider;

  public final Provider<SessionInitializer> sessionInitializerProvider;

  public final Provider<InteractionInitializer> interactionInitializerProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<InteractionCallsProvider> interactionCallsProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<InitializingErrorComponent> initializingErrorComponentProvider;

  public final Provider<InteractionTypeProvider> interactionTypeProvider;

  public final Provider<UserInteractorProvider> userInteractorProvider;

  public final Provider<ChatHistoryRepository> chatHistoryRepoProvider;

  public LivebankInitializingFlowController_Factory(
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<SessionInitializer> sessionInitializerProvider,
      Provider<InteractionInitializer> interactionInitializerProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionCallsProvider> interactionCallsProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InitializingErrorComponent> initializingErrorComponentProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<ChatHistoryRepository> chatHistoryRepoProvider) {
    // These assignments only store the providers and never call them, so a missing or failing
    // binding shows up on the first get, not here. A null provider is accepted and causes a
    // NullPointerException later, in get.
    this.initializationStateProvider = initializationStateProvider;
    this.sessionInitializerProvider = sessionInitializerProvider;
    this.interactionInitializerProvider = interactionInitializerProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.interactionCallsProvider = interactionCallsProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.initializingErrorComponentProvider = initializingErrorComponentProvider;
    this.interactionTypeProvider = interactionTypeProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.chatHistoryRepoProvider = chatHistoryRepoProvider;
  }

  /**
   * Each call resolves all ten providers again and builds a new controller. Whether the
   * dependencies themselves are shared depends only on what those providers return.
   */
  @Override
  public LivebankInitializingFlowController get() {
    // Arguments are evaluated left to right. If, for example, interactionObjectProvider throws,
    // the first five providers have already been called, no controller is created, and the
    // exception propagates to the caller.
    return new LivebankInitializingFlowController(initializationStateProvider.get(), sessionInitializerProvider.get(), interactionInitializerProvider.get(), applicationConfigurationProvider.get(), interactionCallsProvider.get(), interactionObjectProvider.get(), initializingErrorComponentProvider.get(), interactionTypeProvider.get(), userInteractorProvider.get(), chatHistoryRepoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a new factory on every call. Every
   * parameter has a distinct Provider type, so passing them in the wrong order fails to compile
   * rather than miswiring the controller.
   */
  public static LivebankInitializingFlowController_Factory create(
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<SessionInitializer> sessionInitializerProvider,
      Provider<InteractionInitializer> interactionInitializerProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionCallsProvider> interactionCallsProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InitializingErrorComponent> initializingErrorComponentProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<ChatHistoryRepository> chatHistoryRepoProvider) {
    return new LivebankInitializingFlowController_Factory(initializationStateProvider, sessionInitializerProvider, interactionInitializerProvider, applicationConfigurationProvider, interactionCallsProvider, interactionObjectProvider, initializingErrorComponentProvider, interactionTypeProvider, userInteractorProvider, chatHistoryRepoProvider);
  }
}
