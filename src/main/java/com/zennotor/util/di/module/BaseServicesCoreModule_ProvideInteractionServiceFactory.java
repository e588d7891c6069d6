/*
 * Produces an IInteractionService on request by calling the module's provideInteractionService
 * with four values freshly pulled from providers. The constructor and create only capture the
 * module and providers, leaving all resolution to get. Every get call repeats the lookups and the
 * module call, and a null return is turned into a NullPointerException. The static proxy bypasses
 * the providers for callers that already hold the four values.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IInteractionService;

import strings.StringDecoder;

/**
 * Keeps no state beyond its final references, so one instance can serve any number of get calls.
 * Whether those calls share one service object depends only on the module method.
 */
public final class BaseServicesCoreModule_ProvideInteractionServiceFactory implements Factory<IInteractionService> {
  public final BaseServicesCoreModule module;

  public final Provider<IIonWrapper> ionWrapperProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<IRestMessageInspector> restMessageInspectorProvider;

  public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideInteractionServiceFactory(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
    this.module = module;
    this.ionWrapperProvider = ionWrapperProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.restMessageInspectorProvider = restMessageInspectorProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
  }

  @Override 
  public IInteractionService get() {  
    // Lookup order follows argument order: ion wrapper, config, inspector, thread factory. A
    // provider that throws prevents both the later lookups and the module call.
    return Preconditions.checkNotNull(
        module.provideInteractionService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringDecoder.decode(20044));
  }

  /**
   * Static counterpart of the constructor; it does not validate its arguments.
   */
  public static BaseServicesCoreModule_ProvideInteractionServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
    return new BaseServicesCoreModule_ProvideInteractionServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /** 
   * Proxies {@link BaseServicesCoreModule#provideInteractionService(IIonWrapper, InteractionConfig, IRestMessageInspector, ISafeThreadFactory)}.   * @throws NullPointerException if the module method returns null.
   */
  public static IInteractionService proxyProvideInteractionService(BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {  
    // Takes the four values as given. The module call and null check match get, except for the
    // decode key.
    return Preconditions.checkNotNull(
        instance.provideInteractionService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringDecoder.decode(20043));
  }
}
