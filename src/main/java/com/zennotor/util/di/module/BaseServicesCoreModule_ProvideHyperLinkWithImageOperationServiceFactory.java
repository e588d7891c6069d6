/*
 * Supplies an IHyperLinkWithImageOperationService by resolving four dependencies from providers
 * and passing them to the module's provideHyperLinkWithImageOperationService. The constructor and
 * create only store the module and providers. Nothing is resolved until get runs, and each get
 * resolves everything again and calls the module afresh. The static proxy method makes the same
 * module call with values the caller already holds.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService;

import strings.StringDecoder;

public final class BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory implements Factory<IHyperLinkWithImageOperationService> {
  public final BaseServicesCoreModule module;

  public final Provider<IIonWrapper> ionWrapperProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<IRestMessageInspector> restMessageInspectorProvider;

  public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
    this.module = module;
    this.ionWrapperProvider = ionWrapperProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.restMessageInspectorProvider = restMessageInspectorProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
  }

  @Override 
  public IHyperLinkWithImageOperationService get() {  
    // Java evaluates arguments left to right, so the providers are asked in the order ion wrapper,
    // config, inspector, thread factory. If one of them throws, the later ones are skipped and the
    // module is not called. Both checkNotNull arguments are evaluated before the check, so the
    // message is decoded on every call, even when the result is non-null.
    return Preconditions.checkNotNull(
        module.provideHyperLinkWithImageOperationService(ionWrapperProvider.get(), interactionConfigProvider.get(), restMessageInspectorProvider.get(), safeThreadFactoryProvider.get()), StringDecoder.decode(26393));
  }

  /**
   * Works the same as the constructor and adds no checks of its own, so a null provider only shows
   * up when get dereferences it.
   */
  public static BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {  
    return new BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
  }

  /** 
   * Proxies {@link BaseServicesCoreModule#provideHyperLinkWithImageOperationService(IIonWrapper, InteractionConfig, IRestMessageInspector, ISafeThreadFactory)}.   * @throws NullPointerException if the module method returns null.
   */
  public static IHyperLinkWithImageOperationService proxyProvideHyperLinkWithImageOperationService(BaseServicesCoreModule instance, IIonWrapper ionWrapper, InteractionConfig interactionConfig, IRestMessageInspector restMessageInspector, ISafeThreadFactory safeThreadFactory) {  
    // No provider is consulted here: the caller's values go straight to the module, and the
    // null-check message uses a different decode key from get.
    return Preconditions.checkNotNull(
        instance.provideHyperLinkWithImageOperationService(ionWrapper, interactionConfig, restMessageInspector, safeThreadFactory), StringDecoder.decode(26392));
  }
}
