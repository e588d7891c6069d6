/*
 * Supplies an IInteractionOperationsService whenever get is called. It fetches an ion wrapper,
 * interaction config, REST message inspector and thread factory from the stored providers and
 * hands them to the module's provideInteractionOperationsService. No result is cached, so each get
 * repeats the provider lookups and the module call. A null from the module becomes a
 * NullPointerException via Preconditions.checkNotNull, and the static proxy applies the same rule
 * to values the caller supplies.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;

import strings.StringDecoder;

public final class BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory implements Factory<IInteractionOperationsService> {
  public final BaseServicesCoreModule module;

  public final Provider<IIonWrapper> ionWrapperProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<IRestMessageInspector> restMessageInspectorProvider;

  public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  /**
   * Stores references only and calls no provider, so dependencies are resolved at each get rather
   * than when the object is wired up.
   */
  public BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
    this.module = module;
    this.ionWrapperProvider = ionWrapperProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.restMessageInspectorProvider = restMessageInspectorProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
  }

  @Override 
  public IInteractionOperationsService get() {  
    // The provider lookups run in argument order before the module call, and an exception from any
    // of them stops the chain before the module is reached. The decode call runs even for a
    // non-null result, since both arguments are evaluated before the check.
    return Preconditions.checkNotNull(
        module.provideInteractionOperationsService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringDecoder.decode(24336));
  }

  /**
   * Gives the same result as calling the constructor; any null argument is stored as is.
   */
  public static BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
    return new BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /** 
   * Proxies {@link BaseServicesCoreModule#provideInteractionOperationsService(IIonWrapper, InteractionConfig, IRestMessageInspector, ISafeThreadFactory)}.   * @throws NullPointerException if the module method returns null.
   */
  public static IInteractionOperationsService proxyProvideInteractionOperationsService(BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {  
    // Skips the providers entirely, so the caller decides exactly which instances the module
    // receives. The message key differs from the one used in get.
    return Preconditions.checkNotNull(
        instance.provideInteractionOperationsService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringDecoder.decode(24335));
  }
}
