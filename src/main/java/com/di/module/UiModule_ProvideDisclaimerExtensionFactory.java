/*
 * Adapts UiModule.provideDisclaimerExtension to the Factory interface. get() and the static proxy
 * both call the dependency-free module method and throw NullPointerException if it returns null.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.IDisclaimerExtension;

import strings.DecodedStrings;

public final class UiModule_ProvideDisclaimerExtensionFactory implements Factory<IDisclaimerExtension> {
    public final UiModule module;

    public UiModule_ProvideDisclaimerExtensionFactory(UiModule module) {
        this.module = module;
    }

    @Override
    public IDisclaimerExtension get() {
        // Each call reaches the module method directly; no state is kept between calls.
        return Preconditions.checkNotNull(
                module.provideDisclaimerExtension(),
                DecodedStrings.decode(20130));
    }

    public static UiModule_ProvideDisclaimerExtensionFactory create(UiModule module) {
        return new UiModule_ProvideDisclaimerExtensionFactory(module);
    }

    public static IDisclaimerExtension proxyProvideDisclaimerExtension(UiModule instance) {
        return Preconditions.checkNotNull(instance.provideDisclaimerExtension(), DecodedStrings.decode(20129));
    }
}
