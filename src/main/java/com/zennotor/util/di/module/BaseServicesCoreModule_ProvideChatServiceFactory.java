/*
 * Adapts the module's chat-service provider to the Factory interface. The constructor, or
 * create(), stores the module and four dependency providers. Each get() pulls one value from every
 * provider, passes the values to provideChatService and rejects a null result. The static
 * proxyProvideChatService makes the same null-checked call with ready-made values instead of
 * providers.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IChatService;

import ObfuscatedStrings.StringDecoder;

public final class BaseServicesCoreModule_ProvideChatServiceFactory
        implements Factory<IChatService> {
    /**
     * The module instance whose provideChatService performs the actual construction on every
     * get().
     */
    public final BaseServicesCoreModule module;

    /**
     * Providers are stored rather than values, so the dependencies are resolved on each get() and
     * not when this factory is built.
     */
    public final Provider<IIonWrapper> ionWrapperProvider;

    public final Provider<InteractionConfig> interactionConfigProvider;

    public final Provider<IRestMessageInspector> restMessageInspectorProvider;

    public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

    public BaseServicesCoreModule_ProvideChatServiceFactory(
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
     * Java evaluates the four provider calls left to right before provideChatService runs.
     * Preconditions.checkNotNull returns the proxy unchanged, or throws a NullPointerException
     * carrying the StringDecoder message if the module returned null.
     */
    @Override
    public IChatService get() {
        return Preconditions.checkNotNull(
                module.provideChatService(ionWrapperProvider.get(),
                        interactionConfigProvider.get(), restMessageInspectorProvider.get(),
                        safeThreadFactoryProvider.get()), StringDecoder.decode(40624));
    }

    /**
     * Performs the same guarded call as get() for a caller that already holds the module and all
     * four dependencies. It uses a separate message key from get().
     */
    public static IChatService proxyProvideChatService(
            BaseServicesCoreModule instance, IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory) {
        return Preconditions.checkNotNull(
                instance.provideChatService(ionWrapper, interactionConfig,
                        restMessageInspector, safeThreadFactory), StringDecoder.decode(40623));
    }

    /**
     * Static entry point that is equivalent to the constructor. It does not check its arguments
     * for null.
     */
    public static BaseServicesCoreModule_ProvideChatServiceFactory create(
            BaseServicesCoreModule module,
            Provider<IIonWrapper> ionWrapperProvider,
            Provider<InteractionConfig> interactionConfigProvider,
            Provider<IRestMessageInspector> restMessageInspectorProvider,
            Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
        return new BaseServicesCoreModule_ProvideChatServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
    }
}
