/*
 * Builds a new LiveBankFilesReceivingComponent on every get() call, resolving its single
 * dependency from the stored provider at that moment; create and the constructor wire the factory
 * the same way.
 */
package com.zennotor.vcc.android.components.chat.receiving;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.events.FileDownloadEventsProvider;

public final class LiveBankFilesReceivingComponent_Factory implements Factory<LiveBankFilesReceivingComponent> {
  /**
   * Two layers: a Provider whose value is itself a FileDownloadEventsProvider, and get() unwraps
   * only the outer one before handing the result to the component.
   */
  public final Provider<FileDownloadEventsProvider> fileDownloadEventsProvider;

  public LiveBankFilesReceivingComponent_Factory(
      Provider<FileDownloadEventsProvider> fileDownloadEventsProvider) {
    this.fileDownloadEventsProvider = fileDownloadEventsProvider;
  }

  @Override
  public LiveBankFilesReceivingComponent get() {
    return new LiveBankFilesReceivingComponent(fileDownloadEventsProvider.get());
  }

  public static LiveBankFilesReceivingComponent_Factory create(
      Provider<FileDownloadEventsProvider> fileDownloadEventsProvider) {
    return new LiveBankFilesReceivingComponent_Factory(fileDownloadEventsProvider);
  }
}
