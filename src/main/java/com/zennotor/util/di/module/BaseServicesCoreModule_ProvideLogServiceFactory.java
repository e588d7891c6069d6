/*
 * Yields an ILogService from the module's provideLogService, feeding it an ion wrapper,
 * interaction config, REST message inspector and thread factory taken from providers at call time.
 * Only references are kept at construction; resolution and the module call repeat on every get. A
 * null service is rejected with a NullPointerException. The static proxy offers the same call for
 * callers that already hold the dependencies.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.ILogService;

import strings.StringDecoder;

public final class BaseServicesCoreModule_ProvideLogServiceFactory implements Factory<ILogService> {
  public final BaseServicesCoreModule module;

  /**
   * Queried first on each get; its value is passed straight to the module and is not kept.
   */
  public final Provider<IIonWrapper> ionWrapperProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<IRestMessageInspector> restMessageInspectorProvider;

  public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideLogServiceFactory(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
    this.module = module;
    this.ionWrapperProvider = ionWrapperProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.restMessageInspectorProvider = restMessageInspectorProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
  }

  @Override 
  public ILogService get() {  
    // Argument order fixes the sequence of provider calls, and a failing provider leaves the
    // module uncalled. The message is decoded before the null check runs, so this happens on every
    // call.
    return Preconditions.checkNotNull(
        module.provideLogService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringDecoder.decode(18770));
  }

  /**
   * Static equivalent of the constructor; it performs no validation.
   */
  public static BaseServicesCoreModule_ProvideLogServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
    return new BaseServicesCoreModule_ProvideLogServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /** 
   * Proxies {@link BaseServicesCoreModule#provideLogService(IIonWrapper, InteractionConfig, IRestMessageInspector, ISafeThreadFactory)}.   * @throws NullPointerException if the module method returns null.
   */
  public static ILogService proxyProvideLogService(BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {  
    // The four arguments reach the module unchanged, and the null check uses its own decode key,
    // distinct from the key in get.
    return Preconditions.checkNotNull(
        instance.provideLogService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringDecoder.decode(18769));
  }
}
