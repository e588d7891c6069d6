/*
 * A dependency-injection factory that builds InteractionObject from five providers, one for each
 * constructor argument. Each call to get asks every provider for its value and constructs a new
 * InteractionObject. Any reuse as a single instance must therefore come from the scoping applied
 * by whatever calls this factory, not from the factory itself. The static create method just wraps
 * the five providers in a new factory and adds no caching.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class InteractionObject_Factory implements Factory<InteractionObject> {
  public final Provider<ITimeProvider> timeProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IClientInitializationLogicExtension> clientInitializationLogicExtensionProvider;

  public final Provider<InteractionStateProvider> interactionStateProvider;

  public final Provider<InteractionTypeProvider> interactionTypeProvider;

  public InteractionObject_Factory(
      Provider<ITimeProvider> timeProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IClientInitializationLogicExtension> clientInitializationLogicExtensionProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider) {
    this.timeProvider = timeProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.clientInitializationLogicExtensionProvider = clientInitializationLogicExtensionProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.interactionTypeProvider = interactionTypeProvider;
  }

  @Override
  public InteractionObject get() {
    // Provider values are fetched in constructor argument order at each call.
    return new InteractionObject(timeProvider.get(), textResourcesProvider.get(), clientInitializationLogicExtensionProvider.get(), interactionStateProvider.get(), interactionTypeProvider.get());
  }

  public static InteractionObject_Factory create(
      Provider<ITimeProvider> timeProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IClientInitializationLogicExtension> clientInitializationLogicExtensionProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider) {
    return new InteractionObject_Factory(timeProvider, textResourcesProvider, clientInitializationLogicExtensionProvider, interactionStateProvider, interactionTypeProvider);
  }
}
