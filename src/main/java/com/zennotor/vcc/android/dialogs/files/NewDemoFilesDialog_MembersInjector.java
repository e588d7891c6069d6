/*
 * Populates six fields of an existing NewDemoFilesDialog: the files manager, PDF helper, download
 * manager, text resources, style provider and list popup rendering component. Providers for each
 * are kept from construction. injectMembers resolves them one by one and routes each value through
 * a static setter that assigns a single field, so the dialog must be created first and becomes
 * fully wired only after injectMembers completes.
 */
package com.zennotor.vcc.android.dialogs.files;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.popup.ListPopupRenderingComponent;
import com.zennotor.vcc.android.helpers.PdfHelper;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class NewDemoFilesDialog_MembersInjector implements MembersInjector<NewDemoFilesDialog> {
  public final Provider<LiveBankFilesManager> filesManagerProvider;

  public final Provider<PdfHelper> pdfHelperProvider;

  public final Provider<FileDownloadManager> downloadManagerProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IStyleProvider> styleProvider;

  /**
   * The requested type is ListPopupRenderingComponent, so the dialog receives whichever
   * implementation the graph binds to that type.
   */
  public final Provider<ListPopupRenderingComponent> popupRenderingComponentProvider;

  /**
   * Only stores the providers; values are fetched later, once per injectMembers call.
   */
  public NewDemoFilesDialog_MembersInjector(
      Provider<LiveBankFilesManager> filesManagerProvider,
      Provider<PdfHelper> pdfHelperProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<ListPopupRenderingComponent> popupRenderingComponentProvider) {
    this.filesManagerProvider = filesManagerProvider;
    this.pdfHelperProvider = pdfHelperProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
  }

  /**
   * Returns the MembersInjector interface rather than this class, so callers see only
   * injectMembers.
   */
  public static MembersInjector<NewDemoFilesDialog> create(
      Provider<LiveBankFilesManager> filesManagerProvider,
      Provider<PdfHelper> pdfHelperProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<ListPopupRenderingComponent> popupRenderingComponentProvider) {
    return new NewDemoFilesDialog_MembersInjector(filesManagerProvider, pdfHelperProvider, downloadManagerProvider, textResourcesProvider, styleProvider, popupRenderingComponentProvider);
  }

  @Override
  public void injectMembers(NewDemoFilesDialog instance) {
    // The six providers are read in declaration order, and each result is written straight into
    // the dialog. A provider that throws stops injection midway, leaving later fields such as
    // popupRenderingComponent unset.
    injectFilesManager(instance, filesManagerProvider.get());
    injectPdfHelper(instance, pdfHelperProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
  }

  /**
   * Each static setter assigns one field without checks, so null is stored as is, and the dialog's
   * fields must stay visible within this package.
   */
  public static void injectFilesManager(NewDemoFilesDialog instance,
      LiveBankFilesManager filesManager) {
    instance.filesManager = filesManager;
  }

  public static void injectPdfHelper(NewDemoFilesDialog instance, PdfHelper pdfHelper) {
    instance.pdfHelper = pdfHelper;
  }

  public static void injectDownloadManager(NewDemoFilesDialog instance,
      FileDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectTextResourcesProvider(NewDemoFilesDialog instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  /**
   * The dialog receives IStyleProvider and the popup rendering component separately; nothing here
   * links one to the other.
   */
  public static void injectStyleProvider(NewDemoFilesDialog instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectPopupRenderingComponent(NewDemoFilesDialog instance,
      ListPopupRenderingComponent popupRenderingComponent) {
    instance.popupRenderingComponent = popupRenderingComponent;
  }
}
