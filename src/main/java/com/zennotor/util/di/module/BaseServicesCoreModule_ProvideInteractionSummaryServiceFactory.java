/*
 * Creates an IInteractionSummaryService each time get is called, by passing four provider-supplied
 * dependencies to the module's provideInteractionSummaryService. The constructor and create defer
 * all lookups, so the providers are first touched inside get. The result is not stored: a second
 * get resolves the providers and calls the module again. The static proxy runs the same module
 * call and null check on values the caller passes in directly.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IInteractionSummaryService;

import strings.StringDecoder;

public final class BaseServicesCoreModule_ProvideInteractionSummaryServiceFactory implements Factory<IInteractionSummaryService> {
  /**
   * Module whose method builds the service. If it is null, get still calls all four providers,
   * because arguments are evaluated before the receiver's null check, and then fails at the module
   * call.
   */
  public final BaseServicesCoreModule module;

  public final Provider<IIonWrapper> ionWrapperProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<IRestMessageInspector> restMessageInspectorProvider;

  public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideInteractionSummaryServiceFactory(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
    this.module = module;
    this.ionWrapperProvider = ionWrapperProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.restMessageInspectorProvider = restMessageInspectorProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
  }

  @Override 
  public IInteractionSummaryService get() {  
    // The providers are called in argument order. The decode for the failure message happens on
    // every call, because checkNotNull receives both arguments already evaluated.
    return Preconditions.checkNotNull(
        module.provideInteractionSummaryService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringDecoder.decode(59244));
  }

  /**
   * Builds the factory exactly as the constructor would, with no checks on its arguments.
   */
  public static BaseServicesCoreModule_ProvideInteractionSummaryServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
    return new BaseServicesCoreModule_ProvideInteractionSummaryServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /** 
   * Proxies {@link BaseServicesCoreModule#provideInteractionSummaryService(IIonWrapper, InteractionConfig, IRestMessageInspector, ISafeThreadFactory)}.   * @throws NullPointerException if the module method returns null.
   */
  public static IInteractionSummaryService proxyProvideInteractionSummaryService(BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {  
    // Uses the caller's values directly, without any provider lookup, and a decode key one lower
    // than the one used in get.
    return Preconditions.checkNotNull(
        instance.provideInteractionSummaryService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringDecoder.decode(59243));
  }
}
