/*
 * Builds LivebankChatInteractor objects from six injected Provider instances covering navigation,
 * file download and management, upload listening, chat messages and conference access. The
 * constructor and create only keep the providers, so wiring the factory resolves nothing, and
 * dependencies are fetched only when get runs. Each get then calls every provider once and hands
 * the six values to a new interactor in the same order as the fields. The lifetime of the fetched
 * objects is decided by the providers themselves.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.interactor;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;

public final class LivebankChatInteractor_Factory implements Factory<LivebankChatInteractor> {
  public final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  public final Provider<FileDownloadManager> downloadManagerProvider;

  public final Provider<LiveBankFilesManager> filesManagerProvider;

  public final Provider<UploadListenerProvider> uploadProvider;

  /**
   * Typed to the ChatMessagesInteractor abstraction, so the interactor receives whatever
   * implementation this provider is bound to.
   */
  public final Provider<ChatMessagesInteractor> chatMessagesInteractorProvider;

  public final Provider<ConferenceComponent> conferenceComponentProvider;

  public LivebankChatInteractor_Factory(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<LiveBankFilesManager> filesManagerProvider,
      Provider<UploadListenerProvider> uploadProvider,
      Provider<ChatMessagesInteractor> chatMessagesInteractorProvider,
      Provider<ConferenceComponent> conferenceComponentProvider) {
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.uploadProvider = uploadProvider;
    this.chatMessagesInteractorProvider = chatMessagesInteractorProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
  }

  /**
   * Argument order must match the LivebankChatInteractor constructor; providers are queried left
   * to right, and an exception from one prevents the later ones from being called.
   */
  @Override
  public LivebankChatInteractor get() {
    return new LivebankChatInteractor(
        interactionNavigatorProvider.get(),
        downloadManagerProvider.get(),
        filesManagerProvider.get(),
        uploadProvider.get(),
        chatMessagesInteractorProvider.get(),
        conferenceComponentProvider.get());
  }

  /**
   * Static counterpart of the constructor that lets callers build the factory without new; it
   * performs no validation.
   */
  public static LivebankChatInteractor_Factory create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<LiveBankFilesManager> filesManagerProvider,
      Provider<UploadListenerProvider> uploadProvider,
      Provider<ChatMessagesInteractor> chatMessagesInteractorProvider,
      Provider<ConferenceComponent> conferenceComponentProvider) {
    return new LivebankChatInteractor_Factory(
        interactionNavigatorProvider,
        downloadManagerProvider,
        filesManagerProvider,
        uploadProvider,
        chatMessagesInteractorProvider,
        conferenceComponentProvider);
  }
}
