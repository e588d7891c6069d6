/*
 * Delivers an IMediaService on demand by resolving four dependencies through providers and calling
 * the module's provideMediaService with them. Construction captures references without touching
 * the providers. Each get call performs a full round of lookups and a new module call, because
 * nothing is cached here. A null result raises a NullPointerException through
 * Preconditions.checkNotNull, and the static proxy enforces the same check for caller-supplied
 * arguments.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IMediaService;

import strings.StringDecoder;

public final class BaseServicesCoreModule_ProvideMediaServiceFactory implements Factory<IMediaService> {
  public final BaseServicesCoreModule module;

  public final Provider<IIonWrapper> ionWrapperProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<IRestMessageInspector> restMessageInspectorProvider;

  public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  /**
   * Resolves nothing at construction, so a misconfigured provider is only detected when get first
   * runs.
   */
  public BaseServicesCoreModule_ProvideMediaServiceFactory(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
    this.module = module;
    this.ionWrapperProvider = ionWrapperProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.restMessageInspectorProvider = restMessageInspectorProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
  }

  @Override 
  public IMediaService get() {  
    // The four provider lookups happen left to right before the module is invoked. If any lookup
    // throws, the module is never reached. The message lookup runs for every call, whether or not
    // the result is null.
    return Preconditions.checkNotNull(
        module.provideMediaService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringDecoder.decode(13309));
  }

  /**
   * Same effect as the constructor; null arguments are not rejected here.
   */
  public static BaseServicesCoreModule_ProvideMediaServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
    return new BaseServicesCoreModule_ProvideMediaServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /** 
   * Proxies {@link BaseServicesCoreModule#provideMediaService(IIonWrapper, InteractionConfig, IRestMessageInspector, ISafeThreadFactory)}.   * @throws NullPointerException if the module method returns null.
   */
  public static IMediaService proxyProvideMediaService(BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {  
    // Bypasses the providers, so the module sees exactly the caller's objects. The decode key
    // differs from the one used in get.
    return Preconditions.checkNotNull(
        instance.provideMediaService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringDecoder.decode(13308));
  }
}
