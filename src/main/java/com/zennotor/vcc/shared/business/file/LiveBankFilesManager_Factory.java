/*
 * Creates LiveBankFilesManager objects that combine a receiving component, a sending component and
 * a stream of interaction-closing events. The constructor and create only store the three
 * providers. get() resolves each provider once and builds a new manager on every call.
 */
package com.zennotor.vcc.shared.business.file;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;

public final class LiveBankFilesManager_Factory implements Factory<LiveBankFilesManager> {
  public final Provider<FilesReceivingComponent> filesReceivingComponentProvider;

  public final Provider<FilesSendingComponent> filesSendingComponentProvider;

  /**
   * Provides the closing-event Observable as a whole; this factory neither subscribes to it nor
   * filters it, and simply passes it through.
   */
  public final Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider;

  public LiveBankFilesManager_Factory(
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<FilesSendingComponent> filesSendingComponentProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider) {
    this.filesReceivingComponentProvider = filesReceivingComponentProvider;
    this.filesSendingComponentProvider = filesSendingComponentProvider;
    this.interactionClosingEventStreamProvider = interactionClosingEventStreamProvider;
  }

  @Override
  public LiveBankFilesManager get() {
    // Arguments are resolved in constructor-parameter order, receiving component first. Each call
    // yields an independent manager with freshly requested dependencies.
    return new LiveBankFilesManager(
        filesReceivingComponentProvider.get(),
        filesSendingComponentProvider.get(),
        interactionClosingEventStreamProvider.get());
  }

  public static LiveBankFilesManager_Factory create(
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<FilesSendingComponent> filesSendingComponentProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider) {
    return new LiveBankFilesManager_Factory(
        filesReceivingComponentProvider,
        filesSendingComponentProvider,
        interactionClosingEventStreamProvider);
  }
}
