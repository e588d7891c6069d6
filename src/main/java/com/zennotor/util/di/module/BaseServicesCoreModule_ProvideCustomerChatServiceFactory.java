/*
 * Wires an ICustomerChatService into the graph by calling
 * BaseServicesCoreModule.provideCustomerChatService with four resolved dependencies. The
 * constructor and create() store the module and providers untouched. get() pulls a value from each
 * provider on every call and returns the module's result after a not-null check.
 * proxyProvideCustomerChatService runs the same module call and check on values passed in
 * directly.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.ICustomerChatService;

import strings.StringDecoder;

public final class BaseServicesCoreModule_ProvideCustomerChatServiceFactory implements Factory<ICustomerChatService> {
   /**
    * Source of the chat service; this class only feeds it inputs and checks the output.
    */
   public final BaseServicesCoreModule module;
   /**
    * Each provider is resolved per get() call and never stored as a value.
    */
   public final Provider<IIonWrapper> ionWrapperProvider;
   public final Provider<InteractionConfig> interactionConfigProvider;
   public final Provider<IRestMessageInspector> restMessageInspectorProvider;
   public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

   /**
    * No dependency is created here; construction is cheap and order-independent.
    */
   public BaseServicesCoreModule_ProvideCustomerChatServiceFactory(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
      super();
      this.module = module;
      this.ionWrapperProvider = ionWrapperProvider;
      this.interactionConfigProvider = interactionConfigProvider;
      this.restMessageInspectorProvider = restMessageInspectorProvider;
      this.safeThreadFactoryProvider = safeThreadFactoryProvider;
   }

   public static BaseServicesCoreModule_ProvideCustomerChatServiceFactory create(BaseServicesCoreModule module, Provider<IIonWrapper> ionWrapperProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<IRestMessageInspector> restMessageInspectorProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
      return new BaseServicesCoreModule_ProvideCustomerChatServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
   }

   /**
    * For callers that already hold the four instances; a null return throws rather than leaking
    * out.
    */
   public static ICustomerChatService proxyProvideCustomerChatService(BaseServicesCoreModule module, IIonWrapper wrapper, InteractionConfig config, IRestMessageInspector inspector, ISafeThreadFactory factory) {
      return Preconditions.checkNotNull(module.provideCustomerChatService(wrapper, config, inspector, factory), StringDecoder.decode(42778));
   }

   @Override
   public ICustomerChatService get() {
      // No caching in this factory, so sharing one chat service across calls depends on the module
      // and providers.
      return Preconditions.checkNotNull(this.module.provideCustomerChatService(this.ionWrapperProvider.get(), this.interactionConfigProvider.get(), this.restMessageInspectorProvider.get(), this.safeThreadFactoryProvider.get()), StringDecoder.decode(42779));
   }
}
