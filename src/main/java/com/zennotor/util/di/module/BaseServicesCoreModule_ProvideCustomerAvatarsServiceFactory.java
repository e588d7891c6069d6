/*
 * Produces an ICustomerAvatarsService for the injection graph by delegating to
 * BaseServicesCoreModule.provideCustomerAvatarsService. The module and four providers are held
 * from construction onward. get() turns each provider into a value at call time and forwards the
 * four values in a fixed order: wrapper, config, inspector, thread factory. A static proxy method
 * covers callers holding those values directly. A null service is never passed on;
 * Preconditions.checkNotNull throws for it.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.ICustomerAvatarsService;

import strings.StringDecoder;

public final class BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory implements Factory<ICustomerAvatarsService> {
   /**
    * Holds the provide method that actually builds the service.
    */
   public final BaseServicesCoreModule module;
   /**
    * Held lazily and resolved inside get(), not when the factory is built.
    */
   public final Provider<IIonWrapper> ionWrapperProvider;
   public final Provider<InteractionConfig> interactionConfigProvider;
   public final Provider<IRestMessageInspector> restMessageInspectorProvider;
   public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

   /**
    * Only assignments; no provider.get() happens here.
    */
   public BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
      super();
      this.module = module;
      this.ionWrapperProvider = ionWrapperProvider;
      this.interactionConfigProvider = interactionConfigProvider;
      this.restMessageInspectorProvider = restMessageInspectorProvider;
      this.safeThreadFactoryProvider = safeThreadFactoryProvider;
   }

   public static BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
      return new BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
   }

   /**
    * Bypasses the providers but keeps the same not-null rule on the module's result.
    */
   public static ICustomerAvatarsService proxyProvideCustomerAvatarsService(BaseServicesCoreModule module, IIonWrapper wrapper, InteractionConfig config, IRestMessageInspector inspector, ISafeThreadFactory factory) {
      return Preconditions.checkNotNull(module.provideCustomerAvatarsService(wrapper, config, inspector, factory), StringDecoder.decode(8256));
   }

   @Override
   public ICustomerAvatarsService get() {
      // Arguments are evaluated left to right, so the wrapper provider is asked first; the factory
      // keeps no copy of the result.
      return Preconditions.checkNotNull(this.module.provideCustomerAvatarsService(this.ionWrapperProvider.get(), this.interactionConfigProvider.get(), this.restMessageInspectorProvider.get(), this.safeThreadFactoryProvider.get()), StringDecoder.decode(8257));
   }
}
