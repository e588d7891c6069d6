/*
 * Fills four fields of a ChatMessageNotificationServiceBase from providers, in the Dagger
 * members-injector style. The constructor or create stores the providers, and injectMembers calls
 * get on each of them and assigns the result through one static method per field. Those static
 * methods are public so that other injectors, such as the subclass injector, can set the same
 * fields without an instance of this class. Nothing checks for null, so whatever a provider
 * returns is assigned as is.
 */
package com.zennotor.vcc.android.notifications;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.activities.fragments.chat.IChatModel;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class ChatMessageNotificationServiceBase_MembersInjector implements MembersInjector<ChatMessageNotificationServiceBase> {
  /**
   * These providers are asked again on every injectMembers call. Whether that yields a fresh or a
   * shared object depends on the provider itself.
   */
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IChatModel> chatModelProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public ChatMessageNotificationServiceBase_MembersInjector(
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
   * This factory does the same as the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ChatMessageNotificationServiceBase> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IChatModel> chatModelProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionConfig> interactionConfigProvider) {
    return new ChatMessageNotificationServiceBase_MembersInjector(
        textResourcesProvider,
        chatModelProvider,
        interactionObjectProvider,
        interactionConfigProvider);
  }

  @Override
  public void injectMembers(ChatMessageNotificationServiceBase instance) {
    // The fields are set in a fixed order, text resources first and interaction config last.
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectChatModel(instance, chatModelProvider.get());
    injectInteractionObject(instance, interactionObjectProvider.get());
    injectInteractionConfig(instance, interactionConfigProvider.get());
  }

  /**
   * This writes the target's field directly, so the field must be visible from this package.
   */
  public static void injectTextResourcesProvider(
      ChatMessageNotificationServiceBase instance, ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectChatModel(
      ChatMessageNotificationServiceBase instance, IChatModel chatModel) {
    instance.chatModel = chatModel;
  }

  public static void injectInteractionObject(
      ChatMessageNotificationServiceBase instance, IInteractionObject interactionObject) {
    instance.interactionObject = interactionObject;
  }

  public static void injectInteractionConfig(
      ChatMessageNotificationServiceBase instance, InteractionConfig interactionConfig) {
    instance.interactionConfig = interactionConfig;
  }
}
