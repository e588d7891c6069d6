/*
 * Sets the two @Inject fields of VccInitializationService from stored Providers. create wraps both
 * providers in a new injector. injectMembers fetches from each provider once per call, text
 * resources first and then the event stream, and assigns them through the static inject methods.
 * Those static methods can also set one field on their own, without any provider. Nothing here
 * checks for null, so whatever the providers return is assigned as is.
 */
package com.zennotor.vcc.android;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class VccInitializationService_MembersInjector implements MembersInjector<VccInitializationService> {
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

  public VccInitializationService_MembersInjector(Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
  }

  public static MembersInjector<VccInitializationService> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider) {
    return new VccInitializationService_MembersInjector(textResourcesProvider, interactionInitializedEventStreamProvider);
  }

  @Override
  public void injectMembers(VccInitializationService instance) {
    // The service's onCreate reads both fields, so both assignments must be done before it runs.
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectInteractionInitializedEventStream(instance, interactionInitializedEventStreamProvider.get());
  }

  public static void injectTextResourcesProvider(VccInitializationService instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectInteractionInitializedEventStream(VccInitializationService instance,
      Observable<InteractionInitializedEvent> interactionInitializedEventStream) {
    instance.interactionInitializedEventStream = interactionInitializedEventStream;
  }
}
