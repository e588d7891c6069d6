/*
 * Injection factory for VccCobrowsingFileUploadManager. It holds providers for an external files
 * directory, the interaction event aggregator, playback rate events, a stream of
 * interaction-closing events, the file upload service and the online legitimation service. Nothing
 * is resolved at construction. Each get() call requests one value from every provider and passes
 * all six values to a new manager, in constructor-parameter order. create mirrors the constructor
 * as a static method.
 */
package com.zennotor.vcc.shared.business.file;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider;

import java.io.File;

public final class VccCobrowsingFileUploadManager_Factory
    implements Factory<VccCobrowsingFileUploadManager> {
  /**
   * Yields a java.io.File for the directory; which directory it is depends on the module that
   * binds this provider.
   */
  public final Provider<File> applicationExternalFilesDirectoryProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<PlaybackRateEventsProvider> playbackRateEventsProvider;

  /**
   * Supplies the Observable itself; the manager receives the stream and the factory never
   * subscribes to it.
   */
  public final Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider;

  public final Provider<IFileUploadService> fileUploadServiceProvider;

  public final Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider;

  /**
   * Only assigns fields, so a provider that cannot yet supply its value is not touched until get()
   * runs.
   */
  public VccCobrowsingFileUploadManager_Factory(
      Provider<File> applicationExternalFilesDirectoryProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<PlaybackRateEventsProvider> playbackRateEventsProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<IFileUploadService> fileUploadServiceProvider,
      Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider) {
    this.applicationExternalFilesDirectoryProvider = applicationExternalFilesDirectoryProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.playbackRateEventsProvider = playbackRateEventsProvider;
    this.interactionClosingEventStreamProvider = interactionClosingEventStreamProvider;
    this.fileUploadServiceProvider = fileUploadServiceProvider;
    this.onlineLegitimationServiceProvider = onlineLegitimationServiceProvider;
  }

  @Override
  public VccCobrowsingFileUploadManager get() {
    // Produces a separate manager per call; this factory holds no reference to any manager it has
    // built.
    return new VccCobrowsingFileUploadManager(
        applicationExternalFilesDirectoryProvider.get(),
        interactionEventAggregatorProvider.get(),
        playbackRateEventsProvider.get(),
        interactionClosingEventStreamProvider.get(),
        fileUploadServiceProvider.get(),
        onlineLegitimationServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same six providers in the same order.
   */
  public static VccCobrowsingFileUploadManager_Factory create(
      Provider<File> applicationExternalFilesDirectoryProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<PlaybackRateEventsProvider> playbackRateEventsProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<IFileUploadService> fileUploadServiceProvider,
      Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider) {
    return new VccCobrowsingFileUploadManager_Factory(
        applicationExternalFilesDirectoryProvider,
        interactionEventAggregatorProvider,
        playbackRateEventsProvider,
        interactionClosingEventStreamProvider,
        fileUploadServiceProvider,
        onlineLegitimationServiceProvider);
  }
}
