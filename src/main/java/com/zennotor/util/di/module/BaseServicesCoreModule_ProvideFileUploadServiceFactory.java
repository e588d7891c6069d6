/*
 * Delivers an IFileUploadService to the injection graph through
 * BaseServicesCoreModule.provideFileUploadService. Four providers are stored alongside the module
 * and turned into values only when get() is invoked. The module receives them in a fixed order,
 * and its result must be non-null or Preconditions.checkNotNull throws.
 * proxyProvideFileUploadService performs the same delegation for values the caller already has.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;

import strings.StringDecoder;

public final class BaseServicesCoreModule_ProvideFileUploadServiceFactory implements Factory<IFileUploadService> {
   /**
    * Holder of the provide method; its result is what get() returns.
    */
   public final BaseServicesCoreModule module;
   /**
    * Resolution is deferred to get(), so the factory can be built before its dependencies exist.
    */
   public final Provider<IIonWrapper> ionWrapperProvider;
   public final Provider<InteractionConfig> interactionConfigProvider;
   public final Provider<IRestMessageInspector> restMessageInspectorProvider;
   public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

   /**
    * Assigns only; calls no provider and no module method.
    */
   public BaseServicesCoreModule_ProvideFileUploadServiceFactory(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
      super();
      this.module = module;
      this.ionWrapperProvider = ionWrapperProvider;
      this.interactionConfigProvider = interactionConfigProvider;
      this.restMessageInspectorProvider = restMessageInspectorProvider;
      this.safeThreadFactoryProvider = safeThreadFactoryProvider;
   }

   /**
    * Static form of the constructor; both yield an equal, unconfigured factory.
    */
   public static BaseServicesCoreModule_ProvideFileUploadServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
      return new BaseServicesCoreModule_ProvideFileUploadServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
   }

   /**
    * Same module call as get(), minus provider lookup; a null result throws.
    */
   public static IFileUploadService proxyProvideFileUploadService(BaseServicesCoreModule module, IIonWrapper wrapper, InteractionConfig config, IRestMessageInspector inspector, ISafeThreadFactory factory) {
      return Preconditions.checkNotNull(module.provideFileUploadService(wrapper, config, inspector, factory), StringDecoder.decode(52930));
   }

   @Override
   public IFileUploadService get() {
      // Providers are evaluated left to right on every call; the factory does not keep the
      // returned service.
      return Preconditions.checkNotNull(this.module.provideFileUploadService(this.ionWrapperProvider.get(), this.interactionConfigProvider.get(), this.restMessageInspectorProvider.get(), this.safeThreadFactoryProvider.get()), StringDecoder.decode(52931));
   }
}
