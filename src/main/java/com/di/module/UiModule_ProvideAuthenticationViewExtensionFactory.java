/*
 * Adapts UiModule.provideAuthenticationViewExtension, which needs no dependencies, to the Factory
 * interface. Both get() and the static proxy call the module method and reject a null result with
 * NullPointerException, each with its own decoded message.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.IAuthenticationViewExtension;

import strings.DecodedStrings;

public final class UiModule_ProvideAuthenticationViewExtensionFactory implements Factory<IAuthenticationViewExtension> {
    public final UiModule module;

    public UiModule_ProvideAuthenticationViewExtensionFactory(UiModule module) {
        this.module = module;
    }

    @Override
    public IAuthenticationViewExtension get() {
        // No provider is consulted, so every result comes straight from the module method.
        return Preconditions.checkNotNull(
                module.provideAuthenticationViewExtension(),
                DecodedStrings.decode(63584));
    }

    public static UiModule_ProvideAuthenticationViewExtensionFactory create(UiModule module) {
        return new UiModule_ProvideAuthenticationViewExtensionFactory(module);
    }

    public static IAuthenticationViewExtension proxyProvideAuthenticationViewExtension(UiModule instance) {
        return Preconditions.checkNotNull(instance.provideAuthenticationViewExtension(), DecodedStrings.decode(63583));
    }
}
