/*
 * Wraps provideClientBanService as a Factory of IClientBanService. The module and four providers
 * are captured once at construction. Every get() then fetches fresh dependency values, calls the
 * module and null-checks what comes back. The static proxyProvideClientBanService runs the same
 * guarded call on values the caller already has, with no providers involved.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IClientBanService;

import ObfuscatedStrings.StringDecoder;

public final class BaseServicesCoreModule_ProvideClientBanServiceFactory
        implements Factory<IClientBanService> {
    /**
     * The module whose provideClientBanService builds each returned proxy. It is fixed for the
     * life of this factory.
     */
    public final BaseServicesCoreModule module;

    /**
     * Held as a provider, so the IIonWrapper is requested anew on every get() call.
     */
    public final Provider<IIonWrapper> ionWrapperProvider;

    public final Provider<InteractionConfig> interactionConfigProvider;

    public final Provider<IRestMessageInspector> restMessageInspectorProvider;

    public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

    public BaseServicesCoreModule_ProvideClientBanServiceFactory(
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
     * The providers are read in argument order, then the module builds the proxy. A null result
     * makes Preconditions.checkNotNull throw a NullPointerException with the StringDecoder
     * message, and any other result is returned as it is.
     */
    @Override
    public IClientBanService get() {
        return Preconditions.checkNotNull(
                module.provideClientBanService(ionWrapperProvider.get(),
                        interactionConfigProvider.get(), restMessageInspectorProvider.get(),
                        safeThreadFactoryProvider.get()), StringDecoder.decode(16595));
    }

    /**
     * Static form of get() that takes resolved dependencies plus the module instance, applying the
     * same null check under its own message key.
     */
    public static IClientBanService proxyProvideClientBanService(
            BaseServicesCoreModule instance, IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory) {
        return Preconditions.checkNotNull(
                instance.provideClientBanService(ionWrapper, interactionConfig,
                        restMessageInspector, safeThreadFactory), StringDecoder.decode(16594));
    }

    /**
     * Static factory that just calls the constructor with the same five arguments, unvalidated.
     */
    public static BaseServicesCoreModule_ProvideClientBanServiceFactory create(
            BaseServicesCoreModule module,
            Provider<IIonWrapper> ionWrapperProvider,
            Provider<InteractionConfig> interactionConfigProvider,
            Provider<IRestMessageInspector> restMessageInspectorProvider,
            Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
        return new BaseServicesCoreModule_ProvideClientBanServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
    }
}
