/*
 * Builds a LivebankChatPreviewFileRepository from three providers: a PreviewCacheManager, an
 * ICustomerFileDownloadService and an IClientOperationService. The factory keeps the providers,
 * not their values, so each get() asks all three again and returns a new repository. Whether
 * repositories built this way share those collaborators depends on the providers passed to create,
 * not on anything here.
 */
package com.zennotor.vcc.android.components.chat.receiving;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService;

public final class LivebankChatPreviewFileRepository_Factory implements Factory<LivebankChatPreviewFileRepository> {
  public final Provider<PreviewCacheManager> previewCacheManagerProvider;

  public final Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider;

  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public LivebankChatPreviewFileRepository_Factory(
      Provider<PreviewCacheManager> previewCacheManagerProvider,
      Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider,
      Provider<IClientOperationService> clientOperationServiceProvider) {
    this.previewCacheManagerProvider = previewCacheManagerProvider;
    this.customerFileDownloadServiceProvider = customerFileDownloadServiceProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
  }

  @Override
  public LivebankChatPreviewFileRepository get() {
    // Java evaluates arguments left to right, so the cache manager is requested first, then the
    // download service, then the operation service; if one provider throws, the later ones are
    // never asked and no repository is built.
    return new LivebankChatPreviewFileRepository(previewCacheManagerProvider.get(), customerFileDownloadServiceProvider.get(), clientOperationServiceProvider.get());
  }

  public static LivebankChatPreviewFileRepository_Factory create(
      Provider<PreviewCacheManager> previewCacheManagerProvider,
      Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider,
      Provider<IClientOperationService> clientOperationServiceProvider) {
    return new LivebankChatPreviewFileRepository_Factory(previewCacheManagerProvider, customerFileDownloadServiceProvider, clientOperationServiceProvider);
  }
}
