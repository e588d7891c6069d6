/*
 * Builds LivebankSessionInitializer instances by storing ten Providers, one per dependency, and
 * resolving them lazily in get. The constructor and create only capture the providers. get calls
 * each provider once, in the initializer's parameter order starting with the session object and
 * the session networking, and passes the values into a new LivebankSessionInitializer. Nothing is
 * cached between calls.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.session;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository;
import com.zennotor.vcc.android.components.initializing.networking.SessionInitializationNetworking;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider;
import com.zennotor.vcc.android.components.survey.ChatSurveyComponent;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.ISessionObject;

public final class LivebankSessionInitializer_Factory implements Factory<LivebankSessionInitializer> {
  /**
   * Field order follows the initializer constructor's parameter order, which get depends on
   * because it passes the resolved values by position.
   */
  public final Provider<ISessionObject> sessionObjectProvider;

  public final Provider<SessionInitializationNetworking> sessionInitializationNetworkingProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<ChatHistoryRepository> chatHistoryRepositoryProvider;

  public final Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  public final Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider;

  public final Provider<ChatSurveyComponent> chatSurveyComponentProvider;

  public final Provider<LivebankScreenDebugManager> livebankOnScreenDebugManagerProvider;

  public LivebankSessionInitializer_Factory(Provider<ISessionObject> sessionObjectProvider,
      Provider<SessionInitializationNetworking> sessionInitializationNetworkingProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ChatHistoryRepository> chatHistoryRepositoryProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider,
      Provider<LivebankScreenDebugManager> livebankOnScreenDebugManagerProvider) {
    // No provider is called while the factory is built, so a null or failing provider only
    // surfaces on the first get. It appears there as a NullPointerException or as the provider's
    // own exception.
    this.sessionObjectProvider = sessionObjectProvider;
    this.sessionInitializationNetworkingProvider = sessionInitializationNetworkingProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.chatHistoryRepositoryProvider = chatHistoryRepositoryProvider;
    this.outOfWorkingHoursStateProvider = outOfWorkingHoursStateProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.vp8ConfigurationProvider = vp8ConfigurationProvider;
    this.chatSurveyComponentProvider = chatSurveyComponentProvider;
    this.livebankOnScreenDebugManagerProvider = livebankOnScreenDebugManagerProvider;
  }

  /**
   * Each call resolves all ten providers again and constructs a new initializer. Any sharing of,
   * for example, the WebRtcController between initializers comes from webRtcControllerProvider,
   * not from this factory.
   */
  @Override
  public LivebankSessionInitializer get() {
    // Arguments are evaluated left to right. A failure in webRtcControllerProvider leaves the
    // first six providers already called and the last three untouched, and no initializer is
    // returned.
    return new LivebankSessionInitializer(sessionObjectProvider.get(), sessionInitializationNetworkingProvider.get(), applicationConfigurationProvider.get(), textResourcesProvider.get(), chatHistoryRepositoryProvider.get(), outOfWorkingHoursStateProvider.get(), webRtcControllerProvider.get(), vp8ConfigurationProvider.get(), chatSurveyComponentProvider.get(), livebankOnScreenDebugManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on every call. Because each
   * parameter has a distinct Provider type, a misordered argument list fails to compile.
   */
  public static LivebankSessionInitializer_Factory create(
      Provider<ISessionObject> sessionObjectProvider,
      Provider<SessionInitializationNetworking> sessionInitializationNetworkingProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ChatHistoryRepository> chatHistoryRepositoryProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<IVp8ConfigurationProvider> vp8ConfigurationProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider,
      Provider<LivebankScreenDebugManager> livebankOnScreenDebugManagerProvider) {
    return new LivebankSessionInitializer_Factory(sessionObjectProvider, sessionInitializationNetworkingProvider, applicationConfigurationProvider, textResourcesProvider, chatHistoryRepositoryProvider, outOfWorkingHoursStateProvider, webRtcControllerProvider, vp8ConfigurationProvider, chatSurveyComponentProvider, livebankOnScreenDebugManagerProvider);
  }
}
