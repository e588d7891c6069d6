/*
 * Exposes provideClientOperationService through the Factory interface for IClientOperationService.
 * Construction records the module and four dependency providers. Each get() resolves all four
 * providers, invokes the module method with the resulting values and throws if the module yields
 * null. The static proxyProvideClientOperationService offers that same null-checked invocation for
 * already-resolved values.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;

import ObfuscatedStrings.StringDecoder;

public final class BaseServicesCoreModule_ProvideClientOperationServiceFactory
        implements Factory<IClientOperationService> {
    /**
     * The module that actually constructs the IClientOperationService on each request.
     */
    public final BaseServicesCoreModule module;

    /**
     * This and the following provider fields are read only inside get(), never in the constructor,
     * so the providers may resolve lazily.
     */
    public final Provider<IIonWrapper> ionWrapperProvider;

    public final Provider<InteractionConfig> interactionConfigProvider;

    public final Provider<IRestMessageInspector> restMessageInspectorProvider;

    public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

    public BaseServicesCoreModule_ProvideClientOperationServiceFactory(
            BaseServicesCoreModule module,
            Provider<IIonWrapper> ionWrapperProvider,
            Provider<InteractionConfig> interactionConfigProvider,
            Provider<IRestMessageInspector> restMessageInspectorProvider,
            Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
        this.module = module;
        this.ionWrapperProvider = ionWrapperProvider;
        this.interactionConfigProvider = interactionConfigProvider;
        this.restMessageInspectorProvider = restMessageInspectorProvider;
        this.safeThreadFactoryProvider = safeThreadFactoryProvider;
    }

    /**
     * Argument expressions run left to right, so ionWrapperProvider is queried first and
     * safeThreadFactoryProvider last. Preconditions.checkNotNull then passes a non-null proxy
     * through, or raises a NullPointerException with the StringDecoder message.
     */
    @Override
    public IClientOperationService get() {
        return Preconditions.checkNotNull(
                module.provideClientOperationService(ionWrapperProvider.get(),
                        interactionConfigProvider.get(), restMessageInspectorProvider.get(),
                        safeThreadFactoryProvider.get()), StringDecoder.decode(17666));
    }

    /**
     * Lets a caller build the service without providers, passing explicit dependencies and a
     * module instance. The result is checked the same way as in get().
     */
    public static IClientOperationService proxyProvideClientOperationService(
            BaseServicesCoreModule instance, IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory) {
        return Preconditions.checkNotNull(
                instance.provideClientOperationService(ionWrapper, interactionConfig,
                        restMessageInspector, safeThreadFactory), StringDecoder.decode(17665));
    }

    /**
     * Convenience wrapper around the constructor. No argument is validated, so a null provider
     * only fails later, when get() dereferences it.
     */
    public static BaseServicesCoreModule_ProvideClientOperationServiceFactory create(
            BaseServicesCoreModule module,
            Provider<IIonWrapper> ionWrapperProvider,
            Provider<InteractionConfig> interactionConfigProvider,
            Provider<IRestMessageInspector> restMessageInspectorProvider,
            Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
        return new BaseServicesCoreModule_ProvideClientOperationServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
    }
}
