/*
 * Builds a LivebankChatSendingComponent from ten providers: the chat message list, files sending
 * component, chat service, text resources, customer file manager, interaction object, initializing
 * component, chat survey component, time provider and connectivity broadcast receiver. Creating
 * the factory resolves nothing. Every get() resolves all ten in declaration order and passes the
 * results straight to a new component, so the providers are the only state the factory holds.
 */
package com.zennotor.vcc.android.components.chat.sending;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.initializing.InitializingComponent;
import com.zennotor.vcc.android.components.survey.ChatSurveyComponent;
import com.zennotor.vcc.android.receivers.ConnectivityAvailabilityBroadcastReceiver;
import com.zennotor.vcc.business.customerfile.CustomerFileManager;
import com.zennotor.vcc.shared.communication.service.IChatService;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.TimeProvider;

public final class LivebankChatSendingComponent_Factory implements Factory<LivebankChatSendingComponent> {
  /**
   * Uses the same ChatMessagesList type as the receiving factory's first field; whether both
   * components get one shared list depends on the providers given to each factory, not on this
   * code.
   */
  public final Provider<ChatMessagesList> chatMessagesProvider;

  /**
   * Declared by the general FilesSendingComponent type; the concrete sending component is whatever
   * the bound provider returns.
   */
  public final Provider<FilesSendingComponent> filesSendingComponentProvider;

  public final Provider<IChatService> chatServiceProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<CustomerFileManager> customerFileManagerProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<InitializingComponent> initializingComponentProvider;

  public final Provider<ChatSurveyComponent> chatSurveyComponentProvider;

  /**
   * A provider of a TimeProvider, so the component receives the time source object, not a
   * timestamp fixed when get() runs.
   */
  public final Provider<TimeProvider> timeProvider;

  public final Provider<ConnectivityAvailabilityBroadcastReceiver> connectivityBroadcastReceiverProvider;

  /**
   * Only assigns fields, with no provider called and none null-checked, so a missing provider
   * shows up as a NullPointerException on the first get().
   */
  public LivebankChatSendingComponent_Factory(Provider<ChatMessagesList> chatMessagesProvider,
      Provider<FilesSendingComponent> filesSendingComponentProvider,
      Provider<IChatService> chatServiceProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<CustomerFileManager> customerFileManagerProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InitializingComponent> initializingComponentProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider,
      Provider<TimeProvider> timeProvider,
      Provider<ConnectivityAvailabilityBroadcastReceiver> connectivityBroadcastReceiverProvider) {
    this.chatMessagesProvider = chatMessagesProvider;
    this.filesSendingComponentProvider = filesSendingComponentProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.customerFileManagerProvider = customerFileManagerProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.initializingComponentProvider = initializingComponentProvider;
    this.chatSurveyComponentProvider = chatSurveyComponentProvider;
    this.timeProvider = timeProvider;
    this.connectivityBroadcastReceiverProvider = connectivityBroadcastReceiverProvider;
  }

  @Override
  public LivebankChatSendingComponent get() {
    // Arguments evaluate left to right, so the message list is requested first and the
    // connectivity receiver last; an exception from any provider stops the remaining calls and no
    // component is returned.
    return new LivebankChatSendingComponent(chatMessagesProvider.get(), filesSendingComponentProvider.get(), chatServiceProvider.get(), textResourcesProvider.get(), customerFileManagerProvider.get(), interactionObjectProvider.get(), initializingComponentProvider.get(), chatSurveyComponentProvider.get(), timeProvider.get(), connectivityBroadcastReceiverProvider.get());
  }

  /**
   * Forwards by position to the constructor; the ten provider types are all distinct, so a swapped
   * argument fails to compile.
   */
  public static LivebankChatSendingComponent_Factory create(
      Provider<ChatMessagesList> chatMessagesProvider,
      Provider<FilesSendingComponent> filesSendingComponentProvider,
      Provider<IChatService> chatServiceProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<CustomerFileManager> customerFileManagerProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InitializingComponent> initializingComponentProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider,
      Provider<TimeProvider> timeProvider,
      Provider<ConnectivityAvailabilityBroadcastReceiver> connectivityBroadcastReceiverProvider) {
    return new LivebankChatSendingComponent_Factory(chatMessagesProvider, filesSendingComponentProvider, chatServiceProvider, textResourcesProvider, customerFileManagerProvider, interactionObjectProvider, initializingComponentProvider, chatSurveyComponentProvider, timeProvider, connectivityBroadcastReceiverProvider);
  }
}
