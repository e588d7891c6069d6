/*
 * Assembles a LivebankChatReceivingComponent from fourteen collaborators, each behind its own
 * provider: the message list, files receiving component, preview file and link preview
 * repositories, survey and conference components, chat message events, text resources, interaction
 * object, customer chat service, link finder, client application configuration, files manager and
 * chat history. The constructor only stores the providers, so building the factory triggers no
 * lookups. Each get() resolves all fourteen and passes them straight to a new component, and the
 * factory keeps no other state.
 */
package com.zennotor.vcc.android.components.chat.receiving;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository;
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.survey.ChatSurveyComponent;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.communication.service.ICustomerChatService;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.ChatMessagesEventProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankChatReceivingComponent_Factory implements Factory<LivebankChatReceivingComponent> {
  /**
   * Typed by ChatMessagesList rather than a particular list class, so whichever object the
   * supplied provider yields is what the component receives.
   */
  public final Provider<ChatMessagesList> chatMessagesProvider;

  /**
   * This field and the next use the general FilesReceivingComponent and ChatPreviewFileRepository
   * types; the concrete receiving component and preview repository come from whatever providers
   * were bound.
   */
  public final Provider<FilesReceivingComponent> filesReceivingComponentProvider;

  public final Provider<ChatPreviewFileRepository> chatPreviewFileRepositoryProvider;

  public final Provider<ChatSurveyComponent> surveyComponentProvider;

  /**
   * A provider of a ChatMessagesEventProvider; get() unwraps only the outer provider, so the
   * component receives the event provider object itself, not any event.
   */
  public final Provider<ChatMessagesEventProvider> chatMessagesEventProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<ICustomerChatService> customerChatServiceProvider;

  public final Provider<ChatLinkPreviewRepository> chatLinkPreviewRepositoryProvider;

  public final Provider<LinkFinder> linkFinderProvider;

  /**
   * Same two-layer shape as the events field: a provider whose value is the configuration
   * provider.
   */
  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<ConferenceComponent> conferenceComponentProvider;

  public final Provider<LiveBankFilesManager> filesManagerProvider;

  public final Provider<ChatHistoryRepository> chatHistoryProvider;

  /**
   * Assigns the fields without calling or null-checking any provider, so a null provider only
   * surfaces as a NullPointerException when get() reaches it.
   */
  public LivebankChatReceivingComponent_Factory(Provider<ChatMessagesList> chatMessagesProvider,
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<ChatPreviewFileRepository> chatPreviewFileRepositoryProvider,
      Provider<ChatSurveyComponent> surveyComponentProvider,
      Provider<ChatMessagesEventProvider> chatMessagesEventProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ICustomerChatService> customerChatServiceProvider,
      Provider<ChatLinkPreviewRepository> chatLinkPreviewRepositoryProvider,
      Provider<LinkFinder> linkFinderProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<LiveBankFilesManager> filesManagerProvider,
      Provider<ChatHistoryRepository> chatHistoryProvider) {
    this.chatMessagesProvider = chatMessagesProvider;
    this.filesReceivingComponentProvider = filesReceivingComponentProvider;
    this.chatPreviewFileRepositoryProvider = chatPreviewFileRepositoryProvider;
    this.surveyComponentProvider = surveyComponentProvider;
    this.chatMessagesEventProvider = chatMessagesEventProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.customerChatServiceProvider = customerChatServiceProvider;
    this.chatLinkPreviewRepositoryProvider = chatLinkPreviewRepositoryProvider;
    this.linkFinderProvider = linkFinderProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.chatHistoryProvider = chatHistoryProvider;
  }

  @Override
  public LivebankChatReceivingComponent get() {
    // Calls the fourteen providers left to right in field order on every invocation and always
    // constructs a new component; if any provider throws, the remaining ones are skipped and
    // nothing is returned.
    return new LivebankChatReceivingComponent(chatMessagesProvider.get(), filesReceivingComponentProvider.get(), chatPreviewFileRepositoryProvider.get(), surveyComponentProvider.get(), chatMessagesEventProvider.get(), textResourcesProvider.get(), interactionObjectProvider.get(), customerChatServiceProvider.get(), chatLinkPreviewRepositoryProvider.get(), linkFinderProvider.get(), clientApplicationConfigurationProvider.get(), conferenceComponentProvider.get(), filesManagerProvider.get(), chatHistoryProvider.get());
  }

  /**
   * Forwards its arguments by position to the constructor; because all fourteen provider types
   * differ, swapping two arguments here or in the constructor is a compile error rather than a
   * silent miswiring.
   */
  public static LivebankChatReceivingComponent_Factory create(
      Provider<ChatMessagesList> chatMessagesProvider,
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<ChatPreviewFileRepository> chatPreviewFileRepositoryProvider,
      Provider<ChatSurveyComponent> surveyComponentProvider,
      Provider<ChatMessagesEventProvider> chatMessagesEventProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ICustomerChatService> customerChatServiceProvider,
      Provider<ChatLinkPreviewRepository> chatLinkPreviewRepositoryProvider,
      Provider<LinkFinder> linkFinderProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<LiveBankFilesManager> filesManagerProvider,
      Provider<ChatHistoryRepository> chatHistoryProvider) {
    return new LivebankChatReceivingComponent_Factory(chatMessagesProvider, filesReceivingComponentProvider, chatPreviewFileRepositoryProvider, surveyComponentProvider, chatMessagesEventProvider, textResourcesProvider, interactionObjectProvider, customerChatServiceProvider, chatLinkPreviewRepositoryProvider, linkFinderProvider, clientApplicationConfigurationProvider, conferenceComponentProvider, filesManagerProvider, chatHistoryProvider);
  }
}
