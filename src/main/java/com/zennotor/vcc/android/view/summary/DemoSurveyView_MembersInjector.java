/*
 * Sets seven fields of a DemoSurveyView from matching providers: text resources, the interaction
 * object, style, avatars, client application configuration, the survey operation service and the
 * interaction configuration. The constructor and create only store the providers, and nothing is
 * fetched until injectMembers runs. injectMembers calls get() on each provider once and passes the
 * result to a static inject method that writes one field. Callers may also use those methods to
 * set any single field directly with a ready value.
 */
package com.zennotor.vcc.android.view.summary;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

/**
 * Holds nothing but the provider references, so one injector can fill any number of views, asking
 * the providers again on every injectMembers call.
 */
public final class DemoSurveyView_MembersInjector implements MembersInjector<DemoSurveyView> {
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<ISurveyOperationService> surveyOperationServiceProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  /**
   * Only stores the provider references; no value is requested here, so construction has no effect
   * on the providers.
   */
  public DemoSurveyView_MembersInjector(Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IStyleProvider> styleProvider, Provider<AvatarProvider> avatarProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<ISurveyOperationService> surveyOperationServiceProvider,
      Provider<InteractionConfig> interactionConfigProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.styleProvider = styleProvider;
    this.avatarProvider = avatarProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.surveyOperationServiceProvider = surveyOperationServiceProvider;
    this.interactionConfigProvider = interactionConfigProvider;
  }

  /**
   * Returns a new injector over the given providers, passing the arguments positionally in the
   * constructor's order.
   */
  public static MembersInjector<DemoSurveyView> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IStyleProvider> styleProvider, Provider<AvatarProvider> avatarProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<ISurveyOperationService> surveyOperationServiceProvider,
      Provider<InteractionConfig> interactionConfigProvider) {
    return new DemoSurveyView_MembersInjector(textResourcesProvider, interactionObjectProvider, styleProvider, avatarProvider, applicationConfigurationProvider, surveyOperationServiceProvider, interactionConfigProvider);    
  }

  /**
   * Fields are written in a fixed order, one get() per field; if a get() throws, the fields after
   * it stay unset while those before it keep their new values.
   */
  @Override
  public void injectMembers(DemoSurveyView instance) {
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectInteractionObject(instance, interactionObjectProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectAvatarProvider(instance, avatarProvider.get());
    injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
    injectSurveyOperationService(instance, surveyOperationServiceProvider.get());
    injectInteractionConfig(instance, interactionConfigProvider.get());    
  }

  /**
   * Writes the field directly with no null check, so passing null leaves the field null.
   */
  public static void injectTextResourcesProvider(DemoSurveyView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectInteractionObject(DemoSurveyView instance,
      IInteractionObject interactionObject) {
    instance.interactionObject = interactionObject;
  }

  public static void injectStyleProvider(DemoSurveyView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectAvatarProvider(DemoSurveyView instance, AvatarProvider avatarProvider) {
    instance.avatarProvider = avatarProvider;
  }

  public static void injectApplicationConfigurationProvider(DemoSurveyView instance,
      IClientApplicationConfigurationProvider applicationConfigurationProvider) {
    instance.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  /**
   * Overwrites any value the field held before, as every setter here does.
   */
  public static void injectSurveyOperationService(DemoSurveyView instance,
      ISurveyOperationService surveyOperationService) {
    instance.surveyOperationService = surveyOperationService;
  }

  /**
   * Assigned last in injectMembers, after every other field of the view has been set.
   */
  public static void injectInteractionConfig(DemoSurveyView instance,
      InteractionConfig interactionConfig) {
    instance.interactionConfig = interactionConfig;
  }
}
