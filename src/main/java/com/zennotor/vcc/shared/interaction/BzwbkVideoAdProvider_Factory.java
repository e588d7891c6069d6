/*
 * Dagger-style factory for BzwbkVideoAdProvider that holds one provider per constructor dependency
 * and builds a new provider object on each request.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;

public final class BzwbkVideoAdProvider_Factory implements Factory<BzwbkVideoAdProvider> {
  public final Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider;

  public final Provider<AuthenticationEventsProvider> authenticationEventsProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<ISessionObject> sessionObjectProvider;

  /**
   * Only stores the providers; each is called first in get, so dependencies are resolved lazily.
   */
  public BzwbkVideoAdProvider_Factory(Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider,
      Provider<AuthenticationEventsProvider> authenticationEventsProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProviderProvider,
      Provider<ISessionObject> sessionObjectProvider) {  
    this.notifyRoutingResultEventStreamProvider = notifyRoutingResultEventStreamProvider;
    this.authenticationEventsProvider = authenticationEventsProvider;
    // The parameter named with a doubled Provider suffix fills the field
    // clientApplicationConfigurationProvider.
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProviderProvider;
    this.sessionObjectProvider = sessionObjectProvider;
  }

  @Override
  public BzwbkVideoAdProvider get() {  
    // Each call resolves all four providers anew and constructs a fresh object; the class's
    // singleton annotation has no effect on this method itself.
    return new BzwbkVideoAdProvider(notifyRoutingResultEventStreamProvider.get(), authenticationEventsProvider.get(), clientApplicationConfigurationProvider.get(), sessionObjectProvider.get());
  }

  /**
   * Static helper equal to calling the constructor, keeping the same argument order.
   */
  public static BzwbkVideoAdProvider_Factory create(Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider,
      Provider<AuthenticationEventsProvider> authenticationEventsProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProviderProvider,
      Provider<ISessionObject> sessionObjectProvider) {  
    return new BzwbkVideoAdProvider_Factory(notifyRoutingResultEventStreamProvider, authenticationEventsProvider, clientApplicationConfigurationProviderProvider, sessionObjectProvider);
  }
}
