/*
 * Builds ChatModel instances from seven providers. The constructor or create stores the providers,
 * and each get call pulls one value from every provider and passes them to the ChatModel
 * constructor. Nothing is cached here, so every get yields a fresh model; whether its
 * collaborators are shared depends on how the providers behave.
 */
package com.zennotor.vcc.android.activities.fragments.chat;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.gson.Gson;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.service.IChatService;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class ChatModel_Factory implements Factory<ChatModel> {
  /**
   * The seven provider fields are held unresolved, so values are fetched only when get runs, not
   * when the factory is built.
   */
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<IChatService> chatServiceProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<ChatConfig> chatConfigProvider;

  public ChatModel_Factory(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IChatService> chatServiceProvider,
      Provider<ITextResourcesProvider> textResourcesProvider, Provider<Gson> gsonProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<ChatConfig> chatConfigProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.gsonProvider = gsonProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.chatConfigProvider = chatConfigProvider;
  }

  /**
   * Static entry point that forwards to the constructor with the parameters in the same order.
   */
  public static ChatModel_Factory create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IChatService> chatServiceProvider,
      Provider<ITextResourcesProvider> textResourcesProvider, Provider<Gson> gsonProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<ChatConfig> chatConfigProvider) {
    return new ChatModel_Factory(interactionObjectProvider, interactionEventAggregatorProvider,
        chatServiceProvider, textResourcesProvider, gsonProvider, interactionConfigProvider,
        chatConfigProvider);
  }

  @Override
  public ChatModel get() {
    // Calls get on each provider in parameter order, interaction object first and chat config
    // last, so a provider that throws stops construction before the model exists; the argument
    // order has to match the ChatModel constructor.
    return new ChatModel(interactionObjectProvider.get(), interactionEventAggregatorProvider.get(), chatServiceProvider.get(), textResourcesProvider.get(), gsonProvider.get(), interactionConfigProvider.get(), chatConfigProvider.get());
  }
}
