/*
 * A members injector for DemoVccService that fills five fields from five providers. The text
 * resources, cleanup manager and interaction component are set through static helpers on
 * VccService_MembersInjector. The chat component and interaction object are set by this class's
 * own static methods. Each provider is called once per injectMembers call.
 */
package com.zennotor.vcc.android;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class DemoVccService_MembersInjector implements MembersInjector<DemoVccService> {
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<ICleanupManager> cleanupManagerProvider;

  public final Provider<InteractionComponent> interactionComponentProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public DemoVccService_MembersInjector(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ICleanupManager> cleanupManagerProvider,
      Provider<InteractionComponent> interactionComponentProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.cleanupManagerProvider = cleanupManagerProvider;
    this.interactionComponentProvider = interactionComponentProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  public static MembersInjector<DemoVccService> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ICleanupManager> cleanupManagerProvider,
      Provider<InteractionComponent> interactionComponentProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    return new DemoVccService_MembersInjector(textResourcesProvider, cleanupManagerProvider, interactionComponentProvider, chatComponentProvider, interactionObjectProvider);
  }

  @Override
  public void injectMembers(DemoVccService instance) {
    // These three fields are assigned by VccService_MembersInjector's helpers rather than directly
    // here, so a change to how those fields are injected is made in that class.
    VccService_MembersInjector.injectTextResourcesProvider(instance, textResourcesProvider.get());
    VccService_MembersInjector.injectCleanupManager(instance, cleanupManagerProvider.get());
    VccService_MembersInjector.injectInteractionComponent(instance, interactionComponentProvider.get());
    // The two assignments specific to DemoVccService follow the shared ones; nothing here reads a
    // field, so reordering would not change the result.
    injectChatComponent(instance, chatComponentProvider.get());
    injectInteractionObject(instance, interactionObjectProvider.get());
  }

  /**
   * Static, so another injector can reuse this assignment without building an instance of this
   * class.
   */
  public static void injectChatComponent(DemoVccService instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  /**
   * The interaction object is taken from its provider at injection time, so a later change in what
   * the provider returns does not reach an instance already injected.
   */
  public static void injectInteractionObject(DemoVccService instance,
      IInteractionObject interactionObject) {
    instance.interactionObject = interactionObject;
  }
}
