/*
 * Sets the twelve dependency fields of an already constructed DemoChatView. Each field has one
 * provider, and injectMembers fetches from all of them in a fixed order. Each fetched value goes
 * to a static setter that assigns the view's field directly, so those fields must be reachable
 * from this package. The same setters can set a single field with a ready value without building
 * the injector. Whether two injections share objects depends only on the providers.
 */
package com.zennotor.vcc.android.view.chat;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.survey.ChatSurveyComponent;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.android.helpers.PdfHelper;
import com.zennotor.vcc.android.widget.chat.input.typing.TypingTextWatcher;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class DemoChatView_MembersInjector implements MembersInjector<DemoChatView> {
  /**
   * Twelve providers, one per view field; none is null-checked, so a null provider causes a
   * failure only when injectMembers calls it.
   */
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<TypingTextWatcher> typingTextWatcherProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<ChatSurveyComponent> chatSurveyComponentProvider;

  public final Provider<LiveBankFilesManager> filesManagerProvider;

  public final Provider<FileDownloadManager> downloadManagerProvider;

  public final Provider<PdfHelper> pdfHelperProvider;

  public final Provider<LinkFinder> linkFinderProvider;

  /**
   * Stores the providers without calling them; no dependency is created at construction time.
   */
  public DemoChatView_MembersInjector(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<TypingTextWatcher> typingTextWatcherProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider,
      Provider<LiveBankFilesManager> filesManagerProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<PdfHelper> pdfHelperProvider,
      Provider<LinkFinder> linkFinderProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
    this.avatarProvider = avatarProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.typingTextWatcherProvider = typingTextWatcherProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.chatSurveyComponentProvider = chatSurveyComponentProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.pdfHelperProvider = pdfHelperProvider;
    this.linkFinderProvider = linkFinderProvider;
  }

  public static MembersInjector<DemoChatView> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<TypingTextWatcher> typingTextWatcherProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChatSurveyComponent> chatSurveyComponentProvider,
      Provider<LiveBankFilesManager> filesManagerProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<PdfHelper> pdfHelperProvider,
      Provider<LinkFinder> linkFinderProvider) {
    // Static factory equal to calling the constructor, returned through the MembersInjector
    // interface.
    return new DemoChatView_MembersInjector(textResourcesProvider, styleProvider, avatarProvider, applicationConfigurationProvider, typingTextWatcherProvider, interactionObjectProvider, chatComponentProvider, chatSurveyComponentProvider, filesManagerProvider, downloadManagerProvider, pdfHelperProvider, linkFinderProvider);
  }

  @Override
  public void injectMembers(DemoChatView instance) {
    // Text resources are set first and the link finder last. If a provider throws partway, the
    // earlier fields already hold their new values and the later ones keep their previous values.
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectAvatarProvider(instance, avatarProvider.get());
    injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
    injectTypingTextWatcher(instance, typingTextWatcherProvider.get());
    injectInteractionObject(instance, interactionObjectProvider.get());
    injectChatComponent(instance, chatComponentProvider.get());
    injectChatSurveyComponent(instance, chatSurveyComponentProvider.get());
    injectFilesManager(instance, filesManagerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectPdfHelper(instance, pdfHelperProvider.get());
    injectLinkFinder(instance, linkFinderProvider.get());
  }

  public static void injectTextResourcesProvider(DemoChatView instance,
      ITextResourcesProvider textResourcesProvider) {
    // No null check, so passing null leaves the field null.
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectStyleProvider(DemoChatView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectAvatarProvider(DemoChatView instance, AvatarProvider avatarProvider) {
    // Overwrites any earlier value; a second injectMembers call replaces all twelve fields.
    instance.avatarProvider = avatarProvider;
  }

  public static void injectApplicationConfigurationProvider(DemoChatView instance,
      IClientApplicationConfigurationProvider applicationConfigurationProvider) {
    // The configuration provider is stored as given; nothing is read from it here.
    instance.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  public static void injectTypingTextWatcher(DemoChatView instance,
      TypingTextWatcher typingTextWatcher) {
    // The watcher is only assigned here and not attached to any text field; if its provider makes
    // a new one each time, a second injection leaves the view with a different watcher than the
    // first.
    instance.typingTextWatcher = typingTextWatcher;
  }

  public static void injectInteractionObject(DemoChatView instance,
      IInteractionObject interactionObject) {
    instance.interactionObject = interactionObject;
  }

  public static void injectChatComponent(DemoChatView instance, ChatComponent chatComponent) {
    // The chat component field and the survey component field are filled from separate providers,
    // so they can come from different sources.
    instance.chatComponent = chatComponent;
  }

  public static void injectChatSurveyComponent(DemoChatView instance,
      ChatSurveyComponent chatSurveyComponent) {
    instance.chatSurveyComponent = chatSurveyComponent;
  }

  public static void injectFilesManager(DemoChatView instance, LiveBankFilesManager filesManager) {
    // Files manager and download manager are separate fields from separate providers; setting one
    // does not set the other.
    instance.filesManager = filesManager;
  }

  public static void injectDownloadManager(DemoChatView instance,
      FileDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectPdfHelper(DemoChatView instance, PdfHelper pdfHelper) {
    // Static and single-field, so a caller can replace just the PDF helper without touching the
    // other fields.
    instance.pdfHelper = pdfHelper;
  }

  public static void injectLinkFinder(DemoChatView instance, LinkFinder linkFinder) {
    // Last in the injection order, so it is set only if all eleven earlier provider calls
    // succeeded.
    instance.linkFinder = linkFinder;
  }
}
