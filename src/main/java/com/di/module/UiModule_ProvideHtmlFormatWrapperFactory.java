/*
 * Exposes UiModule.provideHtmlFormatWrapper as a Dagger Factory for IHtmlFormatWrapper. The
 * provider method takes no arguments, so the factory keeps only the module.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.util.IHtmlFormatWrapper;

import ObfuscatedStrings.StringDecoder;

public final class UiModule_ProvideHtmlFormatWrapperFactory implements Factory<IHtmlFormatWrapper> {
    public final UiModule module;

    public UiModule_ProvideHtmlFormatWrapperFactory(UiModule module) {
        this.module = module;
    }

    /**
     * Each get() makes a fresh module call with nothing stored. A null wrapper throws
     * NullPointerException with the decoded message.
     */
    @Override
    public IHtmlFormatWrapper get() {
        return Preconditions.checkNotNull(this.module.provideHtmlFormatWrapper(), StringDecoder.decode(63092));
    }

    public static UiModule_ProvideHtmlFormatWrapperFactory create(UiModule module) {
        return new UiModule_ProvideHtmlFormatWrapperFactory(module);
    }

    /**
     * Static variant that applies the same null check to a given module.
     */
    public static IHtmlFormatWrapper proxyProvideHtmlFormatWrapper(UiModule instance) {
        return Preconditions.checkNotNull(instance.provideHtmlFormatWrapper(), StringDecoder.decode(63091));
    }
}
