/*
 * Supplies an IFileStreamUploadService by delegating to
 * BaseServicesCoreModule.provideFileStreamUploadService. The module and four providers are
 * captured at construction without being used. get() resolves the providers on demand, passes the
 * values to the module in parameter order, and rejects a null result through
 * Preconditions.checkNotNull. The static proxy method lets callers with ready instances reach the
 * same module call and null check without providers.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IFileStreamUploadService;

import strings.StringDecoder;

public final class BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory implements Factory<IFileStreamUploadService> {
   /**
    * Builds the upload service; the factory never constructs it itself.
    */
   public final BaseServicesCoreModule module;
   /**
    * Resolved in get() only, so unused factories never trigger the wrapper or the other
    * dependencies.
    */
   public final Provider<IIonWrapper> ionWrapperProvider;
   public final Provider<InteractionConfig> interactionConfigProvider;
   public final Provider<IRestMessageInspector> restMessageInspectorProvider;
   public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

   /**
    * Stores the five references; nothing is validated or resolved here.
    */
   public BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
      super();
      this.module = module;
      this.ionWrapperProvider = ionWrapperProvider;
      this.interactionConfigProvider = interactionConfigProvider;
      this.restMessageInspectorProvider = restMessageInspectorProvider;
      this.safeThreadFactoryProvider = safeThreadFactoryProvider;
   }

   public static BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
      return new BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
   }

   /**
    * Direct variant taking instances; fails with an exception if the module yields null.
    */
   public static IFileStreamUploadService proxyProvideFileStreamUploadService(BaseServicesCoreModule module, IIonWrapper wrapper, InteractionConfig config, IRestMessageInspector inspector, ISafeThreadFactory factory) {
      return Preconditions.checkNotNull(module.provideFileStreamUploadService(wrapper, config, inspector, factory), StringDecoder.decode(3097));
   }

   @Override
   public IFileStreamUploadService get() {
      // Each call re-queries the providers and returns whatever the module builds, with no caching
      // in this class.
      return Preconditions.checkNotNull(this.module.provideFileStreamUploadService(this.ionWrapperProvider.get(), this.interactionConfigProvider.get(), this.restMessageInspectorProvider.get(), this.safeThreadFactoryProvider.get()), StringDecoder.decode(3098));
   }
}
