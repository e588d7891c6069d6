/*
 * Builds FileAdaptationStatisticsMonitor instances from three injected providers. The providers
 * are stored at construction. Each get() asks every provider for a value and passes the three
 * values to a new monitor, and the factory keeps no monitor between calls.
 */
package com.zennotor.vcc.shared.media.video.incoming;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class FileAdaptationStatisticsMonitor_Factory implements Factory<FileAdaptationStatisticsMonitor> {
  public final Provider<IInteractionObject> interactionObjectProvider;
  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;
  public final Provider<Context> contextProvider;

  public FileAdaptationStatisticsMonitor_Factory(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<Context> contextProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileAdaptationStatisticsMonitor get() {
    return new FileAdaptationStatisticsMonitor(
        interactionObjectProvider.get(),
        clientApplicationConfigurationProvider.get(),
        contextProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the providers are stored, not resolved, so
   * they are only queried when get() runs.
   */
  public static FileAdaptationStatisticsMonitor_Factory create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<Context> contextProvider) {
    return new FileAdaptationStatisticsMonitor_Factory(
        interactionObjectProvider, clientApplicationConfigurationProvider, contextProvider);
  }
}
