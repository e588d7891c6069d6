/*
 * Fills the injectable fields of a SentFilesDialog from eleven providers. The constructor or the
 * static create method only stores the providers. Nothing is resolved until injectMembers runs.
 * That method calls get() on each provider and hands the results to static setters. The setters
 * for fields inherited from the two dialog-fragment base classes live in those classes' own
 * injectors. The setters for SentFilesDialog's own five fields are defined here. Injection must
 * happen before the dialog uses any of these fields, since they stay unset until then.
 */
package com.zennotor.vcc.android.activities.widgets.dialogs.sentfiles;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.IFilesViewExtension;
import com.zennotor.vcc.android.IInitializingExtension;
import com.zennotor.vcc.android.InjectingDialogFragment_MembersInjector;
import com.zennotor.vcc.android.RelativeDialogFragment_MembersInjector;
import com.zennotor.vcc.android.activities.fragments.chat.IChatModel;
import com.zennotor.vcc.android.helpers.PdfHelper;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class SentFilesDialog_MembersInjector implements MembersInjector<SentFilesDialog> {
  /**
   * Each field keeps a provider rather than a resolved instance. Every injectMembers call asks the
   * provider again, so whether two dialogs share an object depends on how that provider is scoped.
   */
  public final Provider<AvatarProvider> avatarProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IInitializingExtension> initializingExtensionProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<IChatModel> chatModelProvider;

  public final Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider;

  public final Provider<FileDownloadManager> fileDownloadManagerProvider;

  public final Provider<IFilesViewExtension> filesViewExtensionProvider;

  public final Provider<PdfHelper> pdfHelperProvider;

  public final Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider;

  /**
   * Only stores the providers. No get() is called here, so building the injector cannot fail on a
   * missing dependency; any failure would surface later inside injectMembers.
   */
  public SentFilesDialog_MembersInjector(Provider<AvatarProvider> avatarProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInitializingExtension> initializingExtensionProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider, Provider<IChatModel> chatModelProvider,
      Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<IFilesViewExtension> filesViewExtensionProvider,
      Provider<PdfHelper> pdfHelperProvider,
      Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider) {
    this.avatarProvider = avatarProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.initializingExtensionProvider = initializingExtensionProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
    this.chatModelProvider = chatModelProvider;
    this.cobrowsingFileUploadManagerProvider = cobrowsingFileUploadManagerProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
    this.filesViewExtensionProvider = filesViewExtensionProvider;
    this.pdfHelperProvider = pdfHelperProvider;
    this.fileTransmissionEventsProvider = fileTransmissionEventsProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as the MembersInjector
   * interface, which is what callers that hold injectors generically expect.
   */
  public static MembersInjector<SentFilesDialog> create(
      Provider<AvatarProvider> avatarProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInitializingExtension> initializingExtensionProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider, Provider<IChatModel> chatModelProvider,
      Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<IFilesViewExtension> filesViewExtensionProvider,
      Provider<PdfHelper> pdfHelperProvider,
      Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider) {
    return new SentFilesDialog_MembersInjector(avatarProvider, interactionObjectProvider, initializingExtensionProvider, textResourcesProvider, styleProvider, chatModelProvider, cobrowsingFileUploadManagerProvider, fileDownloadManagerProvider, filesViewExtensionProvider, pdfHelperProvider, fileTransmissionEventsProvider);
  }

  @Override
  public void injectMembers(SentFilesDialog instance) {
    // Fields are set base-class first: InjectingDialogFragment's five, then
    // RelativeDialogFragment's three, then SentFilesDialog's own five. Reordering does not change
    // the outcome, because every step only assigns a field.
    InjectingDialogFragment_MembersInjector.injectAvatarProvider(instance, avatarProvider.get());
    InjectingDialogFragment_MembersInjector.injectInteractionObject(instance, interactionObjectProvider.get());
    InjectingDialogFragment_MembersInjector.injectInitializingExtension(instance, initializingExtensionProvider.get());
    // textResourcesProvider and styleProvider are each read twice, here and again for
    // RelativeDialogFragment below. Each read is a separate get() call, so the two base classes
    // receive the same object only if the provider returns a shared instance.
    InjectingDialogFragment_MembersInjector.injectTextResourcesProvider(instance, textResourcesProvider.get());
    InjectingDialogFragment_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    // RelativeDialogFragment's injector takes its own copies of the text-resources and style
    // dependencies, separate from the InjectingDialogFragment fields set just above.
    RelativeDialogFragment_MembersInjector.injectChatModel(instance, chatModelProvider.get());
    RelativeDialogFragment_MembersInjector.injectTextResourcesProvider(instance, textResourcesProvider.get());
    RelativeDialogFragment_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    // These five setters target fields declared directly on SentFilesDialog. They are the only
    // ones whose implementation appears in this class.
    injectCobrowsingFileUploadManager(instance, cobrowsingFileUploadManagerProvider.get());
    injectFileDownloadManager(instance, fileDownloadManagerProvider.get());
    injectFilesViewExtension(instance, filesViewExtensionProvider.get());
    injectPdfHelper(instance, pdfHelperProvider.get());
    injectFileTransmissionEventsProvider(instance, fileTransmissionEventsProvider.get());
  }

  /**
   * Each static setter assigns one field directly, with no provider and no null check. The target
   * fields must therefore be reachable from this package, and a null argument leaves the field
   * null.
   */
  public static void injectCobrowsingFileUploadManager(SentFilesDialog instance,
      VccCobrowsingFileUploadManager cobrowsingFileUploadManager) {
    instance.cobrowsingFileUploadManager = cobrowsingFileUploadManager;
  }

  public static void injectFileDownloadManager(SentFilesDialog instance,
      FileDownloadManager fileDownloadManager) {
    instance.fileDownloadManager = fileDownloadManager;
  }

  public static void injectFilesViewExtension(SentFilesDialog instance,
      IFilesViewExtension filesViewExtension) {
    instance.filesViewExtension = filesViewExtension;
  }

  public static void injectPdfHelper(SentFilesDialog instance, PdfHelper pdfHelper) {
    instance.pdfHelper = pdfHelper;
  }

  public static void injectFileTransmissionEventsProvider(SentFilesDialog instance,
      FileTransmissionEventsProvider fileTransmissionEventsProvider) {
    instance.fileTransmissionEventsProvider = fileTransmissionEventsProvider;
  }
}
