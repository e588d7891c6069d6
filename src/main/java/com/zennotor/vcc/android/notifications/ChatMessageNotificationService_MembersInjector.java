/*
 * Injects a ChatMessageNotificationService by setting only the four fields declared on its base
 * class. The four providers are stored at construction. Each assignment is delegated to the static
 * methods of ChatMessageNotificationServiceBase_MembersInjector, so the field-writing logic lives
 * in one place.
 */
package com.zennotor.vcc.android.notifications;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.activities.fragments.chat.IChatModel;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class ChatMessageNotificationService_MembersInjector implements MembersInjector<ChatMessageNotificationService> {
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IChatModel> chatModelProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  /**
   * The parameters are the same four provider types that the base injector takes.
   */
  public ChatMessageNotificationService_MembersInjector(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IChatModel> chatModelProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionConfig> interactionConfigProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.chatModelProvider = chatModelProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionConfigProvider = interactionConfigProvider;
  }

  /**
   * This factory is equivalent to the constructor.
   */
  public static MembersInjector<ChatMessageNotificationService> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IChatModel> chatModelProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionConfig> interactionConfigProvider) {
    return new ChatMessageNotificationService_MembersInjector(
        textResourcesProvider,
        chatModelProvider,
        interactionObjectProvider,
        interactionConfigProvider);
  }

  /**
   * No field of the subclass itself is injected, only the base fields, in the same order the base
   * injector uses.
   */
  @Override
  public void injectMembers(ChatMessageNotificationService instance) {
    // The static base methods are used so that no base injector instance has to be built. The
    // providers held here supply the values.
    ChatMessageNotificationServiceBase_MembersInjector.injectTextResourcesProvider(instance, textResourcesProvider.get());
    ChatMessageNotificationServiceBase_MembersInjector.injectChatModel(instance, chatModelProvider.get());
    ChatMessageNotificationServiceBase_MembersInjector.injectInteractionObject(instance, interactionObjectProvider.get());
    ChatMessageNotificationServiceBase_MembersInjector.injectInteractionConfig(instance, interactionConfigProvider.get());
  }
}
