/*
 * Assembles a LivebankChatComponent from nine providers: the message list, history repository,
 * interaction object, out-of-working-hours state, two Boolean flags, the customer chat service,
 * and the receiving and sending components. Construction only stores the providers and calls none
 * of them. The get method pulls one value from each provider in field order and hands the values
 * to the component. Two inputs share the Provider<Boolean> type, so only their position tells them
 * apart, and the constructor, create and get must keep the same argument order.
 */
package com.zennotor.vcc.android.components.chat;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.receiving.ChatReceivingComponent;
import com.zennotor.vcc.android.components.chat.sending.ChatSendingComponent;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider;
import com.zennotor.vcc.shared.communication.service.ICustomerChatService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankChatComponent_Factory implements Factory<LivebankChatComponent> {
  public final Provider<ChatMessagesList> chatMessagesProvider;

  public final Provider<ChatHistoryRepository> chatHistoryProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider;

  /**
   * This flag is the fifth constructor argument and sits ahead of the bzwbk flag, so the two
   * Boolean inputs reach the right parameters.
   */
  public final Provider<Boolean> dateSeparatorsEnabledProvider;

  /**
   * This second Boolean flag is the sixth argument. Swapping it with the date-separators provider
   * would still compile, but each value would go to the other's parameter.
   */
  public final Provider<Boolean> bzwbkFeaturesEnabledProvider;

  public final Provider<ICustomerChatService> customerChatServiceProvider;

  public final Provider<ChatReceivingComponent> chatReceivingComponentProvider;

  public final Provider<ChatSendingComponent> chatSendingComponentProvider;

  public LivebankChatComponent_Factory(Provider<ChatMessagesList> chatMessagesProvider,
      Provider<ChatHistoryRepository> chatHistoryProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<Boolean> dateSeparatorsEnabledProvider,
      Provider<Boolean> bzwbkFeaturesEnabledProvider,
      Provider<ICustomerChatService> customerChatServiceProvider,
      Provider<ChatReceivingComponent> chatReceivingComponentProvider,
      Provider<ChatSendingComponent> chatSendingComponentProvider) {
    this.chatMessagesProvider = chatMessagesProvider;
    this.chatHistoryProvider = chatHistoryProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.outOfWorkingHoursStateProvider = outOfWorkingHoursStateProvider;
    this.dateSeparatorsEnabledProvider = dateSeparatorsEnabledProvider;
    this.bzwbkFeaturesEnabledProvider = bzwbkFeaturesEnabledProvider;
    this.customerChatServiceProvider = customerChatServiceProvider;
    this.chatReceivingComponentProvider = chatReceivingComponentProvider;
    this.chatSendingComponentProvider = chatSendingComponentProvider;
  }

  @Override
  public LivebankChatComponent get() {
    // Every call asks all nine providers once, left to right, and returns a fresh component.
    // Whether the pieces inside are shared between components depends on what the providers
    // return.
    return new LivebankChatComponent(chatMessagesProvider.get(), chatHistoryProvider.get(), interactionObjectProvider.get(), outOfWorkingHoursStateProvider.get(), dateSeparatorsEnabledProvider.get(), bzwbkFeaturesEnabledProvider.get(), customerChatServiceProvider.get(), chatReceivingComponentProvider.get(), chatSendingComponentProvider.get());
  }

  /**
   * This static entry is equivalent to the constructor, and its argument order must match the
   * constructor's so the two Boolean providers are not swapped.
   */
  public static LivebankChatComponent_Factory create(Provider<ChatMessagesList> chatMessagesProvider,
      Provider<ChatHistoryRepository> chatHistoryProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<Boolean> dateSeparatorsEnabledProvider,
      Provider<Boolean> bzwbkFeaturesEnabledProvider,
      Provider<ICustomerChatService> customerChatServiceProvider,
      Provider<ChatReceivingComponent> chatReceivingComponentProvider,
      Provider<ChatSendingComponent> chatSendingComponentProvider) {
    return new LivebankChatComponent_Factory(chatMessagesProvider, chatHistoryProvider, interactionObjectProvider, outOfWorkingHoursStateProvider, dateSeparatorsEnabledProvider, bzwbkFeaturesEnabledProvider, customerChatServiceProvider, chatReceivingComponentProvider, chatSendingComponentProvider);
  }
}
