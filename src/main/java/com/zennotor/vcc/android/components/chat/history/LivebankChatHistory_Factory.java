/*
 * Assembles a LivebankChatHistory from eleven providers: the general and customer chat services,
 * the shared message list, the files manager, repositories for file and link previews, a link
 * finder, client application configuration, the date-separators flag, a time provider and an
 * avatar provider. The constructor and create only store the providers. The get method resolves
 * each provider once, in the order the fields are declared, and passes the values straight to the
 * history's constructor.
 */
package com.zennotor.vcc.android.components.chat.history;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.receiving.ChatPreviewFileRepository;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.communication.service.IChatService;
import com.zennotor.vcc.shared.communication.service.ICustomerChatService;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class LivebankChatHistory_Factory implements Factory<LivebankChatHistory> {
  public final Provider<IChatService> chatServiceProvider;

  public final Provider<ChatMessagesList> chatMessagesProvider;

  public final Provider<LiveBankFilesManager> filesManagerProvider;

  /**
   * Previews for files and for links come from two separate providers, and each is resolved once
   * per get call.
   */
  public final Provider<ChatPreviewFileRepository> chatPreviewFileRepositoryProvider;

  public final Provider<ChatLinkPreviewRepository> linkPreviewRepositoryProvider;

  public final Provider<LinkFinder> linkFinderProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<ICustomerChatService> customerChatServicesProvider;

  /**
   * This is the only Boolean input here, and its value is passed as the ninth constructor
   * argument, between the customer chat service and the time provider.
   */
  public final Provider<Boolean> dateSeparatorsEnabledProvider;

  /**
   * Despite its name, this field holds a Provider of ITimeProvider, and get calls it once to
   * obtain the ITimeProvider instance handed to the history.
   */
  public final Provider<ITimeProvider> timeProvider;

  public final Provider<AvatarProvider> avatarProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a missing provider
   * only fails later, inside get.
   */
  public LivebankChatHistory_Factory(Provider<IChatService> chatServiceProvider,
      Provider<ChatMessagesList> chatMessagesProvider,
      Provider<LiveBankFilesManager> filesManagerProvider,
      Provider<ChatPreviewFileRepository> chatPreviewFileRepositoryProvider,
      Provider<ChatLinkPreviewRepository> linkPreviewRepositoryProvider,
      Provider<LinkFinder> linkFinderProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ICustomerChatService> customerChatServicesProvider,
      Provider<Boolean> dateSeparatorsEnabledProvider, Provider<ITimeProvider> timeProvider,
      Provider<AvatarProvider> avatarProvider) {
    this.chatServiceProvider = chatServiceProvider;
    this.chatMessagesProvider = chatMessagesProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.chatPreviewFileRepositoryProvider = chatPreviewFileRepositoryProvider;
    this.linkPreviewRepositoryProvider = linkPreviewRepositoryProvider;
    this.linkFinderProvider = linkFinderProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.customerChatServicesProvider = customerChatServicesProvider;
    this.dateSeparatorsEnabledProvider = dateSeparatorsEnabledProvider;
    this.timeProvider = timeProvider;
    this.avatarProvider = avatarProvider;
  }

  @Override
  public LivebankChatHistory get() {
    // All eleven providers are resolved left to right. If one throws, the exception escapes before
    // the history is built, and the providers earlier in the list have already been called.
    return new LivebankChatHistory(chatServiceProvider.get(), chatMessagesProvider.get(), filesManagerProvider.get(), chatPreviewFileRepositoryProvider.get(), linkPreviewRepositoryProvider.get(), linkFinderProvider.get(), clientApplicationConfigurationProvider.get(), customerChatServicesProvider.get(), dateSeparatorsEnabledProvider.get(), timeProvider.get(), avatarProvider.get());
  }

  /**
   * A static shortcut equivalent to the constructor, taking the same eleven providers in the same
   * order.
   */
  public static LivebankChatHistory_Factory create(Provider<IChatService> chatServiceProvider,
      Provider<ChatMessagesList> chatMessagesProvider,
      Provider<LiveBankFilesManager> filesManagerProvider,
      Provider<ChatPreviewFileRepository> chatPreviewFileRepositoryProvider,
      Provider<ChatLinkPreviewRepository> linkPreviewRepositoryProvider,
      Provider<LinkFinder> linkFinderProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ICustomerChatService> customerChatServicesProvider,
      Provider<Boolean> dateSeparatorsEnabledProvider, Provider<ITimeProvider> timeProvider,
      Provider<AvatarProvider> avatarProvider) {
    return new LivebankChatHistory_Factory(chatServiceProvider, chatMessagesProvider, filesManagerProvider, chatPreviewFileRepositoryProvider, linkPreviewRepositoryProvider, linkFinderProvider, clientApplicationConfigurationProvider, customerChatServicesProvider, dateSeparatorsEnabledProvider, timeProvider, avatarProvider);
  }
}
