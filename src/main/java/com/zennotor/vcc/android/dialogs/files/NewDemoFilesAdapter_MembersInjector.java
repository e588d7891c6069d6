/*
 * Sets the PdfHelper, ITextResourcesProvider and FileDownloadManager fields of an existing
 * NewDemoFilesAdapter from three held providers. injectMembers fetches each value and passes it to
 * a dedicated static setter for that field, and the setters can be called alone to set a single
 * field without any provider.
 */
package com.zennotor.vcc.android.dialogs.files;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.helpers.PdfHelper;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class NewDemoFilesAdapter_MembersInjector implements MembersInjector<NewDemoFilesAdapter> {
  public final Provider<PdfHelper> pdfHelperProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<FileDownloadManager> downloadManagerProvider;

  public NewDemoFilesAdapter_MembersInjector(Provider<PdfHelper> pdfHelperProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<FileDownloadManager> downloadManagerProvider) {
    this.pdfHelperProvider = pdfHelperProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<NewDemoFilesAdapter> create(Provider<PdfHelper> pdfHelperProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<FileDownloadManager> downloadManagerProvider) {
    return new NewDemoFilesAdapter_MembersInjector(pdfHelperProvider, textResourcesProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(NewDemoFilesAdapter instance) {
    // Fields are set in a fixed order: PDF helper, text resources, download manager. If a provider
    // throws, the fields after it stay unset.
    injectPdfHelper(instance, pdfHelperProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * Plain field assignment with no check, so passing null leaves the adapter's pdfHelper null.
   */
  public static void injectPdfHelper(NewDemoFilesAdapter instance, PdfHelper pdfHelper) {
    instance.pdfHelper = pdfHelper;
  }

  public static void injectTextResourcesProvider(NewDemoFilesAdapter instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectDownloadManager(NewDemoFilesAdapter instance,
      FileDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
