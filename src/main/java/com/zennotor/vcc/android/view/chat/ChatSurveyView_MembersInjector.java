/*
 * Sets the three dependency fields of a ChatSurveyView, the style provider, text resources
 * provider and survey component, from three providers when injectMembers is called. Each static
 * setter assigns one field directly and can be used alone with a ready value.
 */
package com.zennotor.vcc.android.view.chat;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.survey.ChatSurveyComponent;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class ChatSurveyView_MembersInjector implements MembersInjector<ChatSurveyView> {
  public final Provider<IStyleProvider> styleProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<ChatSurveyComponent> chatSurveyComponentProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers.
   */
  public ChatSurveyView_MembersInjector(
      Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider) {
    this.styleProvider = styleProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.chatSurveyComponentProvider = chatSurveyComponentProvider;
  }

  public static MembersInjector<ChatSurveyView> create(
      Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider) {
    // Same result as the constructor, typed as the MembersInjector interface.
    return new ChatSurveyView_MembersInjector(styleProvider, textResourcesProvider, chatSurveyComponentProvider);
  }

  @Override
  public void injectMembers(ChatSurveyView instance) {
    // Style is set first and the survey component last; if a get() throws, the fields before it
    // stay set and the later ones keep their old values.
    injectStyleProvider(instance, styleProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectChatSurveyComponent(instance, chatSurveyComponentProvider.get());
  }

  public static void injectStyleProvider(ChatSurveyView instance, IStyleProvider styleProvider) {
    // Assigns without a null check and overwrites any earlier value.
    instance.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(ChatSurveyView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectChatSurveyComponent(ChatSurveyView instance,
      ChatSurveyComponent chatSurveyComponent) {
    // Each injection asks the provider again, so repeated calls may replace the survey component
    // with a different object if the provider does not share one.
    instance.chatSurveyComponent = chatSurveyComponent;
  }
}
