/*
 * Supplies IHelperExtension to Dagger from UiModule.provideHelperExtension, which needs no
 * dependencies, so the module is the only state held.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.helpers.IHelperExtension;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvideHelperExtensionFactory implements Factory<IHelperExtension> {
    public final UiModule module;

    public UiModule_ProvideHelperExtensionFactory(UiModule module) {
        this.module = module;
    }

    /**
     * Calls the module again on every get() without caching. A null result throws
     * NullPointerException with the StringDecoder message.
     */
    @Override
    public IHelperExtension get() {
        return Preconditions.checkNotNull(this.module.provideHelperExtension(), StringDecoder.decode(41313));
    }

    public static UiModule_ProvideHelperExtensionFactory create(UiModule module) {
        return new UiModule_ProvideHelperExtensionFactory(module);
    }

    /**
     * Same module call and null check, for callers that hold a UiModule directly.
     */
    public static IHelperExtension proxyProvideHelperExtension(UiModule instance) {
        return Preconditions.checkNotNull(instance.provideHelperExtension(), StringDecoder.decode(41312));
    }
}
