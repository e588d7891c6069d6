/*
 * Creates LiveBankChatSurveyComponent objects from four held providers: a stream of
 * DisplaySurveyEvent, the client application configuration, the survey operation service and the
 * chat message list. Construction only stores the providers; get() resolves all four and passes
 * them to the component's constructor, so each request produces a new component wired with values
 * current at that moment.
 */
package com.zennotor.vcc.android.components.survey;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.events.DisplaySurveyEvent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;

public final class LiveBankChatSurveyComponent_Factory implements Factory<LiveBankChatSurveyComponent> {
  /**
   * Supplies the Observable of DisplaySurveyEvent handed to the component; this factory only
   * forwards it and never subscribes.
   */
  public final Provider<Observable<DisplaySurveyEvent>> displaySurveyEventStreamProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<ISurveyOperationService> surveyOperationServiceProvider;

  public final Provider<ChatMessagesList> chatMessagesListProvider;

  public LiveBankChatSurveyComponent_Factory(
      Provider<Observable<DisplaySurveyEvent>> displaySurveyEventStreamProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ISurveyOperationService> surveyOperationServiceProvider,
      Provider<ChatMessagesList> chatMessagesListProvider) {
    this.displaySurveyEventStreamProvider = displaySurveyEventStreamProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.surveyOperationServiceProvider = surveyOperationServiceProvider;
    this.chatMessagesListProvider = chatMessagesListProvider;
  }

  @Override
  public LiveBankChatSurveyComponent get() {
    // Arguments follow the component constructor's order: event stream, configuration, survey
    // service, message list. All four providers are read on each call, left to right.
    return new LiveBankChatSurveyComponent(displaySurveyEventStreamProvider.get(), clientApplicationConfigurationProvider.get(), surveyOperationServiceProvider.get(), chatMessagesListProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static LiveBankChatSurveyComponent_Factory create(
      Provider<Observable<DisplaySurveyEvent>> displaySurveyEventStreamProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ISurveyOperationService> surveyOperationServiceProvider,
      Provider<ChatMessagesList> chatMessagesListProvider) {
    return new LiveBankChatSurveyComponent_Factory(displaySurveyEventStreamProvider, clientApplicationConfigurationProvider, surveyOperationServiceProvider, chatMessagesListProvider);
  }
}
