/*
 * Produces the IFileTransmissionConfiguration binding from
 * UiModule.provideIFileTransmissionConfiguration, feeding it the client application configuration
 * provider. get() resolves that single Provider and passes the result to the module. The static
 * proxy does the same with a value the caller has already resolved.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvideIFileTransmissionConfigurationFactory implements Factory<IFileTransmissionConfiguration> {
    /**
     * Stored as a Provider rather than a value, so the configuration provider is looked up at each
     * get() call instead of at construction.
     */
    public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;
    public final UiModule module;

    public UiModule_ProvideIFileTransmissionConfigurationFactory(UiModule module, Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
        this.module = module;
        this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    }

    /**
     * One Provider lookup and one module call per get(). A null configuration throws
     * NullPointerException with the StringDecoder message, and a Provider that throws stops the
     * module call.
     */
    @Override
    public IFileTransmissionConfiguration get() {
        return Preconditions.checkNotNull(this.module.provideIFileTransmissionConfiguration(this.clientApplicationConfigurationProvider.get()), StringDecoder.decode(46039));
    }

    public static UiModule_ProvideIFileTransmissionConfigurationFactory create(UiModule module, Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
        return new UiModule_ProvideIFileTransmissionConfigurationFactory(module, clientApplicationConfigurationProvider);
    }

    /**
     * Skips the Provider and hands the given configuration provider straight to the module, with
     * the same null check.
     */
    public static IFileTransmissionConfiguration proxyProvideIFileTransmissionConfiguration(UiModule instance, IClientApplicationConfigurationProvider clientApplicationConfigurationProvider) {
        return Preconditions.checkNotNull(instance.provideIFileTransmissionConfiguration(clientApplicationConfigurationProvider), StringDecoder.decode(46038));
    }
}
