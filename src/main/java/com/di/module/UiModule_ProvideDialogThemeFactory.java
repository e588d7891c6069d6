/*
 * Adapts UiModule.provideDialogTheme to the Factory interface. get() fetches an IStyleProvider
 * from its provider and passes it to the module, which builds the theme. The static proxy takes
 * the style provider directly, and both paths throw NullPointerException on a null theme.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

import strings.DecodedStrings;

public final class UiModule_ProvideDialogThemeFactory implements Factory<DialogTheme> {
    public final UiModule module;

    /**
     * Queried on each get(). The module reads only the fast customization config from the style
     * provider.
     */
    public final Provider<IStyleProvider> styleProvider;

    public UiModule_ProvideDialogThemeFactory(UiModule module,
                                              Provider<IStyleProvider> styleProvider) {
        this.module = module;
        this.styleProvider = styleProvider;
    }

    @Override
    public DialogTheme get() {
        // The provider lookup happens before the module call, so an exception in the style
        // provider surfaces from here before any theme is built.
        return Preconditions.checkNotNull(
                module.provideDialogTheme(styleProvider.get()),
                DecodedStrings.decode(55887));
    }

    public static UiModule_ProvideDialogThemeFactory create(UiModule module,
                                                            Provider<IStyleProvider> styleProvider) {
        return new UiModule_ProvideDialogThemeFactory(module, styleProvider);
    }

    public static DialogTheme proxyProvideDialogTheme(UiModule instance, IStyleProvider styleProvider) {
        return Preconditions.checkNotNull(instance.provideDialogTheme(styleProvider), DecodedStrings.decode(55886));
    }
}
