/*
 * Obtains an IOnlineLegitimationService by resolving four providers and calling the module's
 * provideOnlineLegitimationService with their values. Building the factory stores references only;
 * the providers and the module run only inside get, and they run again on every call, since no
 * result is kept. A null from the module is reported as a NullPointerException. The static proxy
 * performs the identical module call and check for callers holding the dependencies themselves.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;

import strings.StringDecoder;

public final class BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory implements Factory<IOnlineLegitimationService> {
  /**
   * If this is null, get still evaluates all four provider arguments before the module call fails
   * with NullPointerException.
   */
  public final BaseServicesCoreModule module;

  public final Provider<IIonWrapper> ionWrapperProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<IRestMessageInspector> restMessageInspectorProvider;

  public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
    this.module = module;
    this.ionWrapperProvider = ionWrapperProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.restMessageInspectorProvider = restMessageInspectorProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
  }

  @Override 
  public IOnlineLegitimationService get() {  
    // Providers are queried in argument order, and any exception among them prevents the module
    // call. The message is decoded before the check, so each call pays for that lookup, including
    // successful ones.
    return Preconditions.checkNotNull(
        module.provideOnlineLegitimationService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringDecoder.decode(4234));
  }

  /**
   * Produces the same factory as the constructor, without validating its arguments.
   */
  public static BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
    return new BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /** 
   * Proxies {@link BaseServicesCoreModule#provideOnlineLegitimationService(IIonWrapper, InteractionConfig, IRestMessageInspector, ISafeThreadFactory)}.   * @throws NullPointerException if the module method returns null.
   */
  public static IOnlineLegitimationService proxyProvideOnlineLegitimationService(BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {  
    // Passes the caller's four values straight to the module. Apart from the decode key, the null
    // check is the same as in get.
    return Preconditions.checkNotNull(
        instance.provideOnlineLegitimationService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringDecoder.decode(4233));
  }
}
