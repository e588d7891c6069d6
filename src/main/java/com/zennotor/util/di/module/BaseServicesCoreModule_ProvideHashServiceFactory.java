/*
 * Obtains an IHashService from BaseServicesCoreModule.provideHashService, feeding it an
 * IIonWrapper, InteractionConfig, IRestMessageInspector and ISafeThreadFactory. The factory stores
 * the module and one provider for each of these and resolves them only inside get(). The static
 * proxy method accepts the four values directly. Either way Preconditions.checkNotNull stops a
 * null service from being returned.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IHashService;

import strings.StringDecoder;

public final class BaseServicesCoreModule_ProvideHashServiceFactory implements Factory<IHashService> {
   /**
    * Builds the hash service; this class only gathers its inputs and checks the result.
    */
   public final BaseServicesCoreModule module;
   /**
    * Providers are held unresolved, so each get() fetches fresh values.
    */
   public final Provider<IIonWrapper> ionWrapperProvider;
   public final Provider<InteractionConfig> interactionConfigProvider;
   public final Provider<IRestMessageInspector> restMessageInspectorProvider;
   public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

   /**
    * No provider is called here, so construction has no side effects on the dependencies.
    */
   public BaseServicesCoreModule_ProvideHashServiceFactory(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
      super();
      this.module = module;
      this.ionWrapperProvider = ionWrapperProvider;
      this.interactionConfigProvider = interactionConfigProvider;
      this.restMessageInspectorProvider = restMessageInspectorProvider;
      this.safeThreadFactoryProvider = safeThreadFactoryProvider;
   }

   public static BaseServicesCoreModule_ProvideHashServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
      return new BaseServicesCoreModule_ProvideHashServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
   }

   /**
    * Uses caller-held instances instead of providers, with the same not-null rule on the result.
    */
   public static IHashService proxyProvideHashService(BaseServicesCoreModule module, IIonWrapper wrapper, InteractionConfig config, IRestMessageInspector inspector, ISafeThreadFactory factory) {
      return Preconditions.checkNotNull(module.provideHashService(wrapper, config, inspector, factory), StringDecoder.decode(60490));
   }

   @Override
   public IHashService get() {
      // Each call asks all four providers and the module again; no result is cached here.
      return Preconditions.checkNotNull(this.module.provideHashService(this.ionWrapperProvider.get(), this.interactionConfigProvider.get(), this.restMessageInspectorProvider.get(), this.safeThreadFactoryProvider.get()), StringDecoder.decode(60491));
   }
}
