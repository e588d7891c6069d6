/*
 * Supplies an IConfigurationService by passing four dependencies to
 * BaseServicesCoreModule.provideConfigurationService. The constructor only stores the module and
 * four providers. Nothing is resolved until get() asks each provider for a value and hands the
 * results to the module. The static proxy method takes the same path for callers that already hold
 * the four values. Both paths reject a null result through Preconditions.checkNotNull.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;

import strings.StringDecoder;

public final class BaseServicesCoreModule_ProvideConfigurationServiceFactory implements Factory<IConfigurationService> {
   /**
    * The module owns the provide method, so it decides how the four inputs become a service.
    */
   public final BaseServicesCoreModule module;
   /**
    * Providers stay unresolved until get(), so every call reads whatever they supply at that
    * moment.
    */
   public final Provider<IIonWrapper> ionWrapperProvider;
   public final Provider<InteractionConfig> interactionConfigProvider;
   public final Provider<IRestMessageInspector> restMessageInspectorProvider;
   public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

   /**
    * Stores references only, so building the factory creates none of the dependencies.
    */
   public BaseServicesCoreModule_ProvideConfigurationServiceFactory(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
      super();
      this.module = module;
      this.ionWrapperProvider = ionWrapperProvider;
      this.interactionConfigProvider = interactionConfigProvider;
      this.restMessageInspectorProvider = restMessageInspectorProvider;
      this.safeThreadFactoryProvider = safeThreadFactoryProvider;
   }

   public static BaseServicesCoreModule_ProvideConfigurationServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
      return new BaseServicesCoreModule_ProvideConfigurationServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
   }

   /**
    * Takes already resolved instances in place of providers; a null from the module throws instead
    * of being returned.
    */
   public static IConfigurationService proxyProvideConfigurationService(BaseServicesCoreModule module, IIonWrapper wrapper, InteractionConfig config, IRestMessageInspector inspector, ISafeThreadFactory factory) {
      return Preconditions.checkNotNull(module.provideConfigurationService(wrapper, config, inspector, factory), StringDecoder.decode(9505));
   }

   @Override
   public IConfigurationService get() {
      // The four provider calls run left to right before the module call, and no instance is
      // cached here.
      return Preconditions.checkNotNull(this.module.provideConfigurationService(this.ionWrapperProvider.get(), this.interactionConfigProvider.get(), this.restMessageInspectorProvider.get(), this.safeThreadFactoryProvider.get()), StringDecoder.decode(9506));
   }
}
