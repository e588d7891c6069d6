/*
 * Creates an ICustomerFileDownloadService by forwarding four dependencies to
 * BaseServicesCoreModule.provideCustomerFileDownloadService. The factory holds the module plus one
 * provider per dependency and resolves none of them until get() is called. At that point each
 * provider yields a value, the module builds the service, and Preconditions.checkNotNull turns a
 * null result into an exception. The static proxy method repeats the module call and check for
 * values the caller supplies directly.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService;

import strings.StringDecoder;

public final class BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory implements Factory<ICustomerFileDownloadService> {
   /**
    * Decides how the download service is built; the factory contributes only the null check.
    */
   public final BaseServicesCoreModule module;
   /**
    * Providers are kept rather than their values, so get() always sees their current output.
    */
   public final Provider<IIonWrapper> ionWrapperProvider;
   public final Provider<InteractionConfig> interactionConfigProvider;
   public final Provider<IRestMessageInspector> restMessageInspectorProvider;
   public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

   /**
    * Plain field assignments; safe to call before any dependency can be built.
    */
   public BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
      super();
      this.module = module;
      this.ionWrapperProvider = ionWrapperProvider;
      this.interactionConfigProvider = interactionConfigProvider;
      this.restMessageInspectorProvider = restMessageInspectorProvider;
      this.safeThreadFactoryProvider = safeThreadFactoryProvider;
   }

   /**
    * Equivalent to the constructor with the same arguments.
    */
   public static BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
      return new BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
   }

   /**
    * Skips provider lookup; the four instances go straight to the module, in the same order get()
    * uses.
    */
   public static ICustomerFileDownloadService proxyProvideCustomerFileDownloadService(BaseServicesCoreModule module, IIonWrapper wrapper, InteractionConfig config, IRestMessageInspector inspector, ISafeThreadFactory factory) {
      return Preconditions.checkNotNull(module.provideCustomerFileDownloadService(wrapper, config, inspector, factory), StringDecoder.decode(40770));
   }

   @Override
   public ICustomerFileDownloadService get() {
      // All four providers are queried on each call, left to right, before the module runs;
      // nothing is remembered between calls.
      return Preconditions.checkNotNull(this.module.provideCustomerFileDownloadService(this.ionWrapperProvider.get(), this.interactionConfigProvider.get(), this.restMessageInspectorProvider.get(), this.safeThreadFactoryProvider.get()), StringDecoder.decode(40771));
   }
}
