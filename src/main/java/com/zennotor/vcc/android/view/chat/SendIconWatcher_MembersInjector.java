/*
 * Sets the three dependency fields of a SendIconWatcher: the chat component, the reconnect events
 * provider and the connectivity broadcast receiver. injectMembers fetches one value from each
 * provider and passes it to the matching static setter, which assigns the watcher's field
 * directly. Nothing is registered or subscribed here; the values are only stored on the instance.
 */
package com.zennotor.vcc.android.view.chat;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.receivers.ConnectivityAvailabilityBroadcastReceiver;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;

public final class SendIconWatcher_MembersInjector implements MembersInjector<SendIconWatcher> {
  /**
   * Providers are held rather than values, so every injection fetches again; none is checked for
   * null.
   */
  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  public final Provider<ConnectivityAvailabilityBroadcastReceiver> connectivityBroadcastReceiverProvider;

  /**
   * Only keeps the providers; no dependency is created until injectMembers runs.
   */
  public SendIconWatcher_MembersInjector(
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<ConnectivityAvailabilityBroadcastReceiver> connectivityBroadcastReceiverProvider) {
    this.chatComponentProvider = chatComponentProvider;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
    this.connectivityBroadcastReceiverProvider = connectivityBroadcastReceiverProvider;
  }

  public static MembersInjector<SendIconWatcher> create(
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<ConnectivityAvailabilityBroadcastReceiver> connectivityBroadcastReceiverProvider) {
    // Equivalent to the constructor, typed as the MembersInjector interface.
    return new SendIconWatcher_MembersInjector(chatComponentProvider, channelsReconnectEventsProvider, connectivityBroadcastReceiverProvider);
  }

  @Override
  public void injectMembers(SendIconWatcher instance) {
    // Order is chat component, reconnect events, connectivity receiver; a failing get() leaves the
    // earlier fields set and the later ones unchanged.
    injectChatComponent(instance, chatComponentProvider.get());
    injectChannelsReconnectEventsProvider(instance, channelsReconnectEventsProvider.get());
    injectConnectivityBroadcastReceiver(instance, connectivityBroadcastReceiverProvider.get());
  }

  public static void injectChatComponent(SendIconWatcher instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  public static void injectChannelsReconnectEventsProvider(SendIconWatcher instance,
      ChannelsReconnectEventsProvider channelsReconnectEventsProvider) {
    instance.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
  }

  public static void injectConnectivityBroadcastReceiver(SendIconWatcher instance,
      ConnectivityAvailabilityBroadcastReceiver connectivityBroadcastReceiver) {
    // The receiver is assigned without being registered, and any earlier value is overwritten.
    instance.connectivityBroadcastReceiver = connectivityBroadcastReceiver;
  }
}
