/*
 * Builds GoldenSandOnlineLegitimationPresenter instances for dependency injection through the
 * Factory and Provider interfaces. The eight providers are stored when the factory is constructed
 * and are not called until get(). get() asks each provider for a value and passes the values
 * directly to the presenter's constructor. Each get() call therefore creates a new presenter and
 * makes exactly one request to each provider; this class keeps no presenter of its own. create is
 * a static shortcut that does the same as the constructor.
 */
package com.zennotor.vcc.business.onlinelegitimation;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;
import com.zennotor.vcc.shared.communication.service.ITermsService;
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class GoldenSandOnlineLegitimationPresenter_Factory
    implements Factory<GoldenSandOnlineLegitimationPresenter> {
  /**
   * The provider fields are final and are read only by get(), once per call, so the factory's
   * dependencies cannot change after construction.
   */
  public final Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider;

  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public final Provider<ITermsService> termsServiceRestProxyProvider;

  public final Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  /**
   * Only stores the references. No provider is invoked here, so providers are consulted for the
   * first time when get() runs.
   */
  public GoldenSandOnlineLegitimationPresenter_Factory(
      Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<ITermsService> termsServiceRestProxyProvider,
      Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider) {
    this.onlineLegitimationServiceProvider = onlineLegitimationServiceProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.termsServiceRestProxyProvider = termsServiceRestProxyProvider;
    this.fileTransmissionEventsProvider = fileTransmissionEventsProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.cobrowsingFileUploadManagerProvider = cobrowsingFileUploadManagerProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
  }

  @Override
  public GoldenSandOnlineLegitimationPresenter get() {
    // Provider values are requested in the order of the presenter's constructor parameters, one
    // call each. Whether a provider returns a shared object or a new one is decided by that
    // provider, not by this factory.
    return new GoldenSandOnlineLegitimationPresenter(
        onlineLegitimationServiceProvider.get(),
        clientOperationServiceProvider.get(),
        termsServiceRestProxyProvider.get(),
        fileTransmissionEventsProvider.get(),
        interactionObjectProvider.get(),
        cobrowsingFileUploadManagerProvider.get(),
        applicationConfigurationProvider.get(),
        mediaServicesControllerProvider.get());
  }

  /**
   * Static helper that returns a new factory wrapping the same eight providers, with its arguments
   * in the same order as the constructor's.
   */
  public static GoldenSandOnlineLegitimationPresenter_Factory create(
      Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<ITermsService> termsServiceRestProxyProvider,
      Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider) {
    return new GoldenSandOnlineLegitimationPresenter_Factory(
        onlineLegitimationServiceProvider,
        clientOperationServiceProvider,
        termsServiceRestProxyProvider,
        fileTransmissionEventsProvider,
        interactionObjectProvider,
        cobrowsingFileUploadManagerProvider,
        applicationConfigurationProvider,
        mediaServicesControllerProvider);
  }
}
