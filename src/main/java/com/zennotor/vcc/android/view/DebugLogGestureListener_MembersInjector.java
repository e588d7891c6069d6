/*
 * Injects the configuration provider into a DebugLogGestureListener, in the Dagger MembersInjector
 * style. create wraps a Provider. Each injectMembers call gets a value from that Provider and
 * writes it straight into the instance's applicationConfigurationProvider field, which must
 * therefore be accessible from this package.
 */
package com.zennotor.vcc.android.view;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class DebugLogGestureListener_MembersInjector implements MembersInjector<DebugLogGestureListener> {
    public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

    public DebugLogGestureListener_MembersInjector(Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
        this.applicationConfigurationProvider = applicationConfigurationProvider;
    }

    public static MembersInjector<DebugLogGestureListener> create(Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
        return new DebugLogGestureListener_MembersInjector(applicationConfigurationProvider);
    }

    @Override
    public void injectMembers(DebugLogGestureListener instance) {
        // Calls get on the Provider for each injection, then hands the result to the static
        // setter.
        injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
    }

    public static void injectApplicationConfigurationProvider(DebugLogGestureListener instance, IClientApplicationConfigurationProvider applicationConfigurationProvider) {
        instance.applicationConfigurationProvider = applicationConfigurationProvider;
    }
}
