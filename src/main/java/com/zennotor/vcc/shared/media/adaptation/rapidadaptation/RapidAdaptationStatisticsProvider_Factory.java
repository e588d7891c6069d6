/*
 * Dagger Factory for RapidAdaptationStatisticsProvider. It holds four providers and, on every
 * get(), pulls a value from each and passes them to the constructor in a fixed order: files
 * directory, log service, Gson, then client configuration provider. create() builds a new factory
 * on each call rather than returning a shared instance.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.gson.Gson;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.ILogService;

import java.io.File;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RapidAdaptationStatisticsProvider_Factory implements Factory<RapidAdaptationStatisticsProvider> {
  // The providers are stored as given and are not queried until get() runs.
  public final Provider<File> filesDirProvider;

  public final Provider<ILogService> logServiceProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public RapidAdaptationStatisticsProvider_Factory(Provider<File> filesDirProvider,
      Provider<ILogService> logServiceProvider, Provider<Gson> gsonProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    this.filesDirProvider = filesDirProvider;
    this.logServiceProvider = logServiceProvider;
    this.gsonProvider = gsonProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  // Dependencies are resolved per call here, so each get() yields a new provider object. Whether
  // the injected values are shared or new depends on how each provider is bound.
  @Override
  public RapidAdaptationStatisticsProvider get() {
    return new RapidAdaptationStatisticsProvider(filesDirProvider.get(), logServiceProvider.get(), gsonProvider.get(), clientApplicationConfigurationProvider.get());
  }

  public static RapidAdaptationStatisticsProvider_Factory create(Provider<File> filesDirProvider,
      Provider<ILogService> logServiceProvider, Provider<Gson> gsonProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    // The argument order must match the constructor, since all four parameters have distinct types
    // but are passed positionally.
    return new RapidAdaptationStatisticsProvider_Factory(filesDirProvider, logServiceProvider, gsonProvider, clientApplicationConfigurationProvider);
  }
}
