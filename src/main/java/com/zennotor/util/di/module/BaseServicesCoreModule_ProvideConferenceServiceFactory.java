/*
 * Turns provideConferenceService into a Factory of IConferenceService. The module and the four
 * dependency providers are fixed at construction, and each get() resolves the providers afresh,
 * builds the service through the module and refuses a null return. The static
 * proxyProvideConferenceService applies the identical check to a direct call made with
 * caller-supplied values.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.service.IConferenceService;

import ObfuscatedStrings.StringDecoder;

public final class BaseServicesCoreModule_ProvideConferenceServiceFactory
        implements Factory<IConferenceService> {
    /**
     * The module instance that get() delegates to; a new IConferenceService is created on every
     * call.
     */
    public final BaseServicesCoreModule module;

    /**
     * Stored as a provider so that resolving the IIonWrapper is deferred until get() runs.
     */
    public final Provider<IIonWrapper> ionWrapperProvider;

    public final Provider<InteractionConfig> interactionConfigProvider;

    public final Provider<IRestMessageInspector> restMessageInspectorProvider;

    public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

    public BaseServicesCoreModule_ProvideConferenceServiceFactory(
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
     * The four provider lookups happen in parameter order before the module call. If
     * provideConferenceService returns null, Preconditions.checkNotNull throws a
     * NullPointerException with the StringDecoder message, and otherwise the proxy is returned
     * directly.
     */
    @Override
    public IConferenceService get() {
        return Preconditions.checkNotNull(
                module.provideConferenceService(ionWrapperProvider.get(),
                        interactionConfigProvider.get(), restMessageInspectorProvider.get(),
                        safeThreadFactoryProvider.get()), StringDecoder.decode(12106));
    }

    /**
     * Same guarded module call as get(), but with dependencies already in hand, for callers that
     * bypass the providers.
     */
    public static IConferenceService proxyProvideConferenceService(
            BaseServicesCoreModule instance, IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory) {
        return Preconditions.checkNotNull(
                instance.provideConferenceService(ionWrapper, interactionConfig,
                        restMessageInspector, safeThreadFactory), StringDecoder.decode(12105));
    }

    /**
     * Static constructor alias that forwards all five arguments as they are, without validating
     * them.
     */
    public static BaseServicesCoreModule_ProvideConferenceServiceFactory create(
            BaseServicesCoreModule module,
            Provider<IIonWrapper> ionWrapperProvider,
            Provider<InteractionConfig> interactionConfigProvider,
            Provider<IRestMessageInspector> restMessageInspectorProvider,
            Provider<ISafeThreadFactory> safeThreadFactoryProvider) {
        return new BaseServicesCoreModule_ProvideConferenceServiceFactory(module, ionWrapperProvider, interactionConfigProvider, restMessageInspectorProvider, safeThreadFactoryProvider);
    }
}
