/*
 * Builds LivebankChatMessagesInteractor objects from four injected providers: text resources,
 * chat, chat survey and conference components. Providers are stored at construction and only
 * queried inside get, so each get call fetches all four dependencies afresh and passes them, in
 * field order, to a new interactor. The factory keeps no reference to the interactors it has made.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.interactor;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.survey.ChatSurveyComponent;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class LivebankChatMessagesInteractor_Factory implements Factory<LivebankChatMessagesInteractor> {
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<ChatSurveyComponent> chatSurveyComponentProvider;

  public final Provider<ConferenceComponent> conferenceComponentProvider;

  public LivebankChatMessagesInteractor_Factory(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider,
      Provider<ConferenceComponent> conferenceComponentProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.chatSurveyComponentProvider = chatSurveyComponentProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
  }

  /**
   * Every call creates a separate interactor; if the providers return shared components, those
   * components are also shared between the interactors.
   */
  @Override
  public LivebankChatMessagesInteractor get() {
    return new LivebankChatMessagesInteractor(
        textResourcesProvider.get(),
        chatComponentProvider.get(),
        chatSurveyComponentProvider.get(),
        conferenceComponentProvider.get());
  }

  /**
   * Same as the constructor; it returns a new factory on every call, unlike the single INSTANCE of
   * the upload listener factory.
   */
  public static LivebankChatMessagesInteractor_Factory create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider,
      Provider<ConferenceComponent> conferenceComponentProvider) {
    return new LivebankChatMessagesInteractor_Factory(
        textResourcesProvider,
        chatComponentProvider,
        chatSurveyComponentProvider,
        conferenceComponentProvider);
  }
}
