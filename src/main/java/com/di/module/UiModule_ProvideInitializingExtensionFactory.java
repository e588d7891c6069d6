/*
 * Adapts UiModule.provideInitializingExtension into a Dagger Factory for IInitializingExtension.
 * No dependencies are passed, so the stored module is the only field.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.IInitializingExtension;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvideInitializingExtensionFactory implements Factory<IInitializingExtension> {
    public final UiModule module;

    public UiModule_ProvideInitializingExtensionFactory(UiModule module) {
        this.module = module;
    }

    /**
     * The module is called once per get() and nothing is cached. A null return throws
     * NullPointerException with the text from StringDecoder.
     */
    @Override
    public IInitializingExtension get() {
        return Preconditions.checkNotNull(this.module.provideInitializingExtension(), StringDecoder.decode(62052));
    }

    public static UiModule_ProvideInitializingExtensionFactory create(UiModule module) {
        return new UiModule_ProvideInitializingExtensionFactory(module);
    }

    /**
     * Static form for a caller-supplied module, with the same null check.
     */
    public static IInitializingExtension proxyProvideInitializingExtension(UiModule instance) {
        return Preconditions.checkNotNull(instance.provideInitializingExtension(), StringDecoder.decode(62051));
    }
}
