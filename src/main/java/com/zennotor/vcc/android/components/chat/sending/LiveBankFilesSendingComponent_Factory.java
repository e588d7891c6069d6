/*
 * Builds a LiveBankFilesSendingComponent from a FileUploadEventsProvider and a
 * VccCobrowsingFileUploadManager, each held behind a provider and resolved only when get() runs.
 */
package com.zennotor.vcc.android.components.chat.sending;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.events.FileUploadEventsProvider;

public final class LiveBankFilesSendingComponent_Factory implements Factory<LiveBankFilesSendingComponent> {
  public final Provider<FileUploadEventsProvider> fileUploadEventsProvider;

  public final Provider<VccCobrowsingFileUploadManager> uploadManagerProvider;

  public LiveBankFilesSendingComponent_Factory(
      Provider<FileUploadEventsProvider> fileUploadEventsProvider,
      Provider<VccCobrowsingFileUploadManager> uploadManagerProvider) {
    this.fileUploadEventsProvider = fileUploadEventsProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public LiveBankFilesSendingComponent get() {
    // Upload events are requested before the upload manager, and a new component is created on
    // every call; if the first provider throws, the second is never asked.
    return new LiveBankFilesSendingComponent(fileUploadEventsProvider.get(), uploadManagerProvider.get());
  }

  public static LiveBankFilesSendingComponent_Factory create(
      Provider<FileUploadEventsProvider> fileUploadEventsProvider,
      Provider<VccCobrowsingFileUploadManager> uploadManagerProvider) {
    // Only forwards to the constructor, taking the same two providers in the same order.
    return new LiveBankFilesSendingComponent_Factory(fileUploadEventsProvider, uploadManagerProvider);
  }
}
