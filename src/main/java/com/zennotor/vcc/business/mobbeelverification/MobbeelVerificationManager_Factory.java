/*
 * Builds MobbeelVerificationManager instances for dependency injection from a provider of the
 * event aggregator and a provider of the verification event stream.
 */
package com.zennotor.vcc.business.mobbeelverification;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.bzwbk.MobbeelVerificationEvent;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

public final class MobbeelVerificationManager_Factory implements Factory<MobbeelVerificationManager> {
  public final Provider<IInteractionEventAggregator> eventAggregatorProvider;

  public final Provider<Observable<MobbeelVerificationEvent>> mobbeelVerificationEventStreamProvider;

  public MobbeelVerificationManager_Factory(Provider<IInteractionEventAggregator> eventAggregatorProvider,
      Provider<Observable<MobbeelVerificationEvent>> mobbeelVerificationEventStreamProvider) {
    this.eventAggregatorProvider = eventAggregatorProvider;
    this.mobbeelVerificationEventStreamProvider = mobbeelVerificationEventStreamProvider;
  }

  @Override
  public MobbeelVerificationManager get() {
    // Each call constructs a new manager. Because the manager subscribes to the stream in its
    // constructor, each call also adds another subscription that dispatches to that instance's own
    // listeners.
    return new MobbeelVerificationManager(eventAggregatorProvider.get(), mobbeelVerificationEventStreamProvider.get());
  }

  public static MobbeelVerificationManager_Factory create(Provider<IInteractionEventAggregator> eventAggregatorProvider,
      Provider<Observable<MobbeelVerificationEvent>> mobbeelVerificationEventStreamProvider) {
    // Only forwards to the constructor, in the same argument order.
    return new MobbeelVerificationManager_Factory(eventAggregatorProvider, mobbeelVerificationEventStreamProvider);
  }
}
