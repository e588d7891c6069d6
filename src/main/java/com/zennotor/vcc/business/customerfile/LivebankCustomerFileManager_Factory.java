/*
 * Supplies LivebankCustomerFileManager instances to dependency injection from eight Provider
 * fields, one per manager dependency. These are a ContentResolver, a stream of
 * ConsultantFileEvent, the hold and file-transmission event providers, the interaction object, the
 * co-browsing upload manager, the application configuration and the media services controller.
 * Callers wire the providers either through the public constructor or through the static create
 * method, which only forwards to it. get then resolves every provider and builds a manager.
 */
package com.zennotor.vcc.business.customerfile;

import android.content.ContentResolver;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.events.files.ConsultantFileEvent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankCustomerFileManager_Factory implements Factory<LivebankCustomerFileManager> {
  public final Provider<ContentResolver> contentResolverProvider;

  /**
   * Yields the Observable object itself rather than single events, so each manager built gets
   * whatever stream this provider returns at that moment.
   */
  public final Provider<Observable<ConsultantFileEvent>> consultantFileEventStreamProvider;

  public final Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider;

  public final Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider;

  /**
   * Typed by the IClientApplicationConfigurationProvider interface, so whichever implementation is
   * bound to that interface reaches the manager.
   */
  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public LivebankCustomerFileManager_Factory(
      Provider<ContentResolver> contentResolverProvider,
      Provider<Observable<ConsultantFileEvent>> consultantFileEventStreamProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider,
      Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider) {
    // Fields are stored as given with no null check; a null provider only fails later, when get
    // dereferences it.
    this.contentResolverProvider = contentResolverProvider;
    this.consultantFileEventStreamProvider = consultantFileEventStreamProvider;
    this.interactionHoldEventsProvider = interactionHoldEventsProvider;
    this.fileTransmissionEventsProvider = fileTransmissionEventsProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.cobrowsingFileUploadManagerProvider = cobrowsingFileUploadManagerProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
  }

  @Override
  public LivebankCustomerFileManager get() {
    // Resolves all eight providers in field declaration order and constructs a fresh manager on
    // every call, with no caching. Because of that, state held by one manager is never seen by the
    // next unless the providers return shared objects.
    return new LivebankCustomerFileManager(contentResolverProvider.get(), consultantFileEventStreamProvider.get(), interactionHoldEventsProvider.get(), fileTransmissionEventsProvider.get(), interactionObjectProvider.get(), cobrowsingFileUploadManagerProvider.get(), applicationConfigurationProvider.get(), mediaServicesControllerProvider.get());
  }

  public static LivebankCustomerFileManager_Factory create(
      Provider<ContentResolver> contentResolverProvider,
      Provider<Observable<ConsultantFileEvent>> consultantFileEventStreamProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider,
      Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider) {
    // Forwards to the constructor in the same argument order and adds no validation or caching of
    // its own.
    return new LivebankCustomerFileManager_Factory(contentResolverProvider, consultantFileEventStreamProvider, interactionHoldEventsProvider, fileTransmissionEventsProvider, interactionObjectProvider, cobrowsingFileUploadManagerProvider, applicationConfigurationProvider, mediaServicesControllerProvider);
  }
}
