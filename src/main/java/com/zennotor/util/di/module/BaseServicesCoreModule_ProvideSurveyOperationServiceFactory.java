package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;

/**
 * Dagger factory for ISurveyOperationService. It calls provideSurveyOperationService on each get() and does
 * not retain the returned service.
 */
public final class BaseServicesCoreModule_ProvideSurveyOperationServiceFactory implements Factory<ISurveyOperationService> {
  public final BaseServicesCoreModule module;

  public final Provider<IIonWrapper> ionWrapperProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<IRestMessageInspector> restMessageInspectorProvider;

  public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  /**
   * Providers are saved for later. A null one fails only when get() dereferences it.
   */
  public BaseServicesCoreModule_ProvideSurveyOperationServiceFactory(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
    this.module = module;
    this.ionWrapperProvider = ionWrapperProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.restMessageInspectorProvider = restMessageInspectorProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
  }

  /**
   * Every call re-queries the providers, left to right: ionWrapper, interactionConfig,
   * restMessageInspector, safeThreadFactory.
   */
  @Override 
  public ISurveyOperationService get() {  
    // NullPointerException is thrown if the module returns null, so callers can rely on a non-null
    // service.
    return Preconditions.checkNotNull(
        module.provideSurveyOperationService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, offered as a static entry point with no argument checks.
   */
  public static BaseServicesCoreModule_ProvideSurveyOperationServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
    return new BaseServicesCoreModule_ProvideSurveyOperationServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /** 
   * Proxies {@link BaseServicesCoreModule#provideSurveyOperationService(IIonWrapper, InteractionConfig, IRestMessageInspector, ISafeThreadFactory)}.   * @throws NullPointerException if the module method returns null.
   */
  public static ISurveyOperationService proxyProvideSurveyOperationService(BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {  
    // The module receives the caller's instances directly, with no provider lookups.
    return Preconditions.checkNotNull(
        instance.provideSurveyOperationService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
