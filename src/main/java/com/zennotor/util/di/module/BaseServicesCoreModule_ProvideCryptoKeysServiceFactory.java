/*
 * Builds an ICryptoKeysService by resolving four providers and passing their values to
 * BaseServicesCoreModule.provideCryptoKeysService. Construction and create() only record the
 * module and providers, so no dependency is touched until get() runs.
 * proxyProvideCryptoKeysService offers the same call for values the caller already has. On either
 * path a null from the module becomes an exception from Preconditions.checkNotNull, not a returned
 * null.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.ICryptoKeysService;

import strings.StringDecoder;

public final class BaseServicesCoreModule_ProvideCryptoKeysServiceFactory implements Factory<ICryptoKeysService> {
   /**
    * Target of every build call; the factory adds no logic of its own beyond the null check.
    */
   public final BaseServicesCoreModule module;
   public final Provider<IIonWrapper> ionWrapperProvider;
   public final Provider<InteractionConfig> interactionConfigProvider;
   public final Provider<IRestMessageInspector> restMessageInspectorProvider;
   public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

   /**
    * Queries no provider, so wiring the graph stays free of side effects from the dependencies.
    */
   public BaseServicesCoreModule_ProvideCryptoKeysServiceFactory(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
      super();
      this.module = module;
      this.ionWrapperProvider = ionWrapperProvider;
      this.interactionConfigProvider = interactionConfigProvider;
      this.restMessageInspectorProvider = restMessageInspectorProvider;
      this.safeThreadFactoryProvider = safeThreadFactoryProvider;
   }

   /**
    * Same result as calling the constructor with the same five arguments.
    */
   public static BaseServicesCoreModule_ProvideCryptoKeysServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
      return new BaseServicesCoreModule_ProvideCryptoKeysServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
   }

   public static ICryptoKeysService proxyProvideCryptoKeysService(BaseServicesCoreModule module, IIonWrapper wrapper, InteractionConfig config, IRestMessageInspector inspector, ISafeThreadFactory factory) {
      return Preconditions.checkNotNull(module.provideCryptoKeysService(wrapper, config, inspector, factory), StringDecoder.decode(5409));
   }

   @Override
   public ICryptoKeysService get() {
      // Each call asks all four providers again; any reuse of a service instance is up to the
      // module and providers, not this class.
      return Preconditions.checkNotNull(this.module.provideCryptoKeysService(this.ionWrapperProvider.get(), this.interactionConfigProvider.get(), this.restMessageInspectorProvider.get(), this.safeThreadFactoryProvider.get()), StringDecoder.decode(5410));
   }
}
