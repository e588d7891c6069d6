/*
 * Builds VccFileDownloadManager instances for the dependency graph by holding one Provider for
 * each constructor dependency. The constructor and create only store the providers, and no
 * dependency is resolved until get runs. Each get call resolves every provider in turn and passes
 * the results by position to the manager's constructor. The order of the eleven arguments is the
 * only thing that ties each provider to its parameter, so it must match the manager's constructor.
 */
package com.zennotor.vcc.shared.business.file;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider;

public final class VccFileDownloadManager_Factory implements Factory<VccFileDownloadManager> {
  /**
   * Providers are kept instead of resolved values so each get can ask them again; whether that
   * returns the same Context or a fresh one depends on how each Provider was bound.
   */
  public final Provider<Context> contextProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientConfigurationProvider;

  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  /**
   * Supplies a stream object, not individual events: the manager receives whatever Observable of
   * SendFileStartedDtoEvent this provider returns when get runs.
   */
  public final Provider<Observable<SendFileStartedDtoEvent>> addToDownloadQueueSendFileStartedDTOStreamProvider;

  /**
   * Like the stream above, this returns an Observable, here of UploadFilePrepareRequest values,
   * handed unchanged to the manager.
   */
  public final Provider<Observable<UploadFilePrepareRequest>> addToDownloadQueueUploadFilePrepareRequestStreamProvider;

  public final Provider<PlaybackRateEventsProvider> playbackRateEventsProvider;

  public final Provider<LiveBankFilesManager> filesManagerProvider;

  public final Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider;

  public VccFileDownloadManager_Factory(
      Provider<Context> contextProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> clientConfigurationProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<Observable<SendFileStartedDtoEvent>> addToDownloadQueueSendFileStartedDTOStreamProvider,
      Provider<Observable<UploadFilePrepareRequest>> addToDownloadQueueUploadFilePrepareRequestStreamProvider,
      Provider<PlaybackRateEventsProvider> playbackRateEventsProvider,
      Provider<LiveBankFilesManager> filesManagerProvider,
      Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider) {
    // Assignment only: a null provider is stored without any check and fails with a
    // NullPointerException only when get dereferences it.
    this.contextProvider = contextProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.clientConfigurationProvider = clientConfigurationProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.addToDownloadQueueSendFileStartedDTOStreamProvider = addToDownloadQueueSendFileStartedDTOStreamProvider;
    this.addToDownloadQueueUploadFilePrepareRequestStreamProvider = addToDownloadQueueUploadFilePrepareRequestStreamProvider;
    this.playbackRateEventsProvider = playbackRateEventsProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.customerFileDownloadServiceProvider = customerFileDownloadServiceProvider;
  }

  /**
   * Static entry point that does nothing beyond the constructor and returns a new factory on every
   * call. Two calls with the same providers give two independent factories that still share those
   * providers.
   */
  public static VccFileDownloadManager_Factory create(
      Provider<Context> contextProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> clientConfigurationProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<Observable<SendFileStartedDtoEvent>> addToDownloadQueueSendFileStartedDTOStreamProvider,
      Provider<Observable<UploadFilePrepareRequest>> addToDownloadQueueUploadFilePrepareRequestStreamProvider,
      Provider<PlaybackRateEventsProvider> playbackRateEventsProvider,
      Provider<LiveBankFilesManager> filesManagerProvider,
      Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider) {
    return new VccFileDownloadManager_Factory(
        contextProvider,
        interactionEventAggregatorProvider,
        clientConfigurationProvider,
        clientOperationServiceProvider,
        chatComponentProvider,
        interactionConfigProvider,
        addToDownloadQueueSendFileStartedDTOStreamProvider,
        addToDownloadQueueUploadFilePrepareRequestStreamProvider,
        playbackRateEventsProvider,
        filesManagerProvider,
        customerFileDownloadServiceProvider);
  }

  @Override
  public VccFileDownloadManager get() {
    // Every call builds a new VccFileDownloadManager, and Java evaluates the provider calls left
    // to right. If one provider's get throws, the providers after it are not resolved and no
    // manager is created.
    return new VccFileDownloadManager(
        contextProvider.get(),
        interactionEventAggregatorProvider.get(),
        clientConfigurationProvider.get(),
        clientOperationServiceProvider.get(),
        chatComponentProvider.get(),
        interactionConfigProvider.get(),
        addToDownloadQueueSendFileStartedDTOStreamProvider.get(),
        addToDownloadQueueUploadFilePrepareRequestStreamProvider.get(),
        playbackRateEventsProvider.get(),
        filesManagerProvider.get(),
        customerFileDownloadServiceProvider.get());
  }
}
