/*
 * Adapts UiModule.provideFilesViewExtension to the Factory interface. The module method takes no
 * arguments but reads the module's applicationContext field. get() and the static proxy both
 * reject a null result.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.IFilesViewExtension;

import strings.DecodedStrings;

public final class UiModule_ProvideFilesViewExtensionFactory implements Factory<IFilesViewExtension> {
    public final UiModule module;

    public UiModule_ProvideFilesViewExtensionFactory(UiModule module) {
        this.module = module;
    }

    @Override
    public IFilesViewExtension get() {
        // No provider is needed, because the Resources come from the module's own stored Context.
        return Preconditions.checkNotNull(
                module.provideFilesViewExtension(),
                DecodedStrings.decode(17488));
    }

    public static UiModule_ProvideFilesViewExtensionFactory create(UiModule module) {
        return new UiModule_ProvideFilesViewExtensionFactory(module);
    }

    public static IFilesViewExtension proxyProvideFilesViewExtension(UiModule instance) {
        return Preconditions.checkNotNull(instance.provideFilesViewExtension(), DecodedStrings.decode(17487));
    }
}
